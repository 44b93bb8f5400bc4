package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onModelSetupHelp method.
 */
class CalculatorFifthActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorFifthActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onModelSetupHelp(evt);
    }
}
