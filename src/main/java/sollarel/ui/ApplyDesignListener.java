/*
 * Forwards each action event unchanged to the owning dialog's applyDesign handler; the listener
 * keeps no state of its own.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyDesignListener implements ActionListener {

    final InductorDesignDialog owner;

    ApplyDesignListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.applyDesign(evt);
    }
}
