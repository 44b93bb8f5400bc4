/*
 * Forwards each action event unchanged to InductorDesignDialog.onParameterVariationSelected; the
 * listener keeps no state beyond that single dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParameterVariationListener implements ActionListener {

    ParameterVariationListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onParameterVariationSelected(evt);
    }
    final InductorDesignDialog target;
}
