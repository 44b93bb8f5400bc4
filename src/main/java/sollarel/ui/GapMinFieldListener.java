/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ActionEvent straight to
 * onGapMinEdited, holding no other state.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onGapMinEdited.
 */
class GapMinFieldListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    GapMinFieldListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onGapMinEdited(e);
    }
}
