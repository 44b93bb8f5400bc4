package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onLastPeriodAction on the owning DimensionsPanel.
 */
class ViewActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ViewActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onLastPeriodAction( e );

	}

}
