/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ActionEvent straight to
 * onHeightFixedToggled, so that panel does all the handling.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onHeightFixedToggled.
 */
class HeightFixedBoxListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    HeightFixedBoxListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onHeightFixedToggled(e);
    }
}
