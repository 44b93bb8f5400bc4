/*
 * Forwards each action event unchanged to InductorDesignDialog.toggleStackedFixed; the listener
 * keeps no state beyond that single dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StackedFixedToggleListener implements ActionListener {

    StackedFixedToggleListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.toggleStackedFixed(evt);
    }
    final InductorDesignDialog target;
}
