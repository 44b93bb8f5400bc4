/*
 * Passes the Enter action from the strand-count minimum field to
 * StrandInputPanel.onStrandCountAction, which only calls the panel owner's update.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StrandCountFieldListener implements ActionListener {
    
    final StrandInputPanel panel ;

    StrandCountFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onStrandCountAction(e) ;
    }
    
}
