package sollarel.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;

import sollarel.Device;
import sollarel.DeviceDatabase;
import sollarel.DeviceType;

/**
 * Lists the IGBTs and diodes of the device database, shows the values of the selected one, and
 * adds (through AddDeviceDialog) and removes devices. The optimization offers the devices kept
 * here.
 */
public class SemiconductorDeviceDialog extends JDialog {

	public SemiconductorDeviceDialog( final Frame parent, final boolean modal, final DeviceDatabase database ) {
		super( parent, modal );
		this.database = database;

		initComponents();
		setIconImage( new ImageIcon( getClass().getResource( "/sollarel/gui/pesicon1.png" ) ).getImage() );
		setLocationRelativeTo( parent );

		// The add form's file chooser starts in the folder of the first listed device's loss file.
		final ArrayList devices = database.getIgbts();
		devices.addAll( database.getDiodes() );
		lastLossFile = devices.isEmpty() ? "" : ( (Device) devices.get( 0 ) ).getLossFile();
		refreshLists();
	}

	private void initComponents() {

		igbtLabel = new JLabel( "IGBTs" );
		igbtList = new JList<Object>();
		igbtScrollPane = new JScrollPane( igbtList );
		addIgbtButton = new JButton( "Add IGBT" );
		diodeLabel = new JLabel( "Diodes" );
		diodeList = new JList<Object>();
		diodeScrollPane = new JScrollPane( diodeList );
		addDiodeButton = new JButton( "Add Diode" );
		detailsLabel = new JLabel( "Selected device" );
		detailsArea = new JTextArea( 8, 28 );
		detailsScrollPane = new JScrollPane( detailsArea );
		removeButton = new JButton( "Remove" );

		setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
		setTitle( "Semiconductor Devices" );

		// One selection at a time across both lists: selecting in one clears the other.
		igbtList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		igbtList.addListSelectionListener( new ListSelectionForwarder( this ) );
		diodeList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		diodeList.addListSelectionListener( new ListSelectionForwarder( this ) );
		detailsArea.setEditable( false );

		addIgbtButton.addActionListener( new AddIgbtActionForwarder( this ) );
		addDiodeButton.addActionListener( new AddDiodeActionForwarder( this ) );
		removeButton.addActionListener( new RemoveActionForwarder( this ) );

		final GroupLayout layout = new GroupLayout( getContentPane() );
		getContentPane().setLayout( layout );
		layout.setAutoCreateGaps( true );
		layout.setAutoCreateContainerGaps( true );
		layout.setHorizontalGroup( layout.createSequentialGroup()
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( igbtLabel ).addComponent( igbtScrollPane, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE ).addComponent( addIgbtButton ) )
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( diodeLabel ).addComponent( diodeScrollPane, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE ).addComponent( addDiodeButton ) )
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( detailsLabel ).addComponent( detailsScrollPane ).addComponent( removeButton ) ) );
		layout.setVerticalGroup( layout.createSequentialGroup()
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( igbtLabel ).addComponent( diodeLabel ).addComponent( detailsLabel ) )
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( igbtScrollPane, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE ).addComponent( diodeScrollPane, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE ).addComponent( detailsScrollPane, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE ) )
				.addGroup( layout.createParallelGroup( GroupLayout.Alignment.BASELINE ).addComponent( addIgbtButton ).addComponent( addDiodeButton ).addComponent( removeButton ) ) );

		pack();
	}

	/** Add IGBT: opens the add form for an IGBT. */
	void onAddIgbt( final ActionEvent e ) {
		showAddDialog( DeviceType.IGBT );
	}

	/** Add Diode: opens the add form for a diode. */
	void onAddDiode( final ActionEvent e ) {
		showAddDialog( DeviceType.DIODE );
	}

	private void showAddDialog( final DeviceType type ) {
		addType = type;
		final AddDeviceDialog dialog = new AddDeviceDialog( this, true, type, lastLossFile, System.getProperty( "user.dir" ) );
		dialog.setLocationRelativeTo( this );
		dialog.setVisible( true );
	}

	/**
	 * Called by AddDeviceDialog with the device its form describes. A name the database already
	 * holds is reported and the database's exception goes back to the form, which then stays open.
	 */
	final void addDevice( final Device device ) {
		try {
			if ( addType == DeviceType.DIODE ) {
				database.addDiode( device );
			}
			else {
				database.addIgbt( device );
			}
		}
		catch ( final Exception e ) {
			JOptionPane.showMessageDialog( this, e.getMessage(), "Device already exists", JOptionPane.ERROR_MESSAGE );
			throw e;
		}
		lastLossFile = device.getLossFile();
		refreshLists();
		( addType == DeviceType.DIODE ? diodeList : igbtList ).setSelectedValue( device, true );
	}

	/** Shows the values of the device selected in either list. */
	final void onSelectionChanged( final ListSelectionEvent e ) {
		final JList source = (JList) e.getSource();
		final Device device = (Device) source.getSelectedValue();
		if ( device == null ) {
			return;
		}
		( source == igbtList ? diodeList : igbtList ).clearSelection();
		detailsArea.setText( "Name: " + device.getName() + "\nType: " + ( source == igbtList ? "IGBT" : "Diode" )
				+ "\nRon: " + device.getOnResistance() + " ohms\nVon: " + device.getForwardVoltage() + " V\nRth,jc: "
				+ device.getCaseThermalResistance() + " K/W\nVolume: " + device.getVolume() + " m^3\nLoss file: " + device.getLossFile() );
	}

	/** Removes the selected device from the database. */
	final void onRemove( final ActionEvent e ) {
		if ( igbtList.getSelectedValue() != null ) {
			database.removeIgbt( (Device) igbtList.getSelectedValue() );
		}
		else if ( diodeList.getSelectedValue() != null ) {
			database.removeDiode( (Device) diodeList.getSelectedValue() );
		}
		refreshLists();
	}

	private void refreshLists() {
		igbtList.setListData( database.getIgbts().toArray() );
		diodeList.setListData( database.getDiodes().toArray() );
		detailsArea.setText( "" );
	}

	private final DeviceDatabase database;
	/** Type of the device the open add form describes. */
	private DeviceType addType;
	/** Loss file of the last device added; the add form's chooser starts beside it. */
	private String lastLossFile;
	private JLabel igbtLabel;
	/** Package-visible for the tests. */
	JList<Object> igbtList;
	private JScrollPane igbtScrollPane;
	private JButton addIgbtButton;
	private JLabel diodeLabel;
	JList<Object> diodeList;
	private JScrollPane diodeScrollPane;
	private JButton addDiodeButton;
	private JLabel detailsLabel;
	private JTextArea detailsArea;
	private JScrollPane detailsScrollPane;
	private JButton removeButton;

}
