package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning DimensionParser's onAbout method.
 */
class CalculatorSixthActionListener implements ActionListener {

    final DimensionParser owner;

    CalculatorSixthActionListener(DimensionParser owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.onAbout(evt);
    }
}
