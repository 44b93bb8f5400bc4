package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onTimeStepAction on the owning DimensionsPanel.
 */
class StepActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	StepActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onTimeStepAction( e );

	}

}
