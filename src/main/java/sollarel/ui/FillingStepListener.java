/*
 * Forwards each action event unchanged to InductorDesignDialog.onFillingStepChanged; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FillingStepListener implements ActionListener {

    FillingStepListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onFillingStepChanged(evt);
    }
    final InductorDesignDialog target;
}
