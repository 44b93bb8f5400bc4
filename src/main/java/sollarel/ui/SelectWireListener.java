package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.selectWire; holds no other state.
 */
class SelectWireListener implements ActionListener {

    SelectWireListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.selectWire(evt);
    }
    final InductorDesignDialog target;
}
