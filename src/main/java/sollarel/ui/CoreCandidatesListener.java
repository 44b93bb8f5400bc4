/*
 * Forwards each action event unchanged to InductorDesignDialog.showCoreCandidates; the listener
 * keeps no state beyond that dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CoreCandidatesListener implements ActionListener {

    CoreCandidatesListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.showCoreCandidates(evt);
    }
    final InductorDesignDialog target;
}
