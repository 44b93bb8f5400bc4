package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onWidthFixedToggled.
 */
class ActionRelay3 implements ActionListener {
    final CoreDimensionsPanel2 owner;
    ActionRelay3(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onWidthFixedToggled(e);
    }
}
