package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event unchanged to the owning DimensionParser's onMinFrequencyChange method.
 */
class CalculatorFirstChangeListener implements ChangeListener {

    final DimensionParser owner;

    CalculatorFirstChangeListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onMinFrequencyChange(evt);
    }
}
