package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onSemiconductorDevices method.
 */
class CalculatorThirdActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorThirdActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onSemiconductorDevices(evt);
    }
}
