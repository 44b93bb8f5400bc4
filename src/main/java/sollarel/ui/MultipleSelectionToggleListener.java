/*
 * Forwards checkbox actions to MultipleSelectionDialog.updateListEnabled, which matches the list's
 * enabled state to the checkbox and clears applied.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultipleSelectionToggleListener implements ActionListener {

    MultipleSelectionToggleListener(MultipleSelectionDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent evt) {
        dialog.updateListEnabled(evt);
    }
    final MultipleSelectionDialog dialog;
}
