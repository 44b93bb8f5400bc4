package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCthAction on the owning DimensionsPanel.
 */
class ValueActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ValueActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCthAction( e );

	}

}
