/*
 * Forwards only mouse clicks to InductorDesignDialog.onMaterialListMouseClicked; other mouse
 * events fall to MouseAdapter's empty default methods.
 */
package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MaterialListMouseListener extends MouseAdapter {

    MaterialListMouseListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void mouseClicked(MouseEvent evt) {
        target.onMaterialListMouseClicked(evt);
    }
    final InductorDesignDialog target;
}
