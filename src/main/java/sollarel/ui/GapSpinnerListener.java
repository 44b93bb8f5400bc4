/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ChangeEvent straight to
 * onGapStepChanged, holding no other state.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onGapStepChanged.
 */
class GapSpinnerListener implements ChangeListener {
    final CoreDimensionsPanel2 owner;
    GapSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onGapStepChanged(e);
    }
}
