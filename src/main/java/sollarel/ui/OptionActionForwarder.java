package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onInjectionAction on the owning DimensionsPanel.
 */
class OptionActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	OptionActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onInjectionAction( e );

	}

}
