/*
 * Forwards each action event unchanged to InductorDesignDialog.updateFillingFixed; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FillingFixedListener implements ActionListener {

    FillingFixedListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.updateFillingFixed(evt);
    }
    final InductorDesignDialog target;
}
