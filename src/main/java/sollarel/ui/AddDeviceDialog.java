package sollarel.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import sollarel.Device;
import sollarel.DeviceType;

/**
 * A JDialog that pops up when a user adds a new device to the device list.
 * Prompts the user for a name, constant parameters and a loss file to build
 * the semiconductor IGBT or diode model.
 * 
 */

public class AddDeviceDialog extends JDialog {

	/**
	 * Creates new form AddDeviceDialog. Sets the device type label according
	 * to whether an IGBT or diode is added.
	 * 
	 * @param parent
	 *            Parent object that calls this dialog.
	 * @param modal
	 *            Boolean that states whether the parent is frozen while this
	 *            dialog is open.
	 * @param deviceType
	 *            Either IGBT or Diode.
	 * @param pathname
	 *            The file path of the last file the user selected.
	 * @param defaultPathName
	 *            The directory used when the last selected file's directory
	 *            does not exist.
	 */
	public AddDeviceDialog( final SemiconductorDeviceDialog parent, final boolean modal, final DeviceType deviceType, final String pathname, final String defaultPathName ) {
		super( parent, modal );

		// Must run first: it creates deviceTypeLabel, which is relabelled below, and every field
		// the handlers later read.
		initComponents();

		setIconImage( new ImageIcon( getClass().getResource( "/sollarel/gui/pesicon1.png" ) ).getImage() );

		owner = parent;
		this.deviceType = deviceType;

		// Any type other than DIODE is shown as IGBT, so the "Device:" text set in initComponents
		// is always replaced.
		if ( this.deviceType == DeviceType.DIODE ) {
			deviceTypeLabel.setText( "Diode" );
		}
		else {
			deviceTypeLabel.setText( "IGBT" );
		}

		// Used only as the chooser's starting point; choosing a file does not update it, so every
		// chooser opens from the constructor's path.
		lastFilePath = pathname;
		fallbackDirectory = defaultPathName;

	} // end constructor

	/**
	 * Initialization code. Makes the JDialog.
	 */
	private void initComponents() {

		ronLabel = new JLabel();
		ronField = new JTextField();
		ohmsLabel = new JLabel();
		voltageLabel = new JLabel();
		vonField = new JTextField();
		vonLabel = new JLabel();
		rthJcLabel = new JLabel();
		rthJcField = new JTextField();
		kPerWLabel = new JLabel();
		areaLabel = new JLabel();
		volumeField = new JTextField();
		volumeLabel = new JLabel();
		lossFileLabel = new JLabel();
		lossFileField = new JTextField();
		nameLabel = new JLabel();
		nameField = new JTextField();
		addNewLabel = new JLabel();
		deviceTypeLabel = new JLabel();
		specifyLossFileButton = new JButton();
		addDeviceButton = new JButton();
		cancelButton = new JButton();

		// Closing the window disposes it just as Cancel does, so no device is added.
		setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
		setTitle( "Add New Semiconductor Device" );

		ronLabel.setText( "Ron:" );

		ronField.setHorizontalAlignment( SwingConstants.TRAILING );
		ronField.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

		ohmsLabel.setText( "ohms" );

		voltageLabel.setText( "V" );

		vonField.setHorizontalAlignment( SwingConstants.TRAILING );

		vonLabel.setText( "Von:" );

		rthJcLabel.setText( "Rth,jc:" );

		rthJcField.setHorizontalAlignment( SwingConstants.TRAILING );

		kPerWLabel.setText( "K/W" );

		areaLabel.setText( "m^2" );

		volumeField.setHorizontalAlignment( SwingConstants.TRAILING );

		volumeLabel.setText( "Volume:" );

		lossFileLabel.setText( "Loss File:" );

		// Red until a file is chosen, then chooseLossFile turns it white. Not editable, so the
		// path can only come from the chooser.
		lossFileField.setBackground( new Color( 255, 102, 102 ) );
		lossFileField.setEditable( false );
		lossFileField.setText( "none" );
		lossFileField.setPreferredSize( new Dimension( 200, 20 ) );

		nameLabel.setText( "Name:" );

		nameField.setHorizontalAlignment( SwingConstants.TRAILING );
		nameField.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

		addNewLabel.setText( "Add New" );

		deviceTypeLabel.setText( "Device:" );

		specifyLossFileButton.setText( "Specify Loss File" );
		specifyLossFileButton.addActionListener( new ActionForwarderComponentA( this ) );

		addDeviceButton.setText( "Add Device" );
		addDeviceButton.addActionListener( new ControllerActionRelay1( this ) );

		cancelButton.setText( "Cancel" );
		cancelButton.addActionListener( new ControllerActionRelay2( this ) );

		// Labels share one leading column and fields the next; the gap between them may stretch up
		// to Short.MAX_VALUE to absorb extra width.
		final GroupLayout layout = new GroupLayout( getContentPane() );
		getContentPane().setLayout( layout );
		// Fixed preferred widths: volume field 63, name field 106, loss file field 173 and Cancel
		// button 97 pixels.
		layout.setHorizontalGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( layout.createSequentialGroup().addContainerGap().addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( layout.createSequentialGroup().addComponent( addNewLabel ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( deviceTypeLabel ) ).addComponent( lossFileLabel ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.TRAILING, false ).addGroup( layout.createSequentialGroup().addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( volumeLabel ).addComponent( vonLabel ).addComponent( rthJcLabel ).addComponent( ronLabel ).addComponent( nameLabel ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING, false ).addGroup( layout.createSequentialGroup().addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING, false ).addComponent( ronField ).addComponent( vonField ).addComponent( rthJcField, GroupLayout.Alignment.TRAILING ).addComponent( volumeField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE ) ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( layout.createSequentialGroup().addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( voltageLabel ) ).addGroup( layout.createSequentialGroup().addGap( 8, 8, 8 ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( kPerWLabel ).addComponent( areaLabel ) ) ).addGroup( GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( ohmsLabel ) ) ) ).addComponent( nameField, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE ) ) ).addComponent( lossFileField, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE ) ).addComponent( specifyLossFileButton ).addGroup( layout.createSequentialGroup().addComponent( addDeviceButton ).addGap( 18, 18, 18 ).addComponent( cancelButton, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE ) ) ).addContainerGap( -1, Short.MAX_VALUE ) ) );
		// BASELINE groups line up each label's text with the text of the field on the same row.
		layout.setVerticalGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( layout.createSequentialGroup().addGap( 8, 8, 8 ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( addNewLabel ).addComponent( deviceTypeLabel ) ).addPreferredGap( LayoutStyle.ComponentPlacement.UNRELATED ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( nameLabel ).addComponent( nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( ronLabel ).addComponent( ohmsLabel ).addComponent( ronField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( vonLabel ).addComponent( vonField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addComponent( voltageLabel ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( rthJcLabel ).addComponent( rthJcField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addComponent( kPerWLabel ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( volumeLabel ).addComponent( volumeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addComponent( areaLabel ) ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( lossFileLabel ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( lossFileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addPreferredGap( LayoutStyle.ComponentPlacement.RELATED ).addComponent( specifyLossFileButton ).addGap( 18, 18, 18 ).addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( addDeviceButton ).addComponent( cancelButton ) ).addContainerGap( -1, Short.MAX_VALUE ) ) );

		// Sizes the dialog from the layout, so it must follow both setHorizontalGroup and
		// setVerticalGroup.
		pack();
	} // end initComponents

	/**
	 * Prompts the user to choose a semiconductor loss file. The file path is
	 * shown in the field below.
	 * 
	 * @param evt
	 */
	final void chooseLossFile( final ActionEvent evt ) {

		final JFileChooser select = new javax.swing.JFileChooser();
		select.setMultiSelectionEnabled( false );
		// Becomes the selected filter; the all-files filter stays available because it is not
		// disabled here.
		select.addChoosableFileFilter( new LossFileFilter( this ) );

		// getParentFile returns null for a path with no directory part, which falls through to
		// fallbackDirectory.
		final File last = new File( lastFilePath ).getParentFile();

		if ( last != null && last.exists() ) {
			select.setCurrentDirectory( last );
		}
		else {
			// if last user selected file doesn't exist (or hasn't yet been
			// selected), look in default directory
			select.setCurrentDirectory( new File( fallbackDirectory ) );
		}

		// Cancelling leaves the field text, its red background and lossFileChosen as they were.
		if ( select.showOpenDialog( this ) == JFileChooser.CANCEL_OPTION ) {
			return;
		}

		final String filePath = select.getSelectedFile().getAbsolutePath();

		lossFileField.setText( filePath );
		lossFileField.setBackground( Color.white );
		// Never reset to false, so once any file is chosen the check in addDevice always passes.
		lossFileChosen = true;
	} // end chooseLossFile

	/**
	 * Closes this dialog.
	 * 
	 * @param evt
	 *            Action event.
	 */
	final void close( final java.awt.event.ActionEvent evt ) {
		dispose();
	}

	/**
	 * Builds a <code>Device</code> from the values the user inputted into this
	 * form and adds it to the owner's device list. Checks to see if a loss
	 * file has been selected first.
	 * 
	 * @param evt
	 */
	final void addDevice( final java.awt.event.ActionEvent evt ) {

		// Checked instead of the field text, because the field starts out holding the placeholder
		// "none".
		if ( lossFileChosen == false ) {
			JOptionPane.showMessageDialog( this, "You must specify a semiconductor loss file!", "Loss file missing", JOptionPane.ERROR_MESSAGE );
		}
		else {
			// Arguments follow the Device constructor order: name, type, loss file path, Ron, Von,
			// Rth,jc, volume. A blank or non-numeric entry makes Double.parseDouble throw
			// NumberFormatException, so nothing is added and the dialog stays open. The name is
			// passed as typed.
			final Device tempDevice = new Device( nameField.getText(), deviceType, lossFileField.getText(), Double.parseDouble( ronField.getText() ), Double.parseDouble( vonField.getText() ), Double.parseDouble( rthJcField.getText() ), Double.parseDouble( volumeField.getText() ) );
			owner.addDevice( tempDevice );
			// Reached only after the owner has accepted the device, so an exception in
			// owner.addDevice leaves this form open.
			dispose();
		} // end if
	}

	private JButton addDeviceButton;
	private JLabel addNewLabel;
	private JButton cancelButton;
	private JLabel areaLabel;

	/** Keeps track of whether a loss file has been selected. */
	private boolean lossFileChosen = false;
	private JLabel kPerWLabel;
	/** Field below the "Loss File" label that shows the loss file path. */
	private JTextField lossFileField;
	private JLabel lossFileLabel;
	/** Stores the file path of the last loss file the user selected. */
	private final String lastFilePath; // of last Loss File selected
	/** Directory used when the last selected file's directory does not exist. */
	private final String fallbackDirectory;
	/** Used to make a new <code>Device</code> name and add to device list. */
	private JTextField nameField;
	private JLabel nameLabel;
	private JLabel ohmsLabel;
	/** Reference to the <code>SemiconductorDeviceDialog</code> that opened this dialog. */
	private final SemiconductorDeviceDialog owner;
	private JButton specifyLossFileButton;
	/**
	 * Read with Double.parseDouble in addDevice; the label beside it reads ohms.
	 */
	private JTextField ronField;
	private JLabel ronLabel;
	/**
	 * Read with Double.parseDouble in addDevice; the label beside it reads K/W.
	 */
	private JTextField rthJcField;
	private JLabel rthJcLabel;
	private JLabel deviceTypeLabel;
	/**
	 * Fixed at construction; it picks the heading text and is given to every Device built here.
	 */
	private final DeviceType deviceType;
	/** Volume of the new device. */
	private JTextField volumeField;
	private JLabel volumeLabel;
	/** On-state voltage of the new device. */
	private JTextField vonField;
	private JLabel vonLabel;
	private JLabel voltageLabel;

} // end class
