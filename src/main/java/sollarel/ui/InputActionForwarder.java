package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onEsrConstantAction on the owning DimensionsPanel.
 */
class InputActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	InputActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onEsrConstantAction( e );

	}

}
