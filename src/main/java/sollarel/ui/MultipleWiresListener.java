/*
 * Forwards each action event unchanged to InductorDesignDialog.onMultipleWiresChanged; the
 * listener keeps no state beyond that single dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultipleWiresListener implements ActionListener {

    MultipleWiresListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onMultipleWiresChanged(evt);
    }
    final InductorDesignDialog target;
}
