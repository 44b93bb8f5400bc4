/*
 * Relays every change event it receives to the owning CoreDimensionsPanel2, passing the same event
 * object so the handler sees its original source.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onLengthStepChanged.
 */
class LengthStepSpinnerListener implements ChangeListener {
    /**
     * Set once in the constructor; every event goes to this panel.
     */
    final CoreDimensionsPanel2 owner;
    LengthStepSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onLengthStepChanged(e);
    }
}
