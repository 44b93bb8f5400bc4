/*
 * Relays clicks on the thickness Fixed checkbox to onThicknessFixedAction, which enables or
 * disables the thickness max field and spinner.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThicknessFixedListener implements ActionListener {

    final CoreDimensionsPanel panel;

    ThicknessFixedListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onThicknessFixedAction(e);
    }
    
}
