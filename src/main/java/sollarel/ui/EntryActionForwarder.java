package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onChargeAction on the owning DimensionsPanel.
 */
class EntryActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	EntryActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onChargeAction( e );

	}

}
