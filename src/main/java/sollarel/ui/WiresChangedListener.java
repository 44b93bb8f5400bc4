package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onMaxTemperatureChanged; holds no other
 * state.
 */
class WiresChangedListener implements ActionListener {

    WiresChangedListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onMaxTemperatureChanged(evt);
    }
    final InductorDesignDialog target;
}
