package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onDevicesAction on the owning DimensionsPanel.
 */
class SettingActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SettingActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onDevicesAction( e );

	}

}
