/*
 * Passes the Enter action from the strand-count maximum field to
 * StrandInputPanel.onStrandCountMaxAction, which only calls the panel owner's update method.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StrandCountMaxFieldListener implements ActionListener {
    
    final StrandInputPanel panel ;

    StrandCountMaxFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onStrandCountMaxAction(e) ;
    }
    
}
