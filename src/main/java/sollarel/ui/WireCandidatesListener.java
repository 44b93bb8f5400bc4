/*
 * Forwards each action event unchanged to InductorDesignDialog.showWireCandidates; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WireCandidatesListener implements ActionListener {

    WireCandidatesListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.showWireCandidates(evt);
    }
    final InductorDesignDialog target;
}
