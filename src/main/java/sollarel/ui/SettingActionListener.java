package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning dialog's onConvectionSelected handler and keeps no state.
 */
class SettingActionListener implements ActionListener {

    final InductorDesignDialog owner;

    SettingActionListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onConvectionSelected(evt);
    }
}
