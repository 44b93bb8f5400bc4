/*
 * Relays Enter in the outer diameter maximum field to onOuterMaxAction, whose only effect is
 * calling the owner's clear().
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterMaxListener implements ActionListener {

    final CoreDimensionsPanel panel;

    OuterMaxListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onOuterMaxAction(e);
    }
    
}
