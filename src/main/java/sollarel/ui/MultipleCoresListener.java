/*
 * Forwards each action event unchanged to InductorDesignDialog.onMultipleCoresChanged; the
 * listener keeps no state beyond that single dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultipleCoresListener implements ActionListener {

    MultipleCoresListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onMultipleCoresChanged(evt);
    }
    final InductorDesignDialog target;
}
