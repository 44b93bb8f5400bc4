/*
 * Forwards the Enter action of the minimum isolation field to
 * WireSettingsPanel.onMinIsolationChanged, which only clears the controller's output.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MinIsolationFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    MinIsolationFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onMinIsolationChanged(evt);
    }
}
