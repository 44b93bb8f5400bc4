/*
 * Relays clicks on the outer diameter Fixed checkbox to onOuterFixedAction, which enables or
 * disables that row's max field and spinner.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterFixedListener implements ActionListener {

    final CoreDimensionsPanel panel;

    OuterFixedListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onOuterFixedAction(e);
    }
    
}
