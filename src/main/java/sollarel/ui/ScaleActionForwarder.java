package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCapMaxAction on the owning DimensionsPanel.
 */
class ScaleActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ScaleActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCapMaxAction( e );

	}

}
