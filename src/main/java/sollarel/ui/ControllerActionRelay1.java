package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owner's addDevice (Add Device).
 */
class ControllerActionRelay1 implements ActionListener {

	final AddDeviceDialog owner;

	ControllerActionRelay1( final AddDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.addDevice( e );

	}

}
