/*
 * Forwards each action event unchanged to the owning dialog's cancelDialog handler; the listener
 * keeps no state of its own.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelDialogListener implements ActionListener {

    final InductorDesignDialog owner;

    CancelDialogListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.cancelDialog(evt);
    }
}
