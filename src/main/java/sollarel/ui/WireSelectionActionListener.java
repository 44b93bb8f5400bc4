package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onForcedFlowSelected; holds no
 * other state.
 */
class WireSelectionActionListener implements ActionListener {

    WireSelectionActionListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onForcedFlowSelected(evt);
    }
    final InductorDesignDialog target;
}
