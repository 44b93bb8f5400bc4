package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onShowEvaluated method.
 */
class CalculatorSecondActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorSecondActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onShowEvaluated(evt);
    }
}
