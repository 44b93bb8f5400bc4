/*
 * Relays Enter in the thickness minimum field to onThicknessMinAction, whose only effect is
 * calling the owner's clear() method.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThicknessMinListener implements ActionListener {

    final CoreDimensionsPanel panel;

    ThicknessMinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onThicknessMinAction(e);
    }
    
}
