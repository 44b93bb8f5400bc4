package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onHfAction on the owning DimensionsPanel.
 */
class SelectionActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SelectionActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onHfAction( e );

	}

}
