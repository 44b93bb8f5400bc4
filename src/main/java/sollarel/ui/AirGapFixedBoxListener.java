/*
 * An ActionListener bound for life to the one CoreDimensionsPanel2 passed in; every event goes
 * through to the panel with no check or filtering.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to owner.onAirGapFixedToggled.
 */
class AirGapFixedBoxListener implements ActionListener {
    final CoreDimensionsPanel2 owner;
    AirGapFixedBoxListener(CoreDimensionsPanel2 owner) {
        this.owner = owner;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onAirGapFixedToggled(e);
    }
}
