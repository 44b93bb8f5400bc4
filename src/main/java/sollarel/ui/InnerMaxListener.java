/*
 * Relays Enter in the inner diameter maximum field to onInnerMaxAction, whose only effect is
 * calling the owner's clear().
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InnerMaxListener implements ActionListener {

    final CoreDimensionsPanel panel;

    InnerMaxListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onInnerMaxAction(e);
    }
    
}
