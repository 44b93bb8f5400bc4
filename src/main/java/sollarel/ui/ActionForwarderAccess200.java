package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the static access$200, with this forwarder's owner first.
 */
class ActionForwarderAccess200 implements ActionListener {

	final SemiconductorDeviceDialog owner;

	ActionForwarderAccess200( final SemiconductorDeviceDialog owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		SemiconductorDeviceDialog.access$200( owner, e );

		return;
	}

}
