/*
 * Forwards the Enter action of the isolation thickness start field to
 * WireSettingsPanel.onIsolationChanged, which only clears the controller's output.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IsolationFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    IsolationFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onIsolationChanged(evt);
    }
}
