package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.toggleFillingFactor; holds no other
 * state.
 */
class FillingFactorToggleListener implements ActionListener {

    FillingFactorToggleListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.toggleFillingFactor(evt);
    }
    final InductorDesignDialog target;
}
