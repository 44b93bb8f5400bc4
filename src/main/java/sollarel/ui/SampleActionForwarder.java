package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onFilterVolumeAction on the owning DimensionsPanel.
 */
class SampleActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	SampleActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onFilterVolumeAction( e );

	}

}
