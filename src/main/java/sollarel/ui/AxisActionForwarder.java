package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onInductanceAction on the owning DimensionsPanel.
 */
class AxisActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	AxisActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onInductanceAction( e );

	}

}
