package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onInductorDesign method.
 */
class CalculatorFourthActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorFourthActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onInductorDesign(evt);
    }
}
