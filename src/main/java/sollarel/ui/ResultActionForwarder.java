package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onEvaluatedAction on the owning DimensionsPanel.
 */
class ResultActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	ResultActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onEvaluatedAction( e );

	}

}
