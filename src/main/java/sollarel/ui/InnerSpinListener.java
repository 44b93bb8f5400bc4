/*
 * Relays value changes of the inner diameter step spinner, including those made by setSides, to
 * onInnerSpinnerChanged, which clears the owner.
 */
package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class InnerSpinListener implements ChangeListener {

    final CoreDimensionsPanel panel;

    InnerSpinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void stateChanged(ChangeEvent e) {
        panel.onInnerSpinnerChanged(e);
    }
    
}
