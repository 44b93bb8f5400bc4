package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onOrientationSelected; holds no other state.
 */
class ApplyWireListener implements ActionListener {

    ApplyWireListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onOrientationSelected(evt);
    }
    final InductorDesignDialog target;
}
