package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the static access$16400, passing the owning panel first.
 */
class ChangeForwarderAccess16400 implements ChangeListener {

	final DimensionsPanel owner;

	ChangeForwarderAccess16400( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		DimensionsPanel.access$16400( owner, e );

		return;
	}

}
