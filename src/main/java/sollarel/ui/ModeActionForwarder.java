/*
 * Hands each action event, unchanged, to the owning DimensionsPanel's onModeAction.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionForwarder implements ActionListener {

	/**
	 * Set once at construction; every event from this listener goes to this panel.
	 */
	final DimensionsPanel owner;

	ModeActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onModeAction( e );

	}

}
