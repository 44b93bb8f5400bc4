package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCdm1Action on the owning DimensionsPanel.
 */
class DetailActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	DetailActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCdm1Action( e );

	}

}
