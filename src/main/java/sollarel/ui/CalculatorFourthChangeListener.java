package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event unchanged to the owning DimensionParser's onTempLimitChange method.
 */
class CalculatorFourthChangeListener implements ChangeListener {

    final DimensionParser owner;

    CalculatorFourthChangeListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        this.owner.onTempLimitChange(evt);
    }
}
