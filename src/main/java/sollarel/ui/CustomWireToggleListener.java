/*
 * Forwards each action event unchanged to InductorDesignDialog.toggleCustomWire; the listener
 * keeps no state apart from that single dialog reference.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomWireToggleListener implements ActionListener {

    CustomWireToggleListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.toggleCustomWire(evt);
    }

    final InductorDesignDialog target;
}
