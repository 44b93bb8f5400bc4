package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event unchanged to the owning DimensionParser's onFrequencyStepChange method.
 */
class CalculatorThirdChangeListener implements ChangeListener {

    final DimensionParser owner;

    CalculatorThirdChangeListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onFrequencyStepChange(evt);
    }
}
