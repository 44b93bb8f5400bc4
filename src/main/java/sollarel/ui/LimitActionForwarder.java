package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onInductorLimitAction on the owning DimensionsPanel.
 */
class LimitActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	LimitActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onInductorLimitAction( e );

	}

}
