/*
 * Forwards the Enter action of the upper bare diameter bound field to
 * WireSettingsPanel.onBareDiameterToChanged, which only clears the controller's output.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BareDiameterToFieldListener implements ActionListener {

    final WireSettingsPanel owner;

    BareDiameterToFieldListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onBareDiameterToChanged(evt);
    }
}
