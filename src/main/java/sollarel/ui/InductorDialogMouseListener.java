package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only mouse clicks to InductorDesignDialog.onCoreListClicked; other mouse events are
 * ignored.
 */
class InductorDialogMouseListener extends MouseAdapter {

    InductorDialogMouseListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void mouseClicked(MouseEvent evt) {
        target.onCoreListClicked(evt);
    }
    final InductorDesignDialog target;
}
