/*
 * Forwards the Enter action of the isolation fraction field to
 * WireSettingsPanel.onFractionChanged, so the controller's output is cleared after every such
 * edit.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IsolationFractionFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    IsolationFractionFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onFractionChanged(evt);
    }
}
