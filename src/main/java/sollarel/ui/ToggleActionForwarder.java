package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onFilterAction on the owning DimensionsPanel.
 */
class ToggleActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ToggleActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onFilterAction( e );

	}

}
