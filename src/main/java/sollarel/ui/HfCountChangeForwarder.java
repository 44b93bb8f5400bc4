package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the owning panel's onHfCountChange.
 */
class HfCountChangeForwarder implements ChangeListener {

	final DimensionsPanel owner;

	HfCountChangeForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		owner.onHfCountChange( e );

	}

}
