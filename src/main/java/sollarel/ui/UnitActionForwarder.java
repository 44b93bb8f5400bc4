package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onDensityAction on the owning DimensionsPanel.
 */
class UnitActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	UnitActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onDensityAction( e );

	}

}
