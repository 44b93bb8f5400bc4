package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning dialog's onCoreTypeSelected handler and keeps no state.
 */
class OptionActionListener implements ActionListener {

    final InductorDesignDialog owner;

    OptionActionListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onCoreTypeSelected(evt);
    }
}
