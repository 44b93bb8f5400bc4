package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onDcVoltageAction on the owning DimensionsPanel.
 */
class OutputActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	OutputActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onDcVoltageAction( e );

	}

}
