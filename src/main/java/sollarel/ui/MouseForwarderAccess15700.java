package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks are forwarded; presses, releases and motion keep MouseAdapter's empty defaults.
 */
class MouseForwarderAccess15700 extends MouseAdapter {

	final DimensionsPanel owner;

	MouseForwarderAccess15700( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void mouseClicked( final MouseEvent e ) {

		DimensionsPanel.access$15700( owner, e );

		return;
	}

}
