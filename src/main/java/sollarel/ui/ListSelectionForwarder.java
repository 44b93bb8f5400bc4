/*
 * Hands each list selection event, unchanged, to the owning SemiconductorDeviceDialog's
 * onSelectionChanged.
 */
package sollarel.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionForwarder implements ListSelectionListener {

	final SemiconductorDeviceDialog owner;

	ListSelectionForwarder( final SemiconductorDeviceDialog owner ) {

		this.owner = owner;

	}

	/**
	 * Events with getValueIsAdjusting true are passed on too, so one gesture may reach the owner
	 * several times.
	 */
	@Override
	public void valueChanged( final ListSelectionEvent e ) {

		owner.onSelectionChanged( e );

	}

}
