package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the static access$000 with the owning panel.
 */
class ActionForwarderAccess000 implements ActionListener {

	final DimensionsPanel owner;

	ActionForwarderAccess000( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		DimensionsPanel.access$000( owner, e );

		return;
	}

}
