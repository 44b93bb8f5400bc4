package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the owner's chooseLossFile (Specify Loss File).
 */
class ActionForwarderComponentA implements ActionListener {

	final AddDeviceDialog owner;

	ActionForwarderComponentA( final AddDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.chooseLossFile( e );

	}

}
