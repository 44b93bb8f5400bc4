package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to DimensionParser.onModelFileEntered; holds no other state.
 */
class DimensionInputListener implements ActionListener {

    final DimensionParser target;

    DimensionInputListener(DimensionParser dimensionParser) {
        target = dimensionParser;
    }

    public void actionPerformed(ActionEvent evt) {
        target.onModelFileEntered(evt);
    }
}
