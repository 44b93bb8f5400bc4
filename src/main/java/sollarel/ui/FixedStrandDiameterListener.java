/*
 * Passes each toggle of the strand-diameter Fixed box to
 * StrandInputPanel.onFixedStrandDiameterChanged, which enables or disables the di maximum and
 * step.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedStrandDiameterListener implements ActionListener {

    final StrandInputPanel panel ;
    
    FixedStrandDiameterListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onFixedStrandDiameterChanged(e) ;
    }
    
}
