package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onEsrFactorAction on the owning DimensionsPanel.
 */
class FieldActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	FieldActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onEsrFactorAction( e );

	}

}
