package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onWindingTypeSelected; holds no other state.
 */
class SelectWireListener implements ActionListener {

    SelectWireListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onWindingTypeSelected(evt);
    }
    final InductorDesignDialog target;
}
