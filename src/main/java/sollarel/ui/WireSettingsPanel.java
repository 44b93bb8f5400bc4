/*
 * A Swing form that edits the sweep ranges for a wire's bare conductor diameter d and its
 * isolation thickness s. The fields show millimetres, while ParameterRange arrays and value pairs
 * are exchanged in metres. Each input's listener calls one of the on... handlers; these adjust
 * which inputs are enabled and call controller.clear() so earlier output is dropped. The enabled
 * and isolationOnly flags, together with the percent checkbox, decide which ranges getSides
 * returns: d first, s second. setSides reads its array in that same order. Code that sets
 * checkboxes from outside then calls the matching toggle handler itself to keep the enabled states
 * consistent.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;
import sollarel.ParameterRange;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

/**
 * Panel for specifying the range of wire properties.
 */
public class WireSettingsPanel extends JPanel implements ConditionsEditor {

    // Notified whenever an input changes:
    private ClearableOutput controller;
    // Panel enabled?
    private boolean enabled = true;
    // Only the isolation thickness can be varied?
    private boolean isolationOnly = false;

    /** 
     * Creates new form WireSettingsPanel 
     */
    public WireSettingsPanel(ClearableOutput c) {
        // Every handler calls controller.clear(), so a null c lets the form build but makes the
        // first handler call throw NullPointerException.
        controller = c;
        // Listeners are added after each spinner model is installed, so building the form fires no
        // clear.
        initComponents();
    }

    /**
     * Loads the given wire into the panel and disables the panel.
     */
    @Override
    public void load(GeneralDBRecord rec) {
        // Get the string:
        String wiredim = (String) rec.getFieldData("DIMENSIONS");
        // Locale.ROOT forces '.' as the decimal separator, so Double.parseDouble can read the text
        // back in any locale; dec1 keeps one decimal (2.56 becomes "2.6") and dec2 keeps up to
        // four.
        DecimalFormat dec1 = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        DecimalFormat dec2 = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Set initial dimensions:
        isolationField.setText(dec2.format(1000*DimensionParser.parse("s", wiredim)));
        // The parsed values are in metres and the fields in mm, hence the factor 1000; for example
        // 0.0025 m is shown as "2.5".
        bareDiameterField.setText(dec1.format(1000*DimensionParser.parse("d", wiredim)));
        // If the current upper bound is not above the new start, it becomes twice the start so the
        // range is not empty; for example, s = 0.0006 m gives "0.6", the default "0.5" is not
        // above it, so the bound becomes "1.2". A non-numeric upper field makes parseDouble throw
        // NumberFormatException.
        if (Double.parseDouble(isolationToField.getText()) <=
            Double.parseDouble(isolationField.getText()))
            isolationToField.setText(dec2.format(1000*DimensionParser.parse("s", wiredim)*2));
        // The same rule applies to d; for example, a 12 mm wire against the default "10" moves the
        // upper bound to "24".
        if (Double.parseDouble(bareDiameterToField.getText()) <=
            Double.parseDouble(bareDiameterField.getText()))
            bareDiameterToField.setText(dec1.format(1000*DimensionParser.parse("d", wiredim)*2));

        // A loaded wire has fixed dimensions, so the panel is locked and getSides returns an empty
        // array until setActive(true) is called.
        setActive(false);
    }
    /**
     * Whether the panel is enabled.
     */
    @Override
    public void setActive(boolean active) {
        // This flag also decides whether getSides reads the fields at all.
        enabled = active;
        // Enable or disable?
        if (enabled) {
            // Enable bare diameter parameters:
            bareDiameterField.setEnabled(true);
            bareDiameterStepSpinner.setEnabled(true);
            fixedBareCheck.setEnabled(true);
            // Enabling clears both Fixed boxes, so d and s start as ranges, not single values.
            fixedBareCheck.setSelected(false);
            // Enable insulation parameters:
            isolationField.setEnabled(true);
            isolationStepSpinner.setEnabled(true);
            fixedIsolationCheck.setEnabled(true);
            fixedIsolationCheck.setSelected(false);
            percentCheck.setEnabled(true);
            isolationFractionField.setEnabled(true);
            minIsolationField.setEnabled(true);
        } else {
            // Disable bare diameter parameters:
            bareDiameterField.setEnabled(false);
            bareDiameterStepSpinner.setEnabled(false);
            // Set parameters fixed:
            fixedBareCheck.setEnabled(false);
            // Disabled means both dimensions are fixed; the to-fields and step spinners are then
            // disabled by the handler calls below.
            fixedBareCheck.setSelected(true);
            // Disable insulation parameters:
            isolationField.setEnabled(false);
            isolationStepSpinner.setEnabled(false);
            fixedIsolationCheck.setEnabled(false);
            fixedIsolationCheck.setSelected(true);
            percentCheck.setEnabled(false);
            isolationFractionField.setEnabled(false);
            minIsolationField.setEnabled(false);
        }
        // The handlers ignore their event, so null is accepted; order matters, because the Fixed
        // handlers enable the to-fields and step spinners first, and onPercentToggled may then
        // disable them again.
        onFixedBareToggled(null);   // Do this explicitly, since we won't get an event
        onFixedIsolationToggled(null); // Do this explicitly, since we won't get an event
        // This is skipped when disabling, because with the percent box cleared onPercentToggled
        // would re-enable the isolation range fields that were just disabled.
        if (enabled)
            onPercentToggled(null);
    }
    /**
     * Whether only the isolation thickness can be varied; the bare diameter
     * is then fixed.
     */
    @Override
    public void setSingleStrand(boolean isolationOnly) {
        // This flag selects the single-range layout used by getSides and setSides.
        this.isolationOnly = isolationOnly;
        if (isolationOnly) {
            // setActive(true) first re-enables everything and clears both Fixed boxes; the lines
            // after it then lock d to its single start value.
            setActive(true);
            bareDiameterField.setEnabled(false);
            fixedBareCheck.setEnabled(false);
            fixedBareCheck.setSelected(true);
            // Disables the bare diameter upper bound and step, because Fixed is now selected.
            onFixedBareToggled(null);   // Do this explicitly, since we won't get an event
        } else {
            // Only the d inputs are restored here; the isolation inputs and the enabled flag are
            // left as they were.
            bareDiameterField.setEnabled(true);
            fixedBareCheck.setEnabled(true);
            fixedBareCheck.setSelected(false);
            onFixedBareToggled(null);   // Do this explicitly, since we won't get an event
        }
    }
    /**
     * The ranges that have been specified.
     */
    @Override
    public ParameterRange[] getSides() {
        double minD, maxD, stepD;
        boolean fixedD;
        double mins, maxs, steps;
        boolean fixeds;
        ParameterRange[] sides;

        // When the panel is disabled no field is parsed and an empty array is returned, so a
        // loaded wire adds no sweep dimensions.
        if (enabled) {
            // The fields hold mm and ranges use metres, so "2.5" becomes 0.0025; text that is not
            // a number throws NumberFormatException.
            minD = Double.parseDouble(bareDiameterField.getText())/1000;
            maxD = Double.parseDouble(bareDiameterToField.getText())/1000;
            // The spinner models are built from double arguments, so getValue returns a Double and
            // this cast holds.
            stepD = (Double)bareDiameterStepSpinner.getValue()/1000;
            fixedD = fixedBareCheck.isSelected();

            mins = Double.parseDouble(isolationField.getText())/1000;
            maxs = Double.parseDouble(isolationToField.getText())/1000;
            steps = (Double)isolationStepSpinner.getValue()/1000;
            fixeds = fixedIsolationCheck.isSelected();

            // With only s variable, percent mode returns no range, because s then follows from
            // getValues instead of a sweep.
            if (isolationOnly) {
                if (percentCheck.isSelected())
                    sides = new ParameterRange[0];
                else
                    sides = new ParameterRange[] {
                        new ParameterRange("Wire isolation s (m)",
                                           mins, maxs, steps, fixeds) };
            } else {
                // d is always at index 0 here, and s is added as index 1 only when it is not given
                // as a percentage; setSides relies on this order.
                if (percentCheck.isSelected())
                    sides = new ParameterRange[] {
                        new ParameterRange("Wire bare conductor diameter d (m)",
                                           minD, maxD, stepD, fixedD) };
                else
                    sides = new ParameterRange[] {
                        new ParameterRange("Wire bare conductor diameter d (m)",
                                           minD, maxD, stepD, fixedD),
                        new ParameterRange("Wire isolation s (m)",
                                           mins, maxs, steps, fixeds) };
            }
        } else
            sides = new ParameterRange[0];

        return sides;
    }
    /**
     * The ranges that have been specified.
     */
    @Override
    public void setSides(ParameterRange[] newsides) {
        // Uses the same formats as load, so values round-trip as shown there.
        DecimalFormat dec1 = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        DecimalFormat dec2 = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // In this mode index 0 holds s, matching getSides; an empty array, as produced in percent
        // mode, leaves the fields untouched.
        if (isolationOnly) {
            if (newsides.length > 0) {
                isolationField.setText(dec2.format(1000*newsides[0].minimum));
                isolationToField.setText(dec2.format(1000*newsides[0].maximum));
                // Setting a different value fires a ChangeEvent, so onIsolationStepChanged clears
                // the controller's output here too.
                isolationStepSpinner.setValue(1000*newsides[0].step);
                fixedIsolationCheck.setSelected(newsides[0].singleValue);
                // setSelected fires no action event, so the handler is called by hand to sync the
                // to-field and step spinner.
                onFixedIsolationToggled(null);
            }
        } else {
            // Otherwise index 0 is taken to be the d range; newsides must hold at least one entry
            // in this mode.
            bareDiameterField.setText(dec1.format(1000*newsides[0].minimum));
            bareDiameterToField.setText(dec1.format(1000*newsides[0].maximum));
            bareDiameterStepSpinner.setValue(1000*newsides[0].step);
            fixedBareCheck.setSelected(newsides[0].singleValue);
            onFixedBareToggled(null);
        
            // A second entry, s, exists only when getSides produced one, that is, when percent
            // mode was off.
            if (newsides.length > 1) {
                isolationField.setText(dec2.format(1000*newsides[1].minimum));
                isolationToField.setText(dec2.format(1000*newsides[1].maximum));
                isolationStepSpinner.setValue(1000*newsides[1].step);
                fixedIsolationCheck.setSelected(newsides[1].singleValue);
                onFixedIsolationToggled(null);
            }
        }
    }
    /**
     * The parameters of the function that determines the isolation thickness
     * from the bare diameter: { fraction of d, minimum thickness (m) }.
     * Empty if the isolation is not given as a fraction of d.
     */
    @Override
    public double[] getValues() {
        // Both fields are parsed before the percent check, so non-numeric text throws even when an
        // empty array would be returned; the fraction is returned as typed, and only the minimum
        // is converted from mm to m, so "0.05" and "0.1" give {0.05, 0.0001}.
        double fraction = Double.parseDouble(isolationFractionField.getText());
        double minIsolation = Double.parseDouble(minIsolationField.getText())/1000;
        if (percentCheck.isSelected())
            return new double[] { fraction, minIsolation };
        else
            return new double[0];
    }
    /**
     * The parameters of the function that determines the isolation thickness
     * from the bare diameter: { fraction of d, minimum thickness (m) }.
     */
    @Override
    public void setValues(double[] values) {
        // Always select percent:
        percentCheck.setSelected(true);
        // The handler disables the isolation range inputs and enables the fraction inputs before
        // they are filled.
        onPercentToggled(null);
        // The fraction keeps two decimals (0.123 becomes "0.12"), and the minimum in metres is
        // shown in mm, so 0.0001 becomes "0.1"; values needs at least two entries.
        DecimalFormat dec1 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        DecimalFormat dec2 = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        isolationFractionField.setText(dec1.format(values[0]));
        minIsolationField.setText(dec2.format(1000*values[1]));
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        // Every component field is assigned here, before any handler or accessor can reach it.
        diameterLabel = new JLabel();
        dLabel = new JLabel();
        bareDiameterField = new JTextField();
        mmLabel = new JLabel();
        isolationLabel = new JLabel();
        isolationField = new JTextField();
        sLabel = new JLabel();
        mmLabel3 = new JLabel();
        toLabel = new JLabel();
        bareDiameterToField = new JTextField();
        byLabel = new JLabel();
        bareDiameterStepSpinner = new JSpinner();
        fixedBareCheck = new JCheckBox();
        toLabel2 = new JLabel();
        isolationToField = new JTextField();
        byLabel2 = new JLabel();
        isolationStepSpinner = new JSpinner();
        fixedIsolationCheck = new JCheckBox();
        percentCheck = new JCheckBox();
        minIsolationField = new JTextField();
        mmLabel2 = new JLabel();
        notLessThanLabel = new JLabel();
        sEqualsLabel = new JLabel();
        isolationFractionField = new JTextField();
        timesDLabel = new JLabel();

        // Style 0 is Font.PLAIN; the same plain 12-point Dialog font is used for every label and
        // checkbox.
        diameterLabel.setFont(new Font("Dialog", 0, 12));
        diameterLabel.setText("Conductor diameter (bare):");

        dLabel.setFont(new Font("Dialog", 0, 12));
        dLabel.setText("d:");

        bareDiameterField.setHorizontalAlignment(JTextField.TRAILING);
        // The defaults are in mm: d sweeps from 2.5 to 10 in 0.5 steps, and s from 0.1 to 0.5 in
        // 0.01 steps.
        bareDiameterField.setText("2.5");
        // A JTextField fires an ActionEvent only when Enter is pressed, so an edit that is left
        // without Enter does not clear the output.
        bareDiameterField.addActionListener(new BareDiameterFieldListener(this));

        mmLabel.setFont(new Font("Dialog", 0, 12));
        mmLabel.setText("mm");

        isolationLabel.setFont(new Font("Dialog", 0, 12));
        isolationLabel.setText("Isolation thickness:");

        isolationField.setHorizontalAlignment(JTextField.TRAILING);
        isolationField.setText("0.1");
        isolationField.addActionListener(new IsolationFieldListener(this));

        sLabel.setFont(new Font("Dialog", 0, 12));
        sLabel.setText("s:");

        mmLabel3.setFont(new Font("Dialog", 0, 12));
        mmLabel3.setText("mm");

        toLabel.setFont(new Font("Dialog", 0, 12));
        toLabel.setText("to");

        bareDiameterToField.setHorizontalAlignment(JTextField.TRAILING);
        bareDiameterToField.setText("10");
        bareDiameterToField.addActionListener(new BareDiameterToFieldListener(this));

        byLabel.setFont(new Font("Dialog", 0, 12));
        byLabel.setText("by");

        bareDiameterStepSpinner.setFont(new Font("Dialog", 0, 12));
        // The arguments are value, minimum, maximum and step in mm; the step is 0.5 by default,
        // limited to 0.1 to 2.0, and moves by 0.1.
        bareDiameterStepSpinner.setModel(new SpinnerNumberModel(0.5, 0.1, 2.0, 0.1));
        bareDiameterStepSpinner.setFocusCycleRoot(true);
        bareDiameterStepSpinner.setPreferredSize(new Dimension(21, 20));
        bareDiameterStepSpinner.addChangeListener(new BareDiameterStepListener(this));

        fixedBareCheck.setFont(new Font("Dialog", 0, 12));
        fixedBareCheck.setText("Fixed");
        fixedBareCheck.addActionListener(new FixedBareCheckListener(this));

        toLabel2.setFont(new Font("Dialog", 0, 12));
        toLabel2.setText("to");

        isolationToField.setHorizontalAlignment(JTextField.TRAILING);
        isolationToField.setText("0.5");
        isolationToField.addActionListener(new IsolationToFieldListener(this));

        byLabel2.setFont(new Font("Dialog", 0, 12));
        byLabel2.setText("by");

        isolationStepSpinner.setFont(new Font("Dialog", 0, 12));
        // The isolation step starts at 0.01 mm, is limited to 0.01 to 0.5, and moves by 0.01.
        isolationStepSpinner.setModel(new SpinnerNumberModel(0.01, 0.01, 0.5, 0.01));
        isolationStepSpinner.setFocusCycleRoot(true);
        isolationStepSpinner.setPreferredSize(new Dimension(21, 20));
        isolationStepSpinner.addChangeListener(new IsolationStepListener(this));

        fixedIsolationCheck.setFont(new Font("Dialog", 0, 12));
        fixedIsolationCheck.setText("Fixed");
        fixedIsolationCheck.addActionListener(new FixedIsolationCheckListener(this));

        percentCheck.setFont(new Font("Dialog", 0, 12));
        percentCheck.setText("As % of d:");
        percentCheck.addActionListener(new PercentCheckListener(this));

        minIsolationField.setHorizontalAlignment(JTextField.TRAILING);
        minIsolationField.setText("0.1");
        minIsolationField.addActionListener(new MinIsolationFieldListener(this));

        mmLabel2.setFont(new Font("Dialog", 0, 12));
        mmLabel2.setText("mm");

        notLessThanLabel.setFont(new Font("Dialog", 0, 12));
        notLessThanLabel.setText("Not less than:");

        sEqualsLabel.setFont(new Font("Dialog", 0, 12));
        sEqualsLabel.setText("s =");

        isolationFractionField.setHorizontalAlignment(JTextField.TRAILING);
        isolationFractionField.setText("0.05");
        isolationFractionField.addActionListener(new IsolationFractionFieldListener(this));

        timesDLabel.setFont(new Font("Dialog", 0, 12));
        timesDLabel.setText("* d");

        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // or layout fails.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both step spinners sit in one parallel group inside the d row, so they share a column
        // even though they lie on different rows vertically.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(diameterLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(fixedBareCheck)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(isolationLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(fixedIsolationCheck)
                            )
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(dLabel)
                                .addGap(6, 6, 6)
                                .addComponent(bareDiameterField, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(toLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bareDiameterToField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(byLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(bareDiameterStepSpinner, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(isolationStepSpinner, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                )
                            )
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(sLabel)
                                        .addGap(4, 4, 4)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(isolationField, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(toLabel2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(isolationToField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                            )
                                            .addComponent(percentCheck)
                                            .addGroup(layout.createSequentialGroup()
                                                .addGap(51, 51, 51)
                                                .addComponent(sEqualsLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(isolationFractionField, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                            )
                                        )
                                    )
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(notLessThanLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(minIsolationField, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                    )
                                )
                                .addGap(8, 8, 8)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(timesDLabel)
                                    .addComponent(byLabel2)
                                    .addComponent(mmLabel2)
                                )
                                .addGap(0, 0, Short.MAX_VALUE)
                            )
                        )
                        .addGap(4, 4, 4)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(mmLabel3)
                            .addComponent(mmLabel)
                        )
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    )
                )
            )
        );
        // Rows from top to bottom: d header with Fixed, the d range, s header with Fixed, the s
        // range, the percent box, s = fraction * d, and the minimum s.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(diameterLabel)
                    .addComponent(fixedBareCheck)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(dLabel)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(bareDiameterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(toLabel)
                        .addComponent(bareDiameterToField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(bareDiameterStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(mmLabel)
                        .addComponent(byLabel)
                    )
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(isolationLabel)
                    .addComponent(fixedIsolationCheck)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sLabel)
                    .addComponent(isolationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toLabel2)
                    .addComponent(isolationToField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(isolationStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(byLabel2)
                    .addComponent(mmLabel3)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(percentCheck)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sEqualsLabel)
                    .addComponent(isolationFractionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timesDLabel)
                )
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(minIsolationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mmLabel2)
                    .addComponent(notLessThanLabel)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
    }

    /**
     * Every text-field and spinner handler only clears the controller's output; the new value is
     * read later by getSides or getValues.
     */
    void onBareDiameterChanged(ActionEvent evt)
    {
        controller.clear();
    }

    void onIsolationChanged(ActionEvent evt)
    {
        controller.clear();
    }

    final void onBareDiameterToChanged(ActionEvent evt)
    {
        controller.clear();
    }

    void onBareDiameterStepChanged(ChangeEvent evt)
    {
        controller.clear();
    }

    /**
     * A Fixed d uses only the start field as a single value, so the upper bound and step are
     * disabled; evt is unused, so this can be called with null.
     */
    final void onFixedBareToggled(ActionEvent evt)
    {
        if (fixedBareCheck.isSelected()) {
            bareDiameterToField.setEnabled(false);
            bareDiameterStepSpinner.setEnabled(false);
        } else {
            bareDiameterToField.setEnabled(true);
            bareDiameterStepSpinner.setEnabled(true);
        }
        controller.clear();
    }

    final void onIsolationToChanged(ActionEvent evt)
    {
        controller.clear();
    }

    void onIsolationStepChanged(ChangeEvent evt)
    {
        controller.clear();
    }

    /**
     * Same rule for s, but onPercentToggled may later disable these inputs again while percent
     * mode is on.
     */
    final void onFixedIsolationToggled(ActionEvent evt)
    {
        if (fixedIsolationCheck.isSelected()) {
            isolationToField.setEnabled(false);
            isolationStepSpinner.setEnabled(false);
        } else {
            isolationToField.setEnabled(true);
            isolationStepSpinner.setEnabled(true);
        }
        controller.clear();
    }

    final void onMinIsolationChanged(ActionEvent evt)
    {
        controller.clear();
    }

    final void onFractionChanged(ActionEvent evt)
    {
        controller.clear();
    }

    /**
     * In percent mode s is computed from d, so every s range input, including its Fixed box, is
     * disabled and only the fraction and minimum fields are editable.
     */
    final void onPercentToggled(ActionEvent evt)
    {
        if (percentCheck.isSelected()) {
            isolationField.setEnabled(false);
            isolationToField.setEnabled(false);
            isolationStepSpinner.setEnabled(false);
            fixedIsolationCheck.setEnabled(false);
            isolationFractionField.setEnabled(true);
            minIsolationField.setEnabled(true);
        } else {
            isolationFractionField.setEnabled(false);
            minIsolationField.setEnabled(false);
            isolationField.setEnabled(true);
            isolationToField.setEnabled(true);
            isolationStepSpinner.setEnabled(true);
            fixedIsolationCheck.setEnabled(true);
            // Re-enabling above ignores Fixed, so this call disables the to-field and step again
            // if Fixed is selected; it also calls clear, so clear runs twice on this path.
            onFixedIsolationToggled(evt);
        }
        controller.clear();
    }

    /**
     * Assigned only in initComponents; the text fields hold mm values that getSides, getValues and
     * load parse with Double.parseDouble.
     */
    private JCheckBox percentCheck;
    private JCheckBox fixedBareCheck;
    private JCheckBox fixedIsolationCheck;
    private JLabel dLabel;
    private JLabel sLabel;
    private JLabel sEqualsLabel;
    private JLabel diameterLabel;
    private JLabel byLabel;
    private JLabel toLabel;
    private JLabel mmLabel;
    private JLabel isolationLabel;
    private JLabel byLabel2;
    private JLabel mmLabel2;
    private JLabel notLessThanLabel;
    private JLabel toLabel2;
    private JLabel timesDLabel;
    private JLabel mmLabel3;
    private JSpinner bareDiameterStepSpinner;
    private JSpinner isolationStepSpinner;
    private JTextField bareDiameterToField; 
    private JTextField bareDiameterField;
    private JTextField isolationToField;
    private JTextField isolationField;
    private JTextField minIsolationField;
    private JTextField isolationFractionField;
}
