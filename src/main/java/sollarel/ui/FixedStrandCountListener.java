/*
 * Passes each toggle of the strand-count Fixed box to StrandInputPanel.onFixedStrandCountChanged,
 * which enables or disables the n maximum and step.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedStrandCountListener implements ActionListener {

    final StrandInputPanel panel ;
    
    FixedStrandCountListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       panel.onFixedStrandCountChanged(e) ;
    }
    
}
