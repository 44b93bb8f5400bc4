/*
 * Passes the Enter action from the compacting-factor text field to
 * StrandInputPanel.onCompactingFactorAction, which only calls the panel owner's update.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CompactingFactorFieldListener implements ActionListener {
    
    final StrandInputPanel panel ;

    CompactingFactorFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onCompactingFactorAction(e) ;
    }
    
}
