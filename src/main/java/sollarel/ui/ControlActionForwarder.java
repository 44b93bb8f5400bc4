package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onInductorAction on the owning DimensionsPanel.
 */
class ControlActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ControlActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onInductorAction( e );

	}

}
