/*
 * Relays Enter in the thickness maximum field to onThicknessMaxAction, whose only effect is
 * calling the owner's clear() method.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThicknessMaxListener implements ActionListener {

    final CoreDimensionsPanel panel;

    ThicknessMaxListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onThicknessMaxAction(e);
    }
    
}
