/*
 * Builds the design-space form of the main window and runs a search over it through a circuit
 * simulator driven by GeckoBridge and GeckoRemote. runOptimization sweeps the switching frequency.
 * At each step it simulates once with single devices and the required inductance, and lets the
 * component library derive inductor candidates from that current waveform. It then calls evaluate
 * on index vectors {inductor, capacitance, rectifier, injection, HF, freewheeling count}, either
 * exhaustively through next or one part at a time. evaluate reads run state that runOptimization
 * sets in fields first (candidates, capacitance range, time window, temperature limit, running
 * best, chart datasets), and each winning frequency appends one Configuration and one matching
 * operating-point line that getBestConfiguration, getOperatingPoint and showResults read
 * afterwards.
 */
package sollarel.ui;

import gecko.GeckoRemote;
import gecko.geckomagnetics.EInductor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import sollarel.ComponentLibrary;
import sollarel.Configuration;
import sollarel.Device;
import sollarel.GeckoBridge;
import sollarel.InductorDesign;
import sollarel.OptimizationMode;
import sollarel.OutputCapacitor;
import sollarel.ParallelBranch;
import sollarel.ParameterRange;

/**
 * The design space of the main window: operating point, semiconductors, output inductor and
 * capacitor, EMI filter. It also runs the optimization over it and keeps the best configuration
 * found per switching frequency.
 */
public class DimensionsPanel extends JPanel {

    /**
     * Supplies the device database, switch array, component library, frequency sweep, temperature
     * limit, model file and end time, and receives the forwarded button actions and the
     * out-of-date notices.
     */
    private final DimensionParser owner;
    /** Best configuration per swept frequency of the last run, and the operating point of each. */
    private List results = new ArrayList();
    /**
     * Appended in step with results, so entry k describes results entry k; getOperatingPoint
     * relies on this alignment when it looks the best up by index.
     */
    private final List operatingPoints = new ArrayList();
    // State of the run in progress.
    private List inductors;
    /**
     * Capacitance range in µF; evaluate turns slot 1 of an index vector into minimum + index *
     * step.
     */
    private ParameterRange capacitances;
    /**
     * Evaluation window in seconds; every statistic, average and waveform read from the simulator
     * covers only windowStart to windowEnd.
     */
    private double windowStart;
    private double windowEnd;
    /**
     * A configuration is discarded when any branch junction temperature exceeds this; a
     * temperature equal to it still passes.
     */
    private double temperatureLimit;
    /**
     * Reset to null at the start of each frequency, so it holds the best valid configuration of
     * that frequency only; bestIndices is its own copy of the winning index vector.
     */
    private Configuration best;
    private int[] bestIndices;
    /**
     * Ten chart datasets shared by every configuration of the run, each gaining one series per
     * swept frequency.
     */
    private XYSeriesCollection[] datasets;
    /**
     * Set once any frequency yields at least one inductor candidate; showResults uses it to tell
     * "no candidates" apart from "none under the temperature limit".
     */
    private boolean inductorsFound;

    /**
     * The order matters: initComponents creates the combo boxes that refreshDevices then fills.
     */
    public DimensionsPanel(DimensionParser owner) {
        this.owner = owner;
        initComponents();
        refreshDevices();
    }

    private void initComponents() {
        // Text fields keep raw text and are parsed with value() each time they are used, so an
        // edit takes effect at the next run without any handler storing it.
        acVoltageField = new JTextField("400", 6);
        dcVoltageField = new JTextField("700", 6);
        powerField = new JTextField("10", 6);
        timeStepField = new JTextField("1", 6);
        modeCombo = new JComboBox(new DefaultComboBoxModel(OptimizationMode.values()));
        lastPeriodCheck = new JCheckBox("Evaluate the last mains period only (else all simulated periods)", true);
        rectifierCombo = new JComboBox();
        injectionCombo = new JComboBox();
        hfCombo = new JComboBox();
        freewheelCombo = new JComboBox();
        rectifierSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        injectionSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        hfSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 10, 1));
        freewheelSpinner = new JSpinner(new SpinnerNumberModel(2, 1, 10, 1));
        rthField = new JTextField("0.5", 6);
        cthField = new JTextField("0.05", 6);
        devicesButton = new JButton("Semiconductor Devices...");
        inductanceField = new JTextField("400", 6);
        weightField = new JTextField("0.5", 6);
        inductorLimitField = new JTextField("3", 6);
        designLabel = new JLabel();
        inductorButton = new JButton("Output Inductor Design...");
        coresLabel = new JLabel("<html><u>Select inductor cores...</u></html>");
        wiresLabel = new JLabel("<html><u>Select inductor wires...</u></html>");
        capMinField = new JTextField("100", 6);
        capMaxField = new JTextField("200", 6);
        capStepField = new JTextField("100", 6);
        capFixedCheck = new JCheckBox("Fixed");
        chargeField = new JTextField("0.1", 6);
        esrFactorField = new JTextField("0.01", 6);
        esrConstantField = new JTextField("3", 6);
        densityField = new JTextField("2", 6);
        filterCheck = new JCheckBox("EMI filter");
        ldm1Field = new JTextField("100", 6);
        ldm2Field = new JTextField("50", 6);
        cdm1Field = new JTextField("10", 6);
        cdm2Field = new JTextField("5", 6);
        filterVolumeField = new JTextField("0.5", 6);
        runButton = new JButton("Run Optimization");
        evaluatedButton = new JButton("Show Evaluated Components");

        // Each control gets its own forwarder object built with this panel, which routes the event
        // back to one of the handler methods below.
        acVoltageField.addActionListener(new SourceActionForwarder(this));
        dcVoltageField.addActionListener(new OutputActionForwarder(this));
        powerField.addActionListener(new TargetActionForwarder(this));
        timeStepField.addActionListener(new StepActionForwarder(this));
        modeCombo.addActionListener(new ModeActionForwarder(this));
        lastPeriodCheck.addActionListener(new ViewActionForwarder(this));
        rectifierCombo.addActionListener(new ChoiceActionForwarder(this));
        injectionCombo.addActionListener(new OptionActionForwarder(this));
        hfCombo.addActionListener(new SelectionActionForwarder(this));
        freewheelCombo.addActionListener(new PresetActionForwarder(this));
        rectifierSpinner.addChangeListener(new RectifierCountChangeForwarder(this));
        injectionSpinner.addChangeListener(new InjectionCountChangeForwarder(this));
        hfSpinner.addChangeListener(new HfCountChangeForwarder(this));
        freewheelSpinner.addChangeListener(new FreewheelCountChangeForwarder(this));
        rthField.addActionListener(new ParameterActionForwarder(this));
        cthField.addActionListener(new ValueActionForwarder(this));
        devicesButton.addActionListener(new SettingActionForwarder(this));
        inductanceField.addActionListener(new AxisActionForwarder(this));
        weightField.addActionListener(new ProfileActionForwarder(this));
        inductorLimitField.addActionListener(new LimitActionForwarder(this));
        designLabel.addMouseListener(new DesignLabelMouseForwarder(this));
        inductorButton.addActionListener(new ControlActionForwarder(this));
        coresLabel.addMouseListener(new CoresLabelMouseForwarder(this));
        wiresLabel.addMouseListener(new WiresLabelMouseForwarder(this));
        capMinField.addActionListener(new RangeActionForwarder(this));
        capMaxField.addActionListener(new ScaleActionForwarder(this));
        capStepField.addActionListener(new GridActionForwarder(this));
        capFixedCheck.addActionListener(new SummaryActionForwarder(this));
        chargeField.addActionListener(new EntryActionForwarder(this));
        esrFactorField.addActionListener(new FieldActionForwarder(this));
        esrConstantField.addActionListener(new InputActionForwarder(this));
        densityField.addActionListener(new UnitActionForwarder(this));
        filterCheck.addActionListener(new ToggleActionForwarder(this));
        ldm1Field.addActionListener(new SeriesActionForwarder(this));
        ldm2Field.addActionListener(new LayoutActionForwarder(this));
        cdm1Field.addActionListener(new DetailActionForwarder(this));
        cdm2Field.addActionListener(new TemplateActionForwarder(this));
        filterVolumeField.addActionListener(new SampleActionForwarder(this));
        runButton.addActionListener(new RunActionForwarder(this));
        evaluatedButton.addActionListener(new ResultActionForwarder(this));

        // The three labels work as links.
        for (JLabel link : new JLabel[] {designLabel, coresLabel, wiresLabel}) {
            link.setForeground(Color.BLUE);
            link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        // Gives the design link its first text and syncs the filter fields' enabled state with the
        // unchecked box; the null event keeps that call from marking a result out of date during
        // construction.
        refreshDesign();
        onFilterAction(null);

        // Each group call yields a titled panel; rows with one control span the whole width, as
        // lastPeriodCheck and designLabel do here.
        JPanel operatingPanel = group("Operating point", new JComponent[][] {
            {new JLabel("AC voltage (V rms)"), acVoltageField, new JLabel("DC voltage (V)"), dcVoltageField},
            {new JLabel("Power (kW)"), powerField, new JLabel("Time step (\u00b5s)"), timeStepField},
            {new JLabel("Optimization mode"), modeCombo},
            {lastPeriodCheck}});
        JPanel devicePanel = group("Semiconductors", new JComponent[][] {
            {new JLabel("Group"), new JLabel("Device"), new JLabel("Max. paralleled")},
            {new JLabel("Rectifier diodes"), rectifierCombo, rectifierSpinner},
            {new JLabel("Current injection switches"), injectionCombo, injectionSpinner},
            {new JLabel("HF switches"), hfCombo, hfSpinner},
            {new JLabel("Freewheeling diodes"), freewheelCombo, freewheelSpinner},
            {new JLabel("Heat sink Rth (K/W)"), rthField},
            {new JLabel("Heat sink Cth (J/K)"), cthField, devicesButton}});
        JPanel inductorPanel = group("Output inductor", new JComponent[][] {
            {new JLabel("Required inductance (\u00b5H)"), inductanceField, inductorButton},
            {new JLabel("Fitness weight"), weightField, coresLabel},
            {new JLabel("Max. inductor candidates"), inductorLimitField, wiresLabel},
            {designLabel}});
        JPanel capacitorPanel = group("Output capacitor", new JComponent[][] {
            {new JLabel("Capacitance from (\u00b5F)"), capMinField, new JLabel("to"), capMaxField},
            {new JLabel("step (\u00b5F)"), capStepField, capFixedCheck},
            {new JLabel("Charge constant"), chargeField, new JLabel("ESR factor"), esrFactorField},
            {new JLabel("ESR constant"), esrConstantField, new JLabel("Density (F/m\u00b3)"), densityField}});
        JPanel filterPanel = group("EMI filter", new JComponent[][] {
            {filterCheck},
            {new JLabel("LDM1 (\u00b5H)"), ldm1Field, new JLabel("LDM2 (\u00b5H)"), ldm2Field},
            {new JLabel("CDM1 (\u00b5F)"), cdm1Field, new JLabel("CDM2 (\u00b5F)"), cdm2Field},
            {new JLabel("Volume (L)"), filterVolumeField}});

        // Two stacked columns of group panels on top, with the two buttons aligned to the trailing
        // edge below them and baseline-aligned with each other.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(operatingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(devicePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(inductorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(capacitorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            .addGroup(layout.createSequentialGroup()
                .addComponent(evaluatedButton).addComponent(runButton)));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(operatingPanel).addComponent(devicePanel))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(inductorPanel).addComponent(capacitorPanel).addComponent(filterPanel)))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(evaluatedButton).addComponent(runButton)));
    }

    /**
     * A titled group whose rows of controls line up in columns; a row of one control spans them.
     */
    private static JPanel group(String title, JComponent[][] rows) {
        // Builds a titled panel on its own GroupLayout with automatic gaps, so callers only pass
        // the control rows.
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(title));
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        GroupLayout.SequentialGroup columns = layout.createSequentialGroup();
        GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(columns);
        // Four columns cover the widest rows used here. Column c collects cell c of every row with
        // more than one cell; in the output inductor group, for example, column 2 holds
        // inductorButton, coresLabel and wiresLabel, while designLabel is left out so that it can
        // span.
        for (int column = 0; column < 4; column++) {
            GroupLayout.ParallelGroup cells = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            for (JComponent[] row : rows) {
                if (column < row.length && row.length > 1) {
                    cells.addComponent(row[column], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
                }
            }
            columns.addGroup(cells);
        }
        GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
        for (JComponent[] row : rows) {
            // A one-cell row goes straight into the outer parallel group beside the column
            // sequence, so its width is not tied to column 0.
            if (row.length == 1) {
                horizontal.addComponent(row[0]);
            }
            // Every row, spanning ones included, becomes one baseline-aligned line of the vertical
            // sequence.
            GroupLayout.ParallelGroup line = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
            for (JComponent cell : row) {
                line.addComponent(cell, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            }
            vertical.addGroup(line);
        }
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        return panel;
    }

    /**
     * Called when the device dialog closes: fills the device choices from the database again (IGBTs for the switches, diodes for the
     * diodes), keeping each choice whose device is still there.
     */
    public void refreshDevices() {
        // Switch groups draw from the IGBT list and diode groups from the diode list, paired by
        // position with the combos below.
        List igbts = owner.getDeviceDatabase().getIgbts();
        List diodes = owner.getDeviceDatabase().getDiodes();
        JComboBox[] combos = {rectifierCombo, injectionCombo, hfCombo, freewheelCombo};
        List[] devices = {diodes, igbts, igbts, diodes};
        for (int i = 0; i < combos.length; i++) {
            // Read before setModel, because installing the new model replaces the selection.
            Object chosen = combos[i].getSelectedItem();
            // A DefaultComboBoxModel built from an array selects its first item when the array is
            // not empty, so a combo whose old device is gone falls back to the first device; an
            // empty list leaves nothing selected, and createBranches then passes a null Device.
            combos[i].setModel(new DefaultComboBoxModel(devices[i].toArray()));
            // contains compares with equals, so the old choice survives only if the reloaded list
            // holds an equal device.
            if (chosen != null && devices[i].contains(chosen)) {
                combos[i].setSelectedItem(chosen);
            }
        }
    }

    /**
     * Called when the inductor design dialog closes: shows the stored output inductor design.
     */
    public void refreshDesign() {
        // The same lookup runOptimization and showResults use; null means no output inductor
        // design has been stored yet.
        InductorDesign design = owner.getSwitchArray().getPrimarySwitch(1);
        designLabel.setText(design == null ? "Design: none yet (click to design the output inductor)"
            : "Design: " + design.getCoreType() + ", " + design.getCoreMaterial() + ", " + design.getWindingType() + " " + design.getConductorMaterial() + " wire");
    }

    public void setOptimizationMode(OptimizationMode mode) {
        modeCombo.setSelectedItem(mode);
    }

    /**
     * The cast holds because the model is built from OptimizationMode.values(); it returns null
     * only if nothing is selected.
     */
    public OptimizationMode getOptimizationMode() {
        return (OptimizationMode) modeCombo.getSelectedItem();
    }

    /**
     * Double.parseDouble trims surrounding whitespace and throws NumberFormatException for text
     * that is not a number; this method does not catch it. Unit scaling (µ, k, L) is left to the
     * callers.
     */
    private static double value(JTextField field) {
        return Double.parseDouble(field.getText());
    }

    /**
     * Runs the optimization over the design space: for each switching frequency of the sweep
     * every candidate (INTEGRAL modes) or one part at a time with the others at their first
     * candidate and then the winners together (PIECEMEAL modes) is simulated, and the most
     * efficient one within the junction temperature limit is kept. Returns the best configuration
     * per frequency (frequencies without one are left out).
     */
    public List runOptimization() {
        // A new list rather than clear(), so a list returned by the previous run stays intact for
        // whoever still holds it.
        results = new ArrayList();
        operatingPoints.clear();
        // Reset before the design check, so an early return still leaves showResults reporting the
        // missing design instead of stale results.
        inductorsFound = false;
        InductorDesign design = owner.getSwitchArray().getPrimarySwitch(1);
        if (design == null) {
            return results;
        }
        ComponentLibrary library = owner.getComponentLibrary();
        OptimizationMode mode = getOptimizationMode();
        // genetic only changes how createCandidates builds the inductor list; integral selects the
        // exhaustive search, and every other mode takes the one-part-at-a-time path.
        boolean genetic = mode == OptimizationMode.GENETIC_INTEGRAL || mode == OptimizationMode.GENETIC_PIECEMEAL;
        boolean integral = mode == OptimizationMode.BRUTEFORCE_INTEGRAL || mode == OptimizationMode.GENETIC_INTEGRAL;
        // sweep holds start, end and step in Hz, in that order.
        double[] sweep = owner.getFrequencySweep();
        temperatureLimit = owner.getJunctionTempLimit();
        // The window is the last mains period (20 ms) of the run, or all simulated periods.
        windowEnd = owner.getEndTime();
        // For example, an end time of 0.1 s gives a window from 0.08 s to 0.1 s when the box is
        // checked.
        windowStart = lastPeriodCheck.isSelected() ? windowEnd - 0.02 : 0;
        // The maximum and step fields are parsed here even when Fixed is checked and they are
        // disabled, so they must still contain numbers.
        capacitances = new ParameterRange("Output capacitance (\u00b5F)", value(capMinField), value(capMaxField), value(capStepField), capFixedCheck.isSelected());
        // The field is in µH; 400 becomes 4e-4 H, which is also what the candidate library is told
        // to design for.
        double requiredInductance = value(inductanceField) * 1e-6;
        library.setRequiredInductance(requiredInductance);
        // Losses (W) against volume (L) per part, then losses against the number paralleled per
        // group, one series per frequency.
        datasets = new XYSeriesCollection[10];
        for (int i = 0; i < datasets.length; i++) {
            datasets[i] = new XYSeriesCollection();
        }
        // The model is opened once; each frequency only reconfigures it before simulating.
        GeckoRemote.openFile(owner.getModelFile());
        // Half a step of slack absorbs rounding in the repeated addition so that the end frequency
        // is included: start 20000, end 50000 and step 10000 give 20, 30, 40 and 50 kHz against a
        // bound of 55000.
        for (double f = sweep[0]; f <= sweep[1] + sweep[2] / 2; f += sweep[2]) {
            // A new series is added to every dataset per frequency, named for example "20.0 kHz";
            // evaluate appends to it through last().
            for (XYSeriesCollection dataset : datasets) {
                dataset.addSeries(new XYSeries(f / 1000 + " kHz"));
            }
            // Timing, source, limit and frequency are set again on every pass; the time step field
            // is in µs.
            GeckoBridge.setSimulationTiming(value(timeStepField) * 1e-6, windowEnd);
            GeckoBridge.setSourceParameters(value(acVoltageField), value(dcVoltageField), value(powerField));
            GeckoBridge.setJunctionTempLimit(temperatureLimit);
            GeckoBridge.setFrequency(f);
            // The bank receives the sums of the two differential-mode inductances and of the two
            // capacitances, converted from µ units.
            if (filterCheck.isSelected()) {
                GeckoBridge.setBankInductance((value(ldm1Field) + value(ldm2Field)) * 1e-6);
                GeckoBridge.setBankCapacitance((value(cdm1Field) + value(cdm2Field)) * 1e-6);
            }
            // The candidates are designed for the current of the required inductance.
            simulate(requiredInductance, value(capMinField) * 1e-6, createBranches(new int[6]));
            // The candidates are sized against this pre-run's current waveform within the window
            // at frequency f.
            library.setExcitation(GeckoBridge.getCurrentWaveform(windowStart, windowEnd), f);
            List all = library.createCandidates(design, genetic, value(weightField));
            // The limit is truncated, so 3.9 keeps three candidates; a shorter list is kept whole.
            inductors = all.subList(0, Math.min(all.size(), (int) value(inductorLimitField)));
            // Slots 2 to 5 hold paralleled counts minus one, so a spinner maximum of 2 allows
            // indices 0 and 1, meaning one or two devices.
            int[] sizes = {inductors.size(), capacitances.countValues(), (Integer) rectifierSpinner.getValue(),
                (Integer) injectionSpinner.getValue(), (Integer) hfSpinner.getValue(), (Integer) freewheelSpinner.getValue()};
            best = null;
            // A frequency without candidates adds no result; its chart series stay empty.
            if (sizes[0] == 0) {
                continue;
            }
            inductorsFound = true;
            // The exhaustive search simulates the product of the sizes; sizes {3,2,1,1,2,2} give
            // 24 simulations.
            if (integral) {
                int[] indices = new int[sizes.length];
                // do-while so the all-zero vector is evaluated first; next returns false after the
                // last combination.
                do {
                    evaluate(f, indices, true);
                } while (next(indices, sizes));
            } else {
                // One part is varied at a time with all others at index 0, then the per-part
                // winners are combined; that takes 1 + sum(size - 1) + 1 simulations, so sizes
                // {3,2,1,1,2,2} give 7.
                int[] winners = new int[sizes.length];
                Configuration first = evaluate(f, new int[sizes.length], true);
                for (int part = 0; part < sizes.length; part++) {
                    // The baseline for each part is the all-first configuration's efficiency, or 0
                    // when it ran over temperature; a variant must be strictly more efficient to
                    // become that part's winner.
                    double efficiency = first == null ? 0 : first.getEfficiency();
                    for (int i = 1; i < sizes[part]; i++) {
                        int[] indices = new int[sizes.length];
                        indices[part] = i;
                        Configuration config = evaluate(f, indices, true);
                        if (config != null && config.getEfficiency() > efficiency) {
                            efficiency = config.getEfficiency();
                            winners[part] = i;
                        }
                    }
                }
                // The combined winners become best only if they beat every earlier valid
                // configuration of this frequency, so the final best may instead be a single-part
                // variant.
                evaluate(f, winners, true);
            }
            if (best != null) {
                // Simulated again, so that the shared inductor and the simulator hold its values.
                Configuration config = evaluate(f, bestIndices, false);
                // Every configuration of the run receives the same dataset objects, which hold the
                // series of all frequencies.
                config.setCurveDatasets(datasets[0], datasets[1], datasets[2], datasets[3], datasets[4], datasets[5]);
                config.setSweepDatasets(datasets[6], datasets[7], datasets[8], datasets[9]);
                // The DM current and CM voltage come from the last simulation, so they describe
                // the best configuration only because of the re-evaluation just above.
                double[] dm = GeckoBridge.getRmsAndPeak(windowStart, windowEnd);
                operatingPoints.add(String.format("%s V / %s V / %s kW, %.0f kHz: DM %.3g A rms, %.3g A peak; CM %.3g V rms",
                    acVoltageField.getText(), dcVoltageField.getText(), powerField.getText(), f / 1000, dm[0], dm[1], GeckoBridge.getRmsVoltage(windowStart, windowEnd)));
                // Appended right after its operating-point line, keeping the two lists aligned by
                // index.
                results.add(config);
            }
        }
        return results;
    }

    /**
     * Counts indices[] up like an odometer; false once every combination was visited.
     */
    private static boolean next(int[] indices, int[] sizes) {
        // Index 0 changes fastest and wraps to 0 as the next one advances. Sizes {2,1,2} visit
        // {0,0,0}, {1,0,0}, {0,0,1} and {1,0,1}, then return false with every index back at 0.
        for (int i = 0; i < indices.length; i++) {
            if (++indices[i] < sizes[i]) {
                return true;
            }
            indices[i] = 0;
        }
        return false;
    }

    /**
     * The four groups with indices[2..5] + 1 devices paralleled.
     */
    private ParallelBranch[] createBranches(int[] indices) {
        // Rth and Cth are read on every call and given to all four groups alike.
        double rth = value(rthField);
        double cth = value(cthField);
        // The order rectifier, injection, HF, freewheeling matches both the mapping in simulate
        // and the statistics rows in evaluate.
        return new ParallelBranch[] {
            new ParallelBranch("Rectifier diodes", (Device) rectifierCombo.getSelectedItem(), indices[2] + 1, rth, cth),
            new ParallelBranch("Current injection switches", (Device) injectionCombo.getSelectedItem(), indices[3] + 1, rth, cth),
            new ParallelBranch("HF switches", (Device) hfCombo.getSelectedItem(), indices[4] + 1, rth, cth),
            new ParallelBranch("Freewheeling diodes", (Device) freewheelCombo.getSelectedItem(), indices[5] + 1, rth, cth)};
    }

    private static void simulate(double inductance, double capacitance, ParallelBranch[] branches) {
        // The values are only pushed to the simulator here; callers read the results afterwards
        // through GeckoBridge getters over the window.
        GeckoBridge.setInductance(inductance);
        GeckoBridge.setCapacitance(capacitance);
        GeckoBridge.applyDiodeBridgeParameters(branches[0]);
        GeckoBridge.applyThreeLegParameters(branches[1]);
        GeckoBridge.applyIgbtPairParameters(branches[2]);
        GeckoBridge.applyDiodePairParameters(branches[3]);
        GeckoRemote.runSimulation();
    }

    /**
     * Simulates the candidate {inductor, capacitance, rectifier, injection, HF, freewheeling
     * count} indices, reads the results back into its parts and keeps it when it is the most
     * efficient so far. Returns null when a junction temperature exceeds the limit.
     */
    private Configuration evaluate(double f, int[] indices, boolean record) {
        // Reads the run state set by runOptimization; it is meant to be called only from there.
        EInductor inductor = (EInductor) inductors.get(indices[0]);
        // With minimum 100, step 100 and index 1, this gives 200 µF, that is 2e-4 F.
        double capacitance = (capacitances.minimum + indices[1] * capacitances.step) * 1e-6;
        ParallelBranch[] branches = createBranches(indices);
        // Simulated with the candidate's own calculated inductance, not the required value used
        // for the pre-run.
        simulate(inductor.calculateInductance(), capacitance, branches);
        // Row i of statistics and averages belongs to branches[i]: four waveform values, then
        // losses and junction temperature.
        double[][] statistics = {GeckoBridge.getDiodeBridgeStatistics(windowStart, windowEnd), GeckoBridge.getThreeLegStatistics(windowStart, windowEnd),
            GeckoBridge.getIgbtPairStatistics(windowStart, windowEnd), GeckoBridge.getDiodePairStatistics(windowStart, windowEnd)};
        double[][] averages = {GeckoBridge.getDiodeBridgeAverages(windowStart, windowEnd), GeckoBridge.getThreeLegAverages(windowStart, windowEnd),
            GeckoBridge.getIgbtPairAverages(windowStart, windowEnd), GeckoBridge.getDiodePairAverages(windowStart, windowEnd)};
        boolean valid = true;
        for (int i = 0; i < branches.length; i++) {
            branches[i].setWaveformValues(statistics[i][0], statistics[i][1], statistics[i][2], statistics[i][3]);
            branches[i].setTotalLosses(averages[i][0]);
            branches[i].setJunctionTemperature(averages[i][1]);
            valid &= averages[i][1] <= temperatureLimit;
        }
        ComponentLibrary library = owner.getComponentLibrary();
        // The excitation is reset to this simulation's current before analyze, so the inductor's
        // results reflect this candidate. The inductor objects are reused across evaluations,
        // which is why runOptimization simulates the winner once more.
        library.setExcitation(GeckoBridge.getCurrentWaveform(windowStart, windowEnd), f);
        library.analyze(inductor);
        OutputCapacitor capacitor = new OutputCapacitor(value(chargeField), value(esrFactorField), value(esrConstantField), value(densityField));
        capacitor.setCapacitance(capacitance);
        capacitor.setRmsCurrent(GeckoBridge.getRmsCurrent(windowStart, windowEnd));
        // Element 0 of the voltage-and-ripple pair is used as the capacitor voltage.
        capacitor.setVoltage(GeckoBridge.getVoltageAndRipple(windowStart, windowEnd)[0]);
        capacitor.computeLosses(f);
        Configuration config = new Configuration(f, branches[0], branches[1], branches[2], branches[3], inductor, capacitor, value(acVoltageField), value(powerField));
        if (filterCheck.isSelected()) {
            // The inductances and capacitances are converted from µ units and the volume from
            // litres to cubic metres.
            config.setEmiFilter(value(ldm1Field) * 1e-6, value(ldm2Field) * 1e-6, value(cdm1Field) * 1e-6, value(cdm2Field) * 1e-6, value(filterVolumeField) / 1000);
        }
        // Over-temperature candidates are recorded too, so the charts show every evaluated
        // candidate; only the final re-evaluation passes false.
        if (record) {
            double[][] points = {{config.getInductorLosses(), config.getInductorVolume()}, {config.getCapacitorLosses(), capacitor.getVolume()},
                {config.getHfLosses(), config.getHfVolume()}, {config.getInjectionLosses(), config.getInjectionVolume()},
                {config.getFreewheelLosses(), config.getFreewheelVolume()}, {config.getRectifierLosses(), config.getRectifierVolume()}};
            for (int i = 0; i < points.length; i++) {
                // x is losses and y is volume times 1000, in dataset order inductor, capacitor,
                // HF, injection, freewheeling, rectifier.
                last(datasets[i]).add(points[i][0], points[i][1] * 1000);
            }
            // Datasets 6 to 9 plot a group's losses against its paralleled count, index + 1.
            last(datasets[6]).add(indices[4] + 1, config.getHfLosses());
            last(datasets[7]).add(indices[3] + 1, config.getInjectionLosses());
            last(datasets[8]).add(indices[5] + 1, config.getFreewheelLosses());
            last(datasets[9]).add(indices[2] + 1, config.getRectifierLosses());
        }
        if (!valid) {
            return null;
        }
        // A strict comparison keeps the earlier configuration on a tie; the clone is needed
        // because the exhaustive loop keeps mutating the same array through next.
        if (best == null || config.getEfficiency() > best.getEfficiency()) {
            best = config;
            bestIndices = indices.clone();
        }
        return config;
    }

    private static XYSeries last(XYSeriesCollection dataset) {
        // The last series is the one added for the frequency being swept.
        return dataset.getSeries(dataset.getSeriesCount() - 1);
    }

    /**
     * The most efficient configuration of the last run, or null.
     */
    public Configuration getBestConfiguration() {
        // Scans the per-frequency winners; a tie keeps the earlier entry, and an empty list gives
        // null.
        Configuration found = null;
        for (Object result : results) {
            if (found == null || ((Configuration) result).getEfficiency() > found.getEfficiency()) {
                found = (Configuration) result;
            }
        }
        return found;
    }

    /**
     * The operating point of the best configuration: source, load, DM current and CM voltage.
     */
    public String getOperatingPoint() {
        // Relies on results and operatingPoints being aligned. With no results the best is null,
        // indexOf gives -1 and get throws, so callers must first have a result, as showResults
        // ensures.
        return (String) operatingPoints.get(results.indexOf(getBestConfiguration()));
    }

    /**
     * Writes the last run into the results tab: the best configuration per frequency and the
     * report of the overall best, with its volume pie and loss bars; or why there is none.
     */
    public Configuration showResults(JTextArea reportArea, JPanel chartPanel) {
        Configuration found = getBestConfiguration();
        // Cleared before the branches below, so old charts disappear even when there is nothing
        // new to show.
        chartPanel.removeAll();
        // Checked in this order: no design at all, then no inductor candidate at any frequency,
        // then none within the temperature limit.
        if (owner.getSwitchArray().getPrimarySwitch(1) == null) {
            reportArea.setText("There is no output inductor design: design the output inductor first.");
        } else if (!inductorsFound) {
            reportArea.setText("The output inductor design gives no inductor within its volume and temperature rise limits.");
        } else if (found == null) {
            reportArea.setText("No candidate stayed under the junction temperature limit of " + owner.getJunctionTempLimit()
                + " \u00b0C at any switching frequency.");
        } else {
            String text = "Best configuration per switching frequency:\n";
            for (Object result : results) {
                Configuration config = (Configuration) result;
                // The frequency is shown in kHz and the volume multiplied by 1000, as in the chart
                // data.
                text += String.format("  %6.1f kHz: efficiency %.5f, losses %.1f W, volume %.4f L%n", config.switchingFrequency / 1000,
                    config.getEfficiency(), config.getTotalLosses(), config.getTotalVolume() * 1000);
            }
            reportArea.setText(text + "\nMost efficient of all:\n" + getOperatingPoint() + "\n" + found);
            chartPanel.add(new ChartPanel(ChartFactory.createPieChart("Volume", found.createVolumePieDataset(), true, true, false)));
            chartPanel.add(new ChartPanel(ChartFactory.createBarChart("Losses", null, "Losses (W)", found.createLossCategoryDataset(),
                PlotOrientation.VERTICAL, false, true, false)));
        }
        // Moves the caret to the start so the report opens at its first line.
        reportArea.setCaretPosition(0);
        // Swing needs revalidate and repaint after child components are added or removed.
        chartPanel.revalidate();
        chartPanel.repaint();
        return found;
    }

    /** Run Optimization. */
    void onRunAction(ActionEvent evt) {
        // The panel only forwards the action; the owner handles running and display.
        owner.onRunOptimization(evt);
    }

    /** Show Evaluated Components. */
    void onEvaluatedAction(ActionEvent evt) {
        owner.onShowEvaluated(evt);
    }

    /** Semiconductor Devices. */
    void onDevicesAction(ActionEvent evt) {
        owner.onSemiconductorDevices(evt);
    }

    /** Output Inductor Design. */
    void onInductorAction(ActionEvent evt) {
        owner.onInductorDesign(evt);
    }

    /** The design label: Output Inductor Design as well. */
    void onDesignLabelClicked(MouseEvent evt) {
        // Passes null because onInductorAction ignores its event.
        onInductorAction(null);
    }

    /** Select the cores of the database the inductor designs may use. */
    void onCoresLabelClicked(MouseEvent evt) {
        ComponentLibrary library = owner.getComponentLibrary();
        selectRecords("Inductor Cores", library.getAllCoreRecords(), library.getCoreSelection());
    }

    /** Select the wires of the database the inductor designs may use. */
    void onWiresLabelClicked(MouseEvent evt) {
        ComponentLibrary library = owner.getComponentLibrary();
        selectRecords("Inductor Wires", library.getAllWireRecords(), library.getWireSelection());
    }

    /** Opens the multiple selection of the records, showing the library's selection (null: none). */
    private void selectRecords(String componentType, List records, List selection) {
        // The dialog gets the owner and the component library along with the records to choose
        // from.
        MultipleSelectionDialog dialog = new MultipleSelectionDialog(owner, true, componentType, records, owner.getComponentLibrary());
        if (selection != null) {
            dialog.selectRecords(selection);
        }
        dialog.setVisible(true);
        // Marks the result out of date once setVisible returns, whether or not the selection
        // changed.
        owner.markResultOutOfDate();
    }

    /** EMI filter on or off: its values apply only while it is on. */
    void onFilterAction(ActionEvent evt) {
        // The enabled state follows the checkbox; runOptimization and evaluate read these fields
        // only while it is checked.
        for (JTextField field : new JTextField[] {ldm1Field, ldm2Field, cdm1Field, cdm2Field, filterVolumeField}) {
            field.setEnabled(filterCheck.isSelected());
        }
        if (evt != null) {
            owner.markResultOutOfDate();
        }
    }

    /** Fixed capacitance: only the minimum is tried. */
    void onCapFixedAction(ActionEvent evt) {
        // The fields are only disabled and still parsed when a run starts.
        capMaxField.setEnabled(!capFixedCheck.isSelected());
        capStepField.setEnabled(!capFixedCheck.isSelected());
        owner.markResultOutOfDate();
    }

    /** Maximum paralleled rectifier diodes. */
    void onRectifierCountChange(ChangeEvent evt) {
        // A change listener fires on every value step of the spinner, so each step marks the
        // result out of date.
        owner.markResultOutOfDate();
    }

    /** Maximum paralleled current injection switches. */
    void onInjectionCountChange(ChangeEvent evt) {
        owner.markResultOutOfDate();
    }

    /** Maximum paralleled HF switches. */
    void onHfCountChange(ChangeEvent evt) {
        owner.markResultOutOfDate();
    }

    /** Maximum paralleled freewheeling diodes. */
    void onFreewheelCountChange(ChangeEvent evt) {
        owner.markResultOutOfDate();
    }

    // The other inputs are read when the run starts; a change marks the result out of date.

    void onAcVoltageAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onDcVoltageAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onPowerAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onTimeStepAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onModeAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onLastPeriodAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onRectifierAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onInjectionAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onHfAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onFreewheelAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onRthAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCthAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onInductanceAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onWeightAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onInductorLimitAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCapMinAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCapMaxAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCapStepAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onChargeAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onEsrFactorAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onEsrConstantAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onDensityAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onLdm1Action(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onLdm2Action(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCdm1Action(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onCdm2Action(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    void onFilterVolumeAction(ActionEvent evt) {
        owner.markResultOutOfDate();
    }

    /**
     * Controls created in initComponents and read directly by the handlers and by the optimization
     * run.
     */
    private JTextField acVoltageField;
    private JTextField dcVoltageField;
    private JTextField powerField;
    private JTextField timeStepField;
    private JComboBox modeCombo;
    private JCheckBox lastPeriodCheck;
    private JComboBox rectifierCombo;
    private JComboBox injectionCombo;
    private JComboBox hfCombo;
    private JComboBox freewheelCombo;
    private JSpinner rectifierSpinner;
    private JSpinner injectionSpinner;
    private JSpinner hfSpinner;
    private JSpinner freewheelSpinner;
    private JTextField rthField;
    private JTextField cthField;
    private JButton devicesButton;
    private JTextField inductanceField;
    private JTextField weightField;
    private JTextField inductorLimitField;
    private JLabel designLabel;
    private JButton inductorButton;
    private JLabel coresLabel;
    private JLabel wiresLabel;
    private JTextField capMinField;
    private JTextField capMaxField;
    private JTextField capStepField;
    private JCheckBox capFixedCheck;
    private JTextField chargeField;
    private JTextField esrFactorField;
    private JTextField esrConstantField;
    private JTextField densityField;
    private JCheckBox filterCheck;
    private JTextField ldm1Field;
    private JTextField ldm2Field;
    private JTextField cdm1Field;
    private JTextField cdm2Field;
    private JTextField filterVolumeField;
    private JButton runButton;
    private JButton evaluatedButton;
}
