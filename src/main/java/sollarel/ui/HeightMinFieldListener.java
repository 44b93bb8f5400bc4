/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ActionEvent straight to
 * onHeightMinEdited, holding no other state.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onHeightMinEdited.
 */
class HeightMinFieldListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    HeightMinFieldListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onHeightMinEdited(e);
    }
}
