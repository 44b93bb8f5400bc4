/*
 * Forwards clicks on the percent checkbox to onPercentToggled, which switches between the
 * isolation range inputs and the fraction inputs.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PercentCheckListener implements ActionListener {

    final WireSettingsPanel owner;

    PercentCheckListener(WireSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onPercentToggled(evt);
    }
}
