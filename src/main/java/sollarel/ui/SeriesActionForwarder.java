package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onLdm1Action on the owning DimensionsPanel.
 */
class SeriesActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SeriesActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onLdm1Action( e );

	}

}
