package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to InductorDesignDialog.onHybridSelected; holds no
 * other state.
 */
class OptimizerLinkActionListener implements ActionListener {

    OptimizerLinkActionListener(InductorDesignDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onHybridSelected(evt);
    }
    final InductorDesignDialog target;
}
