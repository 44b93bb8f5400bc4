/*
 * Forwards each action event unchanged to InductorDesignDialog.onEnergyBasedSelected; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnergyBasedListener implements ActionListener {

    EnergyBasedListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onEnergyBasedSelected(evt);
    }
    final InductorDesignDialog target;
}
