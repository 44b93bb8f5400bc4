/*
 * Relays every action event it receives to the owning MultipleSelectionDialog's OK handler,
 * passing the same event object through unchanged.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onOkClicked.
 */
class OptionsActionForwarderTwo implements ActionListener {
    /**
     * Final, so the target dialog cannot change after construction.
     */
    final MultipleSelectionDialog owner;
    OptionsActionForwarderTwo(MultipleSelectionDialog owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onOkClicked(e);
    }
}
