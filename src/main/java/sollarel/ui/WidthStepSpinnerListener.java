/*
 * Adapts Swing spinner change events for CoreDimensionsPanel2: the constructor stores the owning
 * panel, and each stateChanged call passes its event unchanged to onWidthStepChanged.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onWidthStepChanged.
 */
class WidthStepSpinnerListener implements ChangeListener {
    final CoreDimensionsPanel2 owner;
    WidthStepSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onWidthStepChanged(e);
    }
}
