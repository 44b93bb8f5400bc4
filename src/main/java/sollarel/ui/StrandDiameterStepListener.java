/*
 * Passes each value change of the strand-diameter step spinner to
 * StrandInputPanel.onStrandDiameterStepChanged, which only calls the panel owner's update method.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StrandDiameterStepListener implements ChangeListener {

    final StrandInputPanel panel ;
    
    StrandDiameterStepListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
       panel.onStrandDiameterStepChanged(e) ;
    }
    
}
