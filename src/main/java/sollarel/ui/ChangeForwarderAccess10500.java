package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the static access$10500, passing the owning panel first.
 */
class ChangeForwarderAccess10500 implements ChangeListener {

	final DimensionsPanel owner;

	ChangeForwarderAccess10500( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		DimensionsPanel.access$10500( owner, e );

		return;
	}

}
