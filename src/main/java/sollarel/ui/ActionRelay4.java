package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onCentreLegFixedToggled.
 */
class ActionRelay4 implements ActionListener {
    final CoreDimensionsPanel2 owner;
    ActionRelay4(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onCentreLegFixedToggled(e);
    }
}
