package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onMaxVolumeChanged; holds no other
 * state.
 */
class FillingFactorToggleListener implements ActionListener {

    FillingFactorToggleListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onMaxVolumeChanged(evt);
    }
    final InductorDesignDialog target;
}
