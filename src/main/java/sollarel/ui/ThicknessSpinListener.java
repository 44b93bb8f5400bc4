/*
 * Relays value changes of the thickness step spinner, including those made by setSides, to
 * onThicknessSpinnerChanged, which clears the owner.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ThicknessSpinListener implements ChangeListener {

    final CoreDimensionsPanel panel;

    ThicknessSpinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void stateChanged(ChangeEvent e) {
        panel.onThicknessSpinnerChanged(e);
    }
    
}
