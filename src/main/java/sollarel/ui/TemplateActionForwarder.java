package sollarel.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event, unchanged, to onCdm2Action on the owning DimensionsPanel.
 */
class TemplateActionForwarder implements ActionListener {

	final DimensionsPanel owner;

	TemplateActionForwarder( final DimensionsPanel owner ) {

		this.owner = owner;

	}

	@Override
	public void actionPerformed( final ActionEvent e ) {

		owner.onCdm2Action( e );

	}

}
