package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onWeightAction on the owning DimensionsPanel.
 */
class ProfileActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ProfileActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onWeightAction( e );

	}

}
