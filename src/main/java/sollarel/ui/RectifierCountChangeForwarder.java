package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the owning panel's onRectifierCountChange.
 */
class RectifierCountChangeForwarder implements ChangeListener {

	final DimensionsPanel owner;

	RectifierCountChangeForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		owner.onRectifierCountChange( e );

	}

}
