/*
 * Forwards the Enter action of the upper isolation bound field to
 * WireSettingsPanel.onIsolationToChanged, which only clears the controller's output.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IsolationToFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    IsolationToFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onIsolationToChanged(evt);
    }
}
