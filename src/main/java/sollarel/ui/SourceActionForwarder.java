package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onAcVoltageAction on the owning DimensionsPanel.
 */
class SourceActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SourceActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onAcVoltageAction( e );

	}

}
