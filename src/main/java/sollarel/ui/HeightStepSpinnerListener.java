/*
 * Keeps its owning CoreDimensionsPanel2 for its whole life and hands every ChangeEvent straight to
 * onHeightStepChanged, so that panel does all the handling.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onHeightStepChanged.
 */
class HeightStepSpinnerListener implements ChangeListener {
    final CoreDimensionsPanel2 owner;
    HeightStepSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onHeightStepChanged(e);
    }
}
