/*
 * Passes each value change of the strand-count step spinner to
 * StrandInputPanel.onStrandCountStepChanged, which only calls the panel owner's update.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StrandCountStepListener implements ChangeListener {

    final StrandInputPanel panel ;
    
    StrandCountStepListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        panel.onStrandCountStepChanged(e) ;
    }
    
}
