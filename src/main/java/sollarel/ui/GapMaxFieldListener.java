/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ActionEvent straight to
 * onGapMaxEdited, holding no other state.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onGapMaxEdited.
 */
class GapMaxFieldListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    GapMaxFieldListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onGapMaxEdited(e);
    }
}
