/*
 * Forwards every change of the isolation step spinner to WireSettingsPanel.onIsolationStepChanged,
 * which only clears the controller's output.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class IsolationStepListener implements ChangeListener {

    final WireSettingsPanel owner;

    IsolationStepListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onIsolationStepChanged(evt);
    }
}
