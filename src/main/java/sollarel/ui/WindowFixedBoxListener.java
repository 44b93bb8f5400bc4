/*
 * Adapts Swing action events for CoreDimensionsPanel2: the constructor stores the owning panel,
 * and each actionPerformed call passes its event unchanged to onWindowFixedToggled.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onWindowFixedToggled.
 */
class WindowFixedBoxListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    WindowFixedBoxListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onWindowFixedToggled(e);
    }
}
