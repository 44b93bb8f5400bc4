package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning dialog's onIgnoreLeakageChanged handler and keeps no
 * state.
 */
class IgnoreLeakageEffectsListener implements ActionListener {

    final InductorDesignDialog owner;

    IgnoreLeakageEffectsListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onIgnoreLeakageChanged(evt);
    }
}
