/*
 * Forwards each action event unchanged to InductorDesignDialog.onFillingMaxChanged; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FillingMaxListener implements ActionListener {

    FillingMaxListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onFillingMaxChanged(evt);
    }
    final InductorDesignDialog target;
}
