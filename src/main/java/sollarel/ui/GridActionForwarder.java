package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCapStepAction on the owning DimensionsPanel.
 */
class GridActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	GridActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCapStepAction( e );

	}

}
