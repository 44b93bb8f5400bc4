package sollarel.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the loss file chooser show folders and semiconductor loss files (.scl).
 */
class LossFileFilter extends FileFilter {

	final AddDeviceDialog owner;

	LossFileFilter( final AddDeviceDialog owner ) {

		this.owner = owner;

	}

	@Override
	public boolean accept( final File f ) {

		return f.isDirectory() || f.getName().toLowerCase().endsWith( ".scl" );
	}

	@Override
	public String getDescription() {

		return "Semiconductor loss files (*.scl)";
	}

}
