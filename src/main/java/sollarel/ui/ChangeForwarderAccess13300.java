package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the static access$13300, passing the owning panel first.
 */
class ChangeForwarderAccess13300 implements ChangeListener {

	final DimensionsPanel owner;

	ChangeForwarderAccess13300( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		DimensionsPanel.access$13300( owner, e );

		return;
	}

}
