/*
 * Forwards each action event unchanged to InductorDesignDialog.onFillingMinChanged; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FillingMinListener implements ActionListener {

    FillingMinListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onFillingMinChanged(evt);
    }
    final InductorDesignDialog target;
}
