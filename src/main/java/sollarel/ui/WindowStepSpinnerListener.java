/*
 * Adapts Swing spinner change events for CoreDimensionsPanel2: the constructor stores the owning
 * panel, and each stateChanged call passes its event unchanged to onWindowStepChanged.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onWindowStepChanged.
 */
class WindowStepSpinnerListener implements ChangeListener {
    final CoreDimensionsPanel2 owner;
    WindowStepSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onWindowStepChanged(e);
    }
}
