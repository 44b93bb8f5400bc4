package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning panel's onRunAction.
 */
class RunActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	RunActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onRunAction( e );

	}

}
