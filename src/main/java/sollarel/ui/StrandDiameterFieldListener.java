/*
 * Passes the Enter action from the strand-diameter minimum field to
 * StrandInputPanel.onStrandDiameterAction, which only calls the panel owner's update method.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StrandDiameterFieldListener implements ActionListener {
    
    final StrandInputPanel panel ;
    
    StrandDiameterFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       panel.onStrandDiameterAction(e) ;
    }
    
}
