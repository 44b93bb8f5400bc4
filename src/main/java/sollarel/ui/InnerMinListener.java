package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Enter in the inner minimum field to the panel's onInnerMinAction.
 */
class InnerMinListener implements ActionListener {

    final CoreDimensionsPanel panel;

    InnerMinListener(CoreDimensionsPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onInnerMinAction(e);
    }
    
}
