package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onExit method.
 */
class CalculatorSeventhActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorSeventhActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onExit(evt);
    }
}
