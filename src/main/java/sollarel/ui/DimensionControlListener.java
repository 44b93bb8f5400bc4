package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to DimensionParser.onBrowseModelFile; holds no other
 * state.
 */
class DimensionControlListener implements ActionListener {

    final DimensionParser target;

    DimensionControlListener(DimensionParser dimensionparser) {
        target = dimensionparser;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onBrowseModelFile(evt);
    }
}
