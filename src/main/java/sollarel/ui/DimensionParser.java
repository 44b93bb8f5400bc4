/*
 * Collects the inputs an optimization run reads and shows its outcome. The constructor loads the
 * component library from the database folder, switches on mode A and then builds the window; the
 * package-private on methods are the event handlers, and most of them only call
 * markResultOutOfDate. A run goes through DimensionsPanel, and its result becomes lastResult,
 * which Show Evaluated and the out-of-date notice depend on. The getters give the settings in Hz,
 * degrees Celsius and seconds, while parse and ElementNameModel are static helpers for record
 * dimensions and ParameterKeys names.
 */
package sollarel.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;

import sollarel.ComponentLibrary;
import sollarel.Configuration;
import sollarel.DeviceDatabase;
import sollarel.OptimizationMode;
import sollarel.ParameterKeys;
import sollarel.SwitchArray;

/**
 * The main window: the simulation settings, the design space, the model file with its element
 * names, and the results. It owns the device database, the component library, the output-inductor
 * designs and the last optimization result.
 */
public class DimensionParser extends JFrame
{

    /**
     * Given by the caller and handed to each SemiconductorDeviceDialog; after such a dialog
     * closes, the design panel re-reads the devices.
     */
    private final DeviceDatabase deviceDatabase;
    /**
     * ComponentLibrary reads cores.txt and wires.txt in its constructor, so here they are read
     * once at start-up; every InductorDesignDialog gets this same instance.
     */
    private final ComponentLibrary componentLibrary;
    /**
     * Not final: Browse and Enter in the model file field replace it, and getModelFile returns the
     * latest value.
     */
    private String modelFile;
    /** The two output inductors L.1 and L.2 share one design, so alternative mode A is on. */
    private final SwitchArray switchArray = new SwitchArray(2, 0);
    /**
     * Null until a run succeeds, and null again after a failed run; onShowEvaluated and
     * markResultOutOfDate test it.
     */
    private Configuration lastResult;

    public DimensionParser(String modelFile, String applicationPath, DeviceDatabase database, String databasePath)
    {
        this.modelFile = modelFile;
        this.deviceDatabase = database;
        this.componentLibrary = new ComponentLibrary(databasePath);
        // Set once here; nothing in this class switches mode A off again.
        switchArray.setAltModeA(true);
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/sollarel/gui/pesicon1.png")).getImage());
    }

    /**
     * Creates the widgets and lays them out: the simulation settings on top, the tabs in the
     * middle and the status line below; the optimization, components and help
     * actions are in the menus.
     */
    private void initComponents()
    {
        settingsPanel = new JPanel();
        frequencyLabel = new JLabel("Switching frequency from");
        // SpinnerNumberModel(value, minimum, maximum, step): starts at 20 kHz, and the value may
        // range from 1 to 1000 kHz in steps of 1.
        minFrequencySpinner = new JSpinner(new SpinnerNumberModel(20, 1, 1000, 1));
        toLabel = new JLabel("to");
        maxFrequencySpinner = new JSpinner(new SpinnerNumberModel(60, 1, 1000, 1));
        stepLabel = new JLabel("step");
        stepFrequencySpinner = new JSpinner(new SpinnerNumberModel(10, 1, 1000, 1));
        kHzLabel = new JLabel("kHz");
        tempLabel = new JLabel("Junction temperature limit");
        // Starts at 125 degrees Celsius, and the value may range from 25 to 250 in steps of 5.
        tempSpinner = new JSpinner(new SpinnerNumberModel(125, 25, 250, 5));
        celsiusLabel = new JLabel("\u00b0C");
        periodsLabel = new JLabel("Simulated mains periods (20 ms)");
        // Whole mains periods from 1 to 50; the default of 2 becomes 0.04 s in getEndTime.
        periodsSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 50, 1));
        tabs = new JTabbedPane();
        designSpaceTab = new JPanel(new BorderLayout());
        // The panel gets this frame as its owner and is placed in the tab, which uses
        // BorderLayout, so the panel fills the tab.
        dimensionsPanel = new DimensionsPanel(this);
        designSpaceTab.add(dimensionsPanel);
        modelTab = new JPanel();
        modelFileLabel = new JLabel("Model file:");
        // Starts with the path given to the constructor.
        modelFileField = new JTextField(modelFile);
        browseButton = new JButton("Browse...");
        modelSetupButton = new JButton("Model Setup Help");
        elementLabel = new JLabel("Element names in the model (edit a name to match a renamed element):");
        // Edits made in this table write straight into ParameterKeys through ElementNameModel.
        elementTable = new JTable(new ElementNameModel());
        elementScrollPane = new JScrollPane(elementTable);
        resultsTab = new JPanel();
        reportArea = new JTextArea("No optimization has been run yet.");
        reportScrollPane = new JScrollPane(reportArea);
        // Two rows and one column, so the charts stack vertically; the panel is passed to
        // showResults after a run and emptied when a run fails.
        chartPanel = new JPanel(new GridLayout(2, 1));
        runItem = new JMenuItem("Run Optimization");
        evaluatedItem = new JMenuItem("Show Evaluated Components...");
        optimizationMenu = new JMenu("Optimization");
        // A single space rather than an empty text keeps the label's height, so the layout does
        // not shift when a message appears.
        statusLabel = new JLabel(" ");
        menuBar = new JMenuBar();
        fileMenu = new JMenu("File");
        exitItem = new JMenuItem("Exit");
        componentsMenu = new JMenu("Components");
        devicesItem = new JMenuItem("Semiconductor Devices...");
        inductorItem = new JMenuItem("Output Inductor Design...");
        helpMenu = new JMenu("Help");
        aboutItem = new JMenuItem("About");

        // Closing the main window ends the program, as Exit does.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Swiss Rectifier Optimizer");

        // Each spinner and menu item gets its own listener object built with this frame.
        minFrequencySpinner.addChangeListener(new CalculatorFirstChangeListener(this));
        maxFrequencySpinner.addChangeListener(new CalculatorSecondChangeListener(this));
        stepFrequencySpinner.addChangeListener(new CalculatorThirdChangeListener(this));
        tempSpinner.addChangeListener(new CalculatorFourthChangeListener(this));
        periodsSpinner.addChangeListener(new CalculatorFifthChangeListener(this));
        runItem.addActionListener(new CalculatorFirstActionListener(this));
        evaluatedItem.addActionListener(new CalculatorSecondActionListener(this));
        devicesItem.addActionListener(new CalculatorThirdActionListener(this));
        inductorItem.addActionListener(new CalculatorFourthActionListener(this));
        modelSetupButton.addActionListener(new CalculatorFifthActionListener(this));
        aboutItem.addActionListener(new CalculatorSixthActionListener(this));
        exitItem.addActionListener(new CalculatorSeventhActionListener(this));
        modelFileField.addActionListener(new DimensionInputListener(this));
        browseButton.addActionListener(new DimensionControlListener(this));

        fileMenu.add(exitItem);
        optimizationMenu.add(runItem);
        optimizationMenu.add(evaluatedItem);
        componentsMenu.add(devicesItem);
        componentsMenu.add(inductorItem);
        helpMenu.add(aboutItem);
        menuBar.add(fileMenu);
        menuBar.add(optimizationMenu);
        menuBar.add(componentsMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        settingsPanel.setBorder(BorderFactory.createTitledBorder("Simulation"));
        GroupLayout settingsLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsLayout);
        settingsLayout.setAutoCreateGaps(true);
        settingsLayout.setAutoCreateContainerGaps(true);
        // One row in which the two gaps of at least 18 pixels grow up to Short.MAX_VALUE as the
        // window widens, spreading the groups apart; spinners keep 60 pixels, except periods at
        // 50.
        settingsLayout.setHorizontalGroup(settingsLayout.createSequentialGroup()
                .addComponent(frequencyLabel).addComponent(minFrequencySpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(toLabel).addComponent(maxFrequencySpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(stepLabel).addComponent(stepFrequencySpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(kHzLabel).addGap(18, 18, Short.MAX_VALUE)
                .addComponent(tempLabel).addComponent(tempSpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(celsiusLabel).addGap(18, 18, Short.MAX_VALUE)
                .addComponent(periodsLabel).addComponent(periodsSpinner, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE));
        // Baseline alignment keeps the text of every label and spinner on one line.
        settingsLayout.setVerticalGroup(settingsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(frequencyLabel).addComponent(minFrequencySpinner).addComponent(toLabel).addComponent(maxFrequencySpinner)
                .addComponent(stepLabel).addComponent(stepFrequencySpinner).addComponent(kHzLabel).addComponent(tempLabel)
                .addComponent(tempSpinner).addComponent(celsiusLabel).addComponent(periodsLabel).addComponent(periodsSpinner));

        // The file field takes the extra width; the table takes the extra height.
        GroupLayout modelLayout = new GroupLayout(modelTab);
        modelTab.setLayout(modelLayout);
        modelLayout.setAutoCreateGaps(true);
        modelLayout.setAutoCreateContainerGaps(true);
        modelLayout.setHorizontalGroup(modelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(modelLayout.createSequentialGroup()
                .addComponent(modelFileLabel).addComponent(modelFileField).addComponent(browseButton).addComponent(modelSetupButton))
                .addComponent(elementLabel)
                .addComponent(elementScrollPane));
        // The file field keeps its preferred height; the table starts at 300 pixels and takes any
        // extra height.
        modelLayout.setVerticalGroup(modelLayout.createSequentialGroup()
                .addGroup(modelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(modelFileLabel).addComponent(modelFileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(browseButton).addComponent(modelSetupButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(elementLabel)
                .addComponent(elementScrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));

        // Read-only for the user; 40 columns sets the area's preferred width.
        reportArea.setEditable(false);
        reportArea.setColumns(40);
        GroupLayout resultsLayout = new GroupLayout(resultsTab);
        resultsTab.setLayout(resultsLayout);
        resultsLayout.setAutoCreateGaps(true);
        resultsLayout.setAutoCreateContainerGaps(true);
        // Report and charts sit side by side; both start at 400 pixels and grow with the window.
        resultsLayout.setHorizontalGroup(resultsLayout.createSequentialGroup()
                .addComponent(reportScrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addComponent(chartPanel, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        resultsLayout.setVerticalGroup(resultsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(reportScrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addComponent(chartPanel, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));

        tabs.addTab("Design Space", designSpaceTab);
        tabs.addTab("Model", modelTab);
        tabs.addTab("Results", resultsTab);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The settings panel keeps its preferred height, and the tabs, starting at 900 by 500,
        // take the rest.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(settingsPanel)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE)
                .addComponent(statusLabel));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(settingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                .addComponent(statusLabel));

        // pack must come before setLocationRelativeTo, because centring needs the final size; null
        // centres the window on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /** Run Optimization. */
    void onRunOptimization(ActionEvent evt)
    {
        // Only RuntimeException is caught; any other failure leaves lastResult and the report as
        // they were.
        try
        {
            // The run must finish before showResults, which builds the result from it and fills
            // the report and the charts.
            dimensionsPanel.runOptimization();
            lastResult = dimensionsPanel.showResults(reportArea, chartPanel);
        } catch (RuntimeException exc)
        {
            // After a failure there is no result, so Show Evaluated refuses and
            // markResultOutOfDate shows nothing until a later run succeeds.
            lastResult = null;
            reportArea.setText("The optimization run failed: " + exc.getMessage());
            chartPanel.removeAll();
            chartPanel.repaint();
            JOptionPane.showMessageDialog(this, exc.getMessage(), "Optimization failed", JOptionPane.ERROR_MESSAGE);
        }
        // Clears any out-of-date notice after both success and failure, since the report now
        // matches the current inputs.
        statusLabel.setText(" ");
        tabs.setSelectedComponent(resultsTab);
    }

    /** Show Evaluated Components of the last result. */
    void onShowEvaluated(ActionEvent evt)
    {
        if (lastResult == null)
        {
            JOptionPane.showMessageDialog(this, "No result to show yet.");
        } else
        {
            // The operating point is read from the panel now, when the frame opens, rather than
            // taken from the run.
            new EvaluatedComponentsFrame(lastResult, dimensionsPanel.getOperatingPoint()).setVisible(true);
        }
    }

    /** Semiconductor Devices: look at, add and remove the IGBTs and diodes. */
    void onSemiconductorDevices(ActionEvent evt)
    {
        new SemiconductorDeviceDialog(this, true, deviceDatabase).setVisible(true);
        // Runs after setVisible returns; the panel re-reads the devices, and a shown result is
        // flagged even if nothing was changed.
        dimensionsPanel.refreshDevices();
        markResultOutOfDate();
    }

    /** Output Inductor Design. */
    void onInductorDesign(ActionEvent evt)
    {
        // The dialog always gets the same library and switch array instances this frame holds.
        new InductorDesignDialog(this, true, componentLibrary, switchArray).setVisible(true);
        dimensionsPanel.refreshDesign();
        markResultOutOfDate();
    }

    /** Model Setup Help, on the Model tab. */
    void onModelSetupHelp(ActionEvent evt)
    {
        ModelSetupDialog dialog = new ModelSetupDialog(this, true);
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    void onAbout(ActionEvent evt)
    {
        // A new dialog each time, because closing the old one disposed it.
        AboutDialog dialog = new AboutDialog(this, true);
        // The AboutDialog constructor has already packed the dialog, so its size is known and it
        // can be centred over this frame.
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    void onExit(ActionEvent evt)
    {
        // Ends the JVM at once with status 0.
        System.exit(0);
    }

    /** Minimum switching frequency. */
    void onMinFrequencyChange(ChangeEvent evt)
    {
        // The change handlers only flag the shown result; the new value is read later through the
        // getters such as getFrequencySweep.
        markResultOutOfDate();
    }

    /** Maximum switching frequency. */
    void onMaxFrequencyChange(ChangeEvent evt)
    {
        markResultOutOfDate();
    }

    /** Switching frequency step. */
    void onFrequencyStepChange(ChangeEvent evt)
    {
        markResultOutOfDate();
    }

    /** Junction temperature limit. */
    void onTempLimitChange(ChangeEvent evt)
    {
        markResultOutOfDate();
    }

    /** Simulated mains periods. */
    void onPeriodsChange(ChangeEvent evt)
    {
        markResultOutOfDate();
    }

    /** Browse for the model file. */
    void onBrowseModelFile(ActionEvent evt)
    {
        // Opens in the folder of the current model file; for a bare file name getParentFile is
        // null, and the chooser then starts in its default directory.
        JFileChooser chooser = new JFileChooser(new File(modelFile).getParentFile());
        chooser.setFileFilter(new FileNameExtensionFilter("Simulation models (*.ipes)", "ipes"));
        // Cancel leaves the model file and the status line as they were.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
        {
            modelFile = chooser.getSelectedFile().getAbsolutePath();
            modelFileField.setText(modelFile);
            markResultOutOfDate();
        }
    }

    /** Enter in the model file field. */
    void onModelFileEntered(ActionEvent evt)
    {
        // The typed text is taken as it stands, with no check that the file exists.
        modelFile = modelFileField.getText();
        markResultOutOfDate();
    }

    /** Called whenever an input changes: a result shown from before no longer matches them. */
    public void markResultOutOfDate()
    {
        // With no result there is nothing to flag, so changes made before the first run leave the
        // status line blank.
        if (lastResult != null)
        {
            statusLabel.setText("Inputs changed: the result shown is out of date.");
        }
    }

    /** Selects OptimizationMode.values()[n] as the starting mode. */
    public void applyStartupArgument(int n)
    {
        // n must lie between 0 and the number of modes minus 1, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        dimensionsPanel.setOptimizationMode(OptimizationMode.values()[n]);
    }

    public OptimizationMode getOptimizationMode()
    {
        return dimensionsPanel.getOptimizationMode();
    }

    public DeviceDatabase getDeviceDatabase()
    {
        return deviceDatabase;
    }

    public ComponentLibrary getComponentLibrary()
    {
        return componentLibrary;
    }

    public SwitchArray getSwitchArray()
    {
        return switchArray;
    }

    public String getModelFile()
    {
        return modelFile;
    }

    /** {min, max, step} in Hz. */
    public double[] getFrequencySweep()
    {
        // The spinners hold Integer kHz; the defaults 20, 60 and 10 give {20000.0, 60000.0,
        // 10000.0}.
        return new double[]{1e3 * (Integer) minFrequencySpinner.getValue(), 1e3 * (Integer) maxFrequencySpinner.getValue(), 1e3 * (Integer) stepFrequencySpinner.getValue()};
    }

    /** In degrees Celsius. */
    public double getJunctionTempLimit()
    {
        // The Integer is unboxed and widened, so 125 becomes 125.0.
        return (Integer) tempSpinner.getValue();
    }

    /** Simulated time in seconds: the mains periods of 20 ms each. */
    public double getEndTime()
    {
        // The default of 2 periods gives 0.02 × 2 = 0.04 s.
        return 0.02 * (Integer) periodsSpinner.getValue();
    }

    /**
     * A record's DIMENSIONS string holds key=value pairs in metres separated by ';', e.g.
     * "di=0.0127;do=0.0254;t=0.0111". Returns the value of exactly that key.
     */
    public static double parse(String key, String dims)
    {
        // Pairs are tried from left to right, so when a key repeats, the first one wins.
        for (String pair : dims.split(";"))
        {
            // split > 0 skips pairs without '=' and pairs that start with it.
            int split = pair.indexOf('=');
            // The key must match exactly after trimming, so "d" does not match "di"; for key "do"
            // in the example, "di" fails and the second pair gives 0.0254.
            if (split > 0 && pair.substring(0, split).trim().equals(key))
            {
                // A value that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                return Double.parseDouble(pair.substring(split + 1).trim());
            }
        }
        // A missing key is an error rather than zero, so ComponentLibrary's createCore and
        // windings fail on an incomplete record.
        throw new IllegalArgumentException("No dimension " + key + " in " + dims);
    }

    public static double getDimension(String key, String dims)
    {
        return parse(key, dims);
    }

    /**
     * One row per element name of ParameterKeys (its public static fields that are not final):
     * the field's name and its current value. An edited value is written back into the field.
     */
    static class ElementNameModel extends AbstractTableModel
    {
        /**
         * Row i is fields.get(i), in the order getFields returned; the JVM does not promise any
         * particular order.
         */
        private final ArrayList<Field> fields = new ArrayList<Field>();

        ElementNameModel()
        {
            // getFields returns only public fields, inherited ones included.
            for (Field field : ParameterKeys.class.getFields())
            {
                // lookupKey58 holds no name (nothing reads it), so it gets no row
                if (!Modifier.isFinal(field.getModifiers()) && read(field) != null)
                {
                    fields.add(field);
                }
            }
        }

        private static Object read(Field field)
        {
            try
            {
                // The null receiver reads the field as a static field.
                return field.get(null);
            } catch (IllegalAccessException exc)
            {
                // Wrapped unchecked, so the table model methods need no throws clause.
                throw new IllegalStateException(exc);
            }
        }

        public int getRowCount()
        {
            return fields.size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        @Override
        public String getColumnName(int column)
        {
            return column == 0 ? "Element" : "Name in the model";
        }

        public Object getValueAt(int row, int column)
        {
            // Column 1 reads the field afresh each time, so a name changed elsewhere shows at the
            // next repaint.
            return column == 0 ? fields.get(row).getName() : read(fields.get(row));
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            // Only the model names can be edited; the element names in column 0 stay fixed.
            return column == 1;
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            try
            {
                // The field is static, so the new name applies to every reader of that
                // ParameterKeys field, not only to this table.
                fields.get(row).set(null, value);
            } catch (IllegalAccessException exc)
            {
                throw new IllegalStateException(exc);
            }
            // Tells the table to redraw just this cell.
            fireTableCellUpdated(row, column);
        }
    }

    private JPanel settingsPanel;
    private JLabel frequencyLabel;
    /**
     * The run, the results, the operating point, the mode and the refreshes after the dialogs all
     * go through this panel.
     */
    private DimensionsPanel dimensionsPanel;
    private JSpinner minFrequencySpinner;
    private JLabel toLabel;
    private JSpinner maxFrequencySpinner;
    private JLabel stepLabel;
    private JSpinner stepFrequencySpinner;
    private JLabel kHzLabel;
    private JLabel tempLabel;
    private JSpinner tempSpinner;
    private JLabel celsiusLabel;
    private JLabel periodsLabel;
    private JSpinner periodsSpinner;
    private JTabbedPane tabs;
    /** Holds the design-space panel (BorderLayout, filled later). */
    private JPanel designSpaceTab;
    private JPanel modelTab;
    private JLabel modelFileLabel;
    private JTextField modelFileField;
    private JButton browseButton;
    private JButton modelSetupButton;
    private JLabel elementLabel;
    /** Package-visible for the tests. */
    JTable elementTable;
    private JScrollPane elementScrollPane;
    private JPanel resultsTab;
    private JTextArea reportArea;
    private JScrollPane reportScrollPane;
    /** Holds the result charts. */
    private JPanel chartPanel;
    private JMenu optimizationMenu;
    private JMenuItem runItem;
    private JMenuItem evaluatedItem;
    /**
     * Shows the out-of-date notice, and is reset to a single space after each run.
     */
    private JLabel statusLabel;
    private JMenuBar menuBar;
    private JMenu fileMenu;
    private JMenuItem exitItem;
    private JMenu componentsMenu;
    private JMenuItem devicesItem;
    private JMenuItem inductorItem;
    private JMenu helpMenu;
    private JMenuItem aboutItem;
}
