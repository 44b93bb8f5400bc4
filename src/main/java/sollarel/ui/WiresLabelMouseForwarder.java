/*
 * Hands each mouse click, unchanged, to the owning DimensionsPanel's onWiresLabelClicked.
 */
package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WiresLabelMouseForwarder extends MouseAdapter {

	final DimensionsPanel owner;

	WiresLabelMouseForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	/**
	 * Only clicks are forwarded; other mouse events keep MouseAdapter's empty defaults.
	 */
	@Override
	public void mouseClicked( final MouseEvent e ) {

		owner.onWiresLabelClicked( e );

	}
}
