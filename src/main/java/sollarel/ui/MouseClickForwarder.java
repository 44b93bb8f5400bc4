package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only clicks to onWireListClicked; MouseAdapter leaves every other mouse event as a
 * no-op.
 */
class MouseClickForwarder extends MouseAdapter {

    final InductorDesignDialog owner;

    MouseClickForwarder(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
        owner.onWireListClicked(evt);
    }
}
