/*
 * Forwards each action event unchanged to InductorDesignDialog.selectWireMaterial; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WireMaterialListener implements ActionListener {

    WireMaterialListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.selectWireMaterial(evt);
    }
    final InductorDesignDialog target;
}
