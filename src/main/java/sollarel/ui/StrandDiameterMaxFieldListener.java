/*
 * Passes the Enter action from the strand-diameter maximum field to
 * StrandInputPanel.onStrandDiameterMaxAction, which only calls the panel owner's update method.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StrandDiameterMaxFieldListener implements ActionListener {

    final StrandInputPanel panel ;
    
    StrandDiameterMaxFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       panel.onStrandDiameterMaxAction(e) ;
    }
    
}
