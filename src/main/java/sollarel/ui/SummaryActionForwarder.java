package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCapFixedAction on the owning DimensionsPanel.
 */
class SummaryActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SummaryActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCapFixedAction( e );

	}

}
