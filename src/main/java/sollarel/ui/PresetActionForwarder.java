package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onFreewheelAction on the owning DimensionsPanel.
 */
class PresetActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	PresetActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onFreewheelAction( e );

	}

}
