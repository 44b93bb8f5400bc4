package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owning dialog's onAddDiode.
 */
class AddDiodeActionForwarder implements ActionListener {

	final SemiconductorDeviceDialog owner;

	AddDiodeActionForwarder( final SemiconductorDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onAddDiode( e );

	}

}
