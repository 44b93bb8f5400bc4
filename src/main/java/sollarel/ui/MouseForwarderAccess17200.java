package sollarel.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks are forwarded; presses, releases and motion keep MouseAdapter's empty defaults.
 */
class MouseForwarderAccess17200 extends MouseAdapter {

	final DimensionsPanel owner;

	MouseForwarderAccess17200( final DimensionsPanel owner ) {
		super();

		this.owner = owner;

		return;
	}

	@Override
	public void mouseClicked( final MouseEvent e ) {

		DimensionsPanel.access$17200( owner, e );

		return;
	}
}
