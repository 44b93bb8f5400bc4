/*
 * Forwards clicks on the isolation Fixed checkbox to onFixedIsolationToggled, which enables or
 * disables the isolation upper bound and step inputs.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedIsolationCheckListener implements ActionListener {

    final WireSettingsPanel owner;

    FixedIsolationCheckListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onFixedIsolationToggled(evt);
    }
}
