package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks are forwarded; presses, releases and motion keep MouseAdapter's empty defaults.
 */
class MouseForwarderAccess16600 extends MouseAdapter {

	final DimensionsPanel owner;

	MouseForwarderAccess16600( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void mouseClicked( final MouseEvent e ) {

		DimensionsPanel.access$16600( owner, e );

		return;
	}
}
