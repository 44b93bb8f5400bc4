package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Enter in the total diameter field to the panel's onTotalDiameterAction handler.
 */
class TotalDiameterFieldListener implements ActionListener {
    
    final StrandInputPanel panel ;

    TotalDiameterFieldListener(StrandInputPanel panel1) {
        panel = panel1 ;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       panel.onTotalDiameterAction(e) ;
    }
    
}
