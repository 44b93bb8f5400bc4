package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onLdm2Action on the owning DimensionsPanel.
 */
class LayoutActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	LayoutActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onLdm2Action( e );

	}

}
