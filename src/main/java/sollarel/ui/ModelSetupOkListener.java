/*
 * Forwards each action event to ModelSetupDialog.closeDialog, which disposes that dialog; the
 * listener holds only that reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelSetupOkListener implements ActionListener {

    ModelSetupOkListener(ModelSetupDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.closeDialog(evt);
    }
    final ModelSetupDialog dialog;
}
