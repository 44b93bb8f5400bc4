package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onSettingAction on the owning DimensionsPanel.
 */
class SettingActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SettingActionForwarder( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onSettingAction( e );

		return;
	}

}
