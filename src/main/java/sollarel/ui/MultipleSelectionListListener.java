/*
 * Forwards every list selection event to MultipleSelectionDialog.onSelectionChanged, which clears
 * the dialog's applied flag so the next OK applies again.
 */
package sollarel.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class MultipleSelectionListListener implements ListSelectionListener {

    MultipleSelectionListListener(MultipleSelectionDialog dialog) {
        this.dialog = dialog;
    }

    public void valueChanged(ListSelectionEvent evt) {
        dialog.onSelectionChanged(evt);
    }
    final MultipleSelectionDialog dialog;
}
