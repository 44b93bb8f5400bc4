/*
 * Relays every action event it receives to the owning CoreDimensionsPanel2, passing the same event
 * object so the handler sees its original source.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onLengthMaxEdited.
 */
class LengthMaxFieldListener implements ActionListener {
    /**
     * Final, so the target panel cannot change after construction.
     */
    final CoreDimensionsPanel2 owner;
    LengthMaxFieldListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onLengthMaxEdited(e);
    }
}
