/*
 * Forwards the Enter action of the bare diameter text field to
 * WireSettingsPanel.onBareDiameterChanged, which only clears the controller's output.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BareDiameterFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    BareDiameterFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onBareDiameterChanged(evt);
    }
}
