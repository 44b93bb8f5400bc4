/*
 * Hands each action event, unchanged, to the owning SemiconductorDeviceDialog's onRemove.
 */
package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveActionForwarder implements ActionListener {

	/**
	 * Set once at construction; every event from this listener goes to this dialog.
	 */
	final SemiconductorDeviceDialog owner;

	RemoveActionForwarder( final SemiconductorDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onRemove( e );

	}

}
