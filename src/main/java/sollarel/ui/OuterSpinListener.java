/*
 * Relays value changes of the outer diameter step spinner, including those made by setSides, to
 * onOuterSpinnerChanged, which clears the owner.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OuterSpinListener implements ChangeListener {

    final CoreDimensionsPanel panel;

    OuterSpinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void stateChanged(ChangeEvent e) {
        panel.onOuterSpinnerChanged(e);
    }
    
}
