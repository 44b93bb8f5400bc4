/*
 * Relays every action event it receives to the owning CoreDimensionsPanel2, passing the same event
 * object so the handler sees its original source.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onLengthFixedToggled.
 */
class LengthFixedBoxListener implements ActionListener {
    /**
     * Set once in the constructor; every event goes to this panel.
     */
    final CoreDimensionsPanel2 owner;
    LengthFixedBoxListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onLengthFixedToggled(e);
    }
}
