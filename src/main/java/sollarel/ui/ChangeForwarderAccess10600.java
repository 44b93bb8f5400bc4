package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the static access$10600, passing the owning panel first.
 */
class ChangeForwarderAccess10600 implements ChangeListener {

	final DimensionsPanel owner;

	ChangeForwarderAccess10600( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		DimensionsPanel.access$10600( owner, e );

		return;
	}

}
