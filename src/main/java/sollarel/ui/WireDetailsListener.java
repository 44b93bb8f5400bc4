package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onCoolingParameterChanged; holds no
 * other state.
 */
class WireDetailsListener implements ActionListener {

    WireDetailsListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onCoolingParameterChanged(evt);
    }
    final InductorDesignDialog target;
}
