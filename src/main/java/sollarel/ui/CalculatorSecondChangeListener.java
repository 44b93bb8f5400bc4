package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event unchanged to the owning DimensionParser's onMaxFrequencyChange method.
 */
class CalculatorSecondChangeListener implements ChangeListener {

    final DimensionParser owner;

    CalculatorSecondChangeListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onMaxFrequencyChange(evt);
    }
}
