package sollarel.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards each ChangeEvent unchanged to the owning panel's onInjectionCountChange.
 */
class InjectionCountChangeForwarder implements ChangeListener {

	final DimensionsPanel owner;

	InjectionCountChangeForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void stateChanged( final ChangeEvent e ) {

		owner.onInjectionCountChange( e );

	}

}
