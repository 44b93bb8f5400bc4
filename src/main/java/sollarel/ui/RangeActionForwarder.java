package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCapMinAction on the owning DimensionsPanel.
 */
class RangeActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	RangeActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCapMinAction( e );

	}

}
