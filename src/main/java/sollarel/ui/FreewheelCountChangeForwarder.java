package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the owning panel's onFreewheelCountChange.
 */
class FreewheelCountChangeForwarder implements ChangeListener {

	final DimensionsPanel owner;

	FreewheelCountChangeForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		owner.onFreewheelCountChange( e );

	}

}
