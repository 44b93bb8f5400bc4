package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event unchanged to the owning DimensionParser's onPeriodsChange method.
 */
class CalculatorFifthChangeListener implements ChangeListener {

    final DimensionParser owner;

    CalculatorFifthChangeListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onPeriodsChange(evt);
    }
}
