package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onRectifierAction on the owning DimensionsPanel.
 */
class ChoiceActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ChoiceActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onRectifierAction( e );

	}

}
