package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onRunOptimization method.
 */
class CalculatorFirstActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorFirstActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onRunOptimization(evt);
    }
}
