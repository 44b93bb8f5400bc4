/*
 * Relays clicks on the inner diameter Fixed checkbox to onInnerFixedAction, which enables or
 * disables that row's max field and spinner.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InnerFixedListener implements ActionListener {

    final CoreDimensionsPanel panel;

    InnerFixedListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onInnerFixedAction(e);
    }
    
}
