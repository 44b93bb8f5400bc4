/*
 * Relays Enter in the outer diameter minimum field to onOuterMinAction, whose only effect is
 * calling the owner's clear().
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OuterMinListener implements ActionListener {

    final CoreDimensionsPanel panel;

    OuterMinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onOuterMinAction(e);
    }
    
}
