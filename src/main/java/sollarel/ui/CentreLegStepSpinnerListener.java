/*
 * A ChangeListener bound for life to the one CoreDimensionsPanel2 passed in; each change event
 * goes through to the panel unfiltered.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to owner.onCentreLegStepChanged.
 */
class CentreLegStepSpinnerListener implements ChangeListener {
    final CoreDimensionsPanel2 owner;
    CentreLegStepSpinnerListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void stateChanged(ChangeEvent e) {
        owner.onCentreLegStepChanged(e);
    }
}
