package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onRthAction on the owning DimensionsPanel.
 */
class ParameterActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ParameterActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onRthAction( e );

	}

}
