package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owner's close (Cancel).
 */
class ControllerActionRelay2 implements ActionListener {

	final AddDeviceDialog owner;

	ControllerActionRelay2( final AddDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.close( e );

	}

}
