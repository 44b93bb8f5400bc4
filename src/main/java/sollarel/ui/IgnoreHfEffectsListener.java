package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning dialog's onIgnoreHfChanged handler and keeps no state.
 */
class IgnoreHfEffectsListener implements ActionListener {

    final InductorDesignDialog owner;

    IgnoreHfEffectsListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onIgnoreHfChanged(evt);
    }
}
