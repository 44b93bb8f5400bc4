/*
 * Forwards every change of the bare diameter step spinner to
 * WireSettingsPanel.onBareDiameterStepChanged, which only clears the controller's output.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class BareDiameterStepListener implements ChangeListener {

    final WireSettingsPanel owner;

    BareDiameterStepListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onBareDiameterStepChanged(evt);
    }
}
