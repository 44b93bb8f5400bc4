/*
 * Forwards clicks on the bare diameter Fixed checkbox to onFixedBareToggled, which enables or
 * disables the upper bound and step inputs.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedBareCheckListener implements ActionListener {

    final WireSettingsPanel owner;

    FixedBareCheckListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onFixedBareToggled(evt);
    }
}
