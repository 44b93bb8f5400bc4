package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onPowerAction on the owning DimensionsPanel.
 */
class TargetActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	TargetActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onPowerAction( e );

	}

}
