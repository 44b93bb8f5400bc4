/*
 * Passes each toggle of the total-diameter Fixed box to
 * StrandInputPanel.onFixedTotalDiameterChanged, which fixes or frees di and n together with d.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedTotalDiameterListener implements ActionListener {

    final StrandInputPanel panel ;
    
    FixedTotalDiameterListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       panel.onFixedTotalDiameterChanged(e) ;
    }
    
}
