/*
 * Forwards each action event unchanged to InductorDesignDialog.onStackedMinChanged; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StackedMinListener implements ActionListener {

    StackedMinListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onStackedMinChanged(evt);
    }
    final InductorDesignDialog target;
}
