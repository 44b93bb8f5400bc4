/*
 * Forwards each action event unchanged to AboutDialog.closeDialog; the listener keeps no state
 * beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsDialogActionListener implements ActionListener {

    final AboutDialog target;

    SettingsDialogActionListener(AboutDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.closeDialog(evt);
    }
}
