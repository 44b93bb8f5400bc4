/*
 * Forwards each action event unchanged to the owning dialog's toggleCustomCore handler; the
 * listener keeps no state of its own at all.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomCoreToggleListener implements ActionListener {

    final InductorDesignDialog owner;

    CustomCoreToggleListener(InductorDesignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.toggleCustomCore(evt);
    }
}
