package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to owner.handleAction.
 */
class PanelActionRelay implements ActionListener {
    final CoreDimensionsPanel2 owner;
    PanelActionRelay(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.handleAction(e);
    }
}
