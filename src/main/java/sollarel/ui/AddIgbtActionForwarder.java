package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning dialog's onAddIgbt.
 */
class AddIgbtActionForwarder implements ActionListener {

	final SemiconductorDeviceDialog owner;

	AddIgbtActionForwarder( final SemiconductorDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onAddIgbt( e );

	}

}
