package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the static access$300, with this forwarder's owner first.
 */
class ActionForwarderAccess300 implements ActionListener {

	final SemiconductorDeviceDialog owner;

	ActionForwarderAccess300( final SemiconductorDeviceDialog owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		SemiconductorDeviceDialog.access$300( owner, e );

		return;
	}

}
