package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onWireDetailsChanged; holds no
 * other state.
 */
class WireDetailsListener implements ActionListener {

    WireDetailsListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onWireDetailsChanged(evt);
    }
    final InductorDesignDialog target;
}
