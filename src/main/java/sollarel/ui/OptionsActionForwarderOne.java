/*
 * Relays every action event it receives to the owning MultipleSelectionDialog's apply handler,
 * passing the same event object through unchanged.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onApplyClicked.
 */
class OptionsActionForwarderOne implements ActionListener {
    /**
     * Set once in the constructor; every event goes to this dialog.
     */
    final MultipleSelectionDialog owner;
    OptionsActionForwarderOne(MultipleSelectionDialog owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onApplyClicked(e);
    }
}
