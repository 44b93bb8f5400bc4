/*
 * Forwards each action event to IntroductionDialog.closeDialog, which disposes that dialog; the
 * listener holds only that reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IntroductionCloseListener implements ActionListener {

    IntroductionCloseListener(IntroductionDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.closeDialog(evt);
    }
    final IntroductionDialog dialog;
}
