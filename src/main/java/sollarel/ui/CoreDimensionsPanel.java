/*
 * Lets the user enter a minimum, maximum, integer step and Fixed flag for the inner diameter,
 * outer diameter and thickness, and turns them into ParameterRange objects. load fills the
 * minimums from a database record and locks the panel. setCoreMode switches between locked and
 * editable. setSides and getSides move ranges in and out in the order inner, outer, thickness.
 * Each Enter in a field, checkbox click or spinner change reaches a small listener class that
 * calls back into the panel, which then calls owner.clear(). The editable and thicknessOmitted
 * flags are shared by these methods and decide which inputs are enabled and how many ranges are
 * exchanged.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

import sollarel.ParameterRange;

/**
 * User interface to set the ranges of the inner core diameter, outer core diameter and core
 * thickness. Values are shown in millimetres and returned in metres.
 */
public class CoreDimensionsPanel extends JPanel implements ConditionsHolder {

    /**
     * Gets clear() from every handler and again at the end of setCoreMode, so it is told whenever
     * an input or the mode changes.
     */
    private ClearableOutput owner;
    /**
     * Mirrors the last argument to setCoreMode; while false, getSides returns an empty
     * array.
     */
    private boolean editable = true;
    /**
     * Set through setAirGapOnly. When true, getSides returns only the inner and outer ranges,
     * setSides ignores ranges[2], and in editable mode the thickness Fixed box stays ticked and
     * disabled.
     */
    private boolean thicknessOmitted = false;

    /**
     * Builds the widgets with their default millimetre values. Every handler dereferences owner
     * without a check, so a null owner fails on the first edit or setCoreMode call.
     */
    public CoreDimensionsPanel(ClearableOutput owner) {
        this.owner = owner;
        initComponents();
    }

    /**
     * When not editable, every range is fixed to its minimum value and cannot be changed.
     */
    @Override
    public void setCoreMode(boolean editable) {
        this.editable = editable;
        // Editable: unlock the diameter checkboxes and all min fields and untick the diameter
        // boxes, so any earlier Fixed choice for them is lost. The thickness box mirrors
        // thicknessOmitted, so an omitted thickness stays ticked and greyed.
        if (editable) {
            innerFixed.setSelected(false);
            innerFixed.setEnabled(true);
            outerFixed.setSelected(false);
            outerFixed.setEnabled(true);
            thicknessFixed.setSelected(thicknessOmitted);
            thicknessFixed.setEnabled(!thicknessOmitted);
            innerMinField.setEnabled(true);
            outerMinField.setEnabled(true);
            thicknessMinField.setEnabled(true);
        } else {
            // Locked: every Fixed box is ticked and disabled and the min fields are disabled here,
            // and the handler calls below then disable every max field and spinner, so no input
            // stays editable.
            innerFixed.setSelected(true);
            innerFixed.setEnabled(false);
            outerFixed.setSelected(true);
            outerFixed.setEnabled(false);
            thicknessFixed.setSelected(true);
            thicknessFixed.setEnabled(false);
            innerMinField.setEnabled(false);
            outerMinField.setEnabled(false);
            thicknessMinField.setEnabled(false);
        }
        // setSelected fires no ActionEvent, so the handlers are called directly with null to bring
        // each max field and spinner in line with its checkbox. Each of them also calls
        // owner.clear().
        onInnerFixedAction(null);
        onOuterFixedAction(null);
        onThicknessFixedAction(null);
        owner.clear();
    }

    @Override
    public void load(GeneralDBRecord record) {
        // The field is cast to String, so a record holding another type under DIMENSIONS throws
        // ClassCastException here.
        String dimString = (String) record.getFieldData("DIMENSIONS");
        // Locale.ROOT fixes '.' as the decimal separator, so Double.parseDouble can read the text
        // back. The pattern keeps at most one decimal, e.g. 12.34 becomes "12.3" and 25.0 becomes
        // "25".
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // The value parsed under key di is multiplied by 1000 for the millimetre field, e.g. a
        // parsed 0.025 shows as "25". The keys do and t below work the same way.
        innerMinField.setText(df.format(1000 * DimensionParser.parse("di", dimString)));

        outerMinField.setText(df.format(1000 * DimensionParser.parse("do", dimString)));

        thicknessMinField.setText(df.format(1000 * DimensionParser.parse("t", dimString)));

        // If the current maximum no longer exceeds the new minimum, it is replaced by twice the
        // parsed value. For example, max "100" with a loaded inner diameter of 0.12 becomes "240".
        // A larger maximum is kept.
        if (Double.parseDouble(innerMaxField.getText()) <= Double.parseDouble(innerMinField.getText())) {
            innerMaxField.setText(df.format(1000 * DimensionParser.parse("di", dimString) * 2));
        }

        if (Double.parseDouble(outerMaxField.getText()) <= Double.parseDouble(outerMinField.getText())) {
            outerMaxField.setText(df.format(1000 * DimensionParser.parse("do", dimString) * 2));
        }

        // Same rule for thickness. A parsed thickness of 0 is only replaced when the maximum is 0
        // or below, and then the maximum becomes "0".
        if (Double.parseDouble(thicknessMaxField.getText()) <= Double.parseDouble(thicknessMinField
                .getText())) {
            thicknessMaxField.setText(df.format(1000 * DimensionParser.parse("t", dimString) * 2));
        }

        // Loaded dimensions are locked, so getSides returns an empty array until
        // setCoreMode(true) is called.
        setCoreMode(false);
    }

    /**
     * Each min and max text is read as millimetres and divided by 1000, and the integer spinner
     * step is divided by 1000 too, e.g. 10 to 100 by 5 gives 0.01, 0.1 and 0.005. The array is
     * ordered inner, outer, thickness, and setSides reads it back in that order. Text that is not
     * a number makes Double.parseDouble throw NumberFormatException.
     */
    @Override
    public ParameterRange[] getSides() {
        ParameterRange[] result;
        if (editable) {
            double doubleMinimum = Double.parseDouble(outerMinField.getText()) / 1000.0;
            double doubleMaximum = Double.parseDouble(outerMaxField.getText()) / 1000.0;
            // The cast to Integer holds because the spinner models in initComponents are built
            // from int arguments.
            double doubleStep = ((Integer) outerStepSpinner.getValue()).intValue() / 1000.0;
            // The Fixed box becomes singleValue. The max and step are still read and passed along
            // while their widgets are disabled.
            boolean singleValue = outerFixed.isSelected();
            ParameterRange outerRange =
                    new ParameterRange("Outer Core Diameter do (m)", doubleMinimum, doubleMaximum,
                            doubleStep, singleValue);

            doubleMinimum = Double.parseDouble(innerMinField.getText()) / 1000.0;
            doubleMaximum = Double.parseDouble(innerMaxField.getText()) / 1000.0;
            doubleStep = ((Integer) innerStepSpinner.getValue()).intValue() / 1000.0;
            singleValue = innerFixed.isSelected();

            ParameterRange innerRange =
                    new ParameterRange("Innner Core Diameter di (m)", doubleMinimum, doubleMaximum,
                            doubleStep, singleValue);

            doubleMinimum = Double.parseDouble(thicknessMinField.getText()) / 1000.0;
            doubleMaximum = Double.parseDouble(thicknessMaxField.getText()) / 1000.0;
            doubleStep = ((Integer) thicknessSpinner.getValue()).intValue() / 1000.0;
            singleValue = thicknessFixed.isSelected();

            ParameterRange thicknessRange =
                    new ParameterRange("Core thickness t (m)", doubleMinimum, doubleMaximum,
                            doubleStep, singleValue);

            // With thickness omitted the array has two entries, so callers cannot rely on index 2.
            if (thicknessOmitted) {
                result = new ParameterRange[] {innerRange, outerRange};
            } else {
                result = new ParameterRange[] {innerRange, outerRange, thicknessRange};
            }
        } else {
            // Locked mode gives an empty array, never null.
            result = new ParameterRange[] {};
        }

        return result;
    }

    /**
     * Re-applies the current mode so the thickness checkbox and its fields follow the new flag.
     * This also ends in owner.clear().
     */
    @Override
    public void setAirGapOnly(boolean omitThickness) {
        thicknessOmitted = omitThickness;
        setCoreMode(editable);
    }

    /**
     * Reverse of getSides: ranges[0] is inner, [1] outer and [2] thickness, each multiplied by
     * 1000 for display. Index 2 is read only when thickness is not omitted, so the array needs
     * three entries then and two otherwise. The step is cut to an int, e.g. 0.0049 becomes 4. The
     * editable flag is left as it is.
     */
    @Override
    public void setSides(ParameterRange[] ranges) {
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (!thicknessOmitted) {
            thicknessMinField.setText(df.format(ranges[2].minimum * 1000));
            thicknessMaxField.setText(df.format(ranges[2].maximum * 1000));
            // setValue fires the spinner's ChangeListener when the value differs, which also calls
            // owner.clear().
            thicknessSpinner.setValue((int) (ranges[2].step * 1000));
            thicknessFixed.setSelected(ranges[2].singleValue);
            onThicknessFixedAction(null);
        }

        outerMinField.setText(df.format(ranges[1].minimum * 1000));
        outerMaxField.setText(df.format(ranges[1].maximum * 1000));
        outerStepSpinner.setValue((int) (ranges[1].step * 1000));
        outerFixed.setSelected(ranges[1].singleValue);

        innerMinField.setText(df.format(ranges[0].minimum * 1000));
        innerMaxField.setText(df.format(ranges[0].maximum * 1000));
        innerStepSpinner.setValue((int) (ranges[0].step * 1000));
        innerFixed.setSelected(ranges[0].singleValue);
        // The handlers run after all fields are set, because setSelected alone fires no
        // ActionEvent and would leave the max fields and spinners in their old enabled state.
        onOuterFixedAction(null);
        onInnerFixedAction(null);
    }

    /**
     * Creates every widget and wires each to its listener class. The default millimetre ranges are
     * inner 10 to 100, outer 15 to 150 and thickness 5 to 25, and all three steps start at 5. Font
     * style 0 is Font.PLAIN.
     */
    private void initComponents() {
        titleLabel = new JLabel();
        innerDiaLabel = new JLabel();
        innerMinField = new JTextField();
        innerToLabel = new JLabel();
        innerMaxField = new JTextField();
        innerFixed = new JCheckBox();
        innerByLabel = new JLabel();
        innerStepSpinner = new JSpinner();
        innerUnitLabel = new JLabel();
        outerUnitLabel = new JLabel();
        outerStepSpinner = new JSpinner();
        outerFixed = new JCheckBox();
        outerByLabel = new JLabel();
        outerMaxField = new JTextField();
        outerDiaLabel = new JLabel();
        outerToLabel = new JLabel();
        outerMinField = new JTextField();
        thicknessMinField = new JTextField();
        thicknessLabel = new JLabel();
        thicknessToLabel = new JLabel();
        thicknessMaxField = new JTextField();
        thicknessByLabel = new JLabel();
        thicknessFixed = new JCheckBox();
        thicknessSpinner = new JSpinner();
        thicknessUnitLabel = new JLabel();

        titleLabel.setText("Core dimensions (mm):");

        innerDiaLabel.setFont(new Font("Dialog", 0, 12));
        innerDiaLabel.setText("Inner core diameter di:");

        innerMinField.setHorizontalAlignment(JTextField.TRAILING);
        innerMinField.setText("10");
        innerMinField.addActionListener(new InnerMinListener(this));

        innerToLabel.setFont(new Font("Dialog", 0, 12));
        innerToLabel.setText("to");

        innerMaxField.setHorizontalAlignment(JTextField.TRAILING);
        innerMaxField.setText("100");
        innerMaxField.addActionListener(new InnerMaxListener(this));

        innerFixed.setFont(new Font("Dialog", 0, 12));
        innerFixed.setText("Fixed");
        innerFixed.addActionListener(new InnerFixedListener(this));

        innerByLabel.setFont(new Font("Dialog", 0, 12));
        innerByLabel.setText("by");

        innerStepSpinner.setFont(new Font("Dialog", 0, 12));
        // Step model: start 5, minimum 1, maximum 50, increment 1, all whole millimetres, the same
        // for the outer and thickness spinners.
        innerStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        innerStepSpinner.setFocusCycleRoot(true);
        innerStepSpinner.setPreferredSize(new Dimension(21, 20));
        innerStepSpinner.addChangeListener(new InnerSpinListener(this));

        innerUnitLabel.setFont(new Font("Dialog", 0, 12));
        innerUnitLabel.setText("mm");

        outerUnitLabel.setFont(new Font("Dialog", 0, 12));
        outerUnitLabel.setText("mm");

        outerStepSpinner.setFont(new Font("Dialog", 0, 12));
        outerStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        outerStepSpinner.setFocusCycleRoot(true);
        outerStepSpinner.setPreferredSize(new Dimension(21, 20));
        outerStepSpinner.addChangeListener(new OuterSpinListener(this));

        outerFixed.setFont(new Font("Dialog", 0, 12));
        outerFixed.setText("Fixed");
        outerFixed.addActionListener(new OuterFixedListener(this));

        outerByLabel.setFont(new Font("Dialog", 0, 12));
        outerByLabel.setText("by");

        outerMaxField.setHorizontalAlignment(JTextField.TRAILING);
        outerMaxField.setText("150");
        outerMaxField.addActionListener(new OuterMaxListener(this));

        outerDiaLabel.setFont(new Font("Dialog", 0, 12));
        outerDiaLabel.setText("Outer core diameter do:");

        outerToLabel.setFont(new Font("Dialog", 0, 12));
        outerToLabel.setText("to");

        outerMinField.setHorizontalAlignment(JTextField.TRAILING);
        outerMinField.setText("15");
        outerMinField.addActionListener(new OuterMinListener(this));

        thicknessMinField.setHorizontalAlignment(JTextField.TRAILING);
        thicknessMinField.setText("5");
        thicknessMinField.addActionListener(new ThicknessMinListener(this));

        thicknessLabel.setFont(new Font("Dialog", 0, 12));
        thicknessLabel.setText("Core thickness t:");

        thicknessToLabel.setFont(new Font("Dialog", 0, 12));
        thicknessToLabel.setText("to");

        thicknessMaxField.setHorizontalAlignment(JTextField.TRAILING);
        thicknessMaxField.setText("25");
        thicknessMaxField.addActionListener(new ThicknessMaxListener(this));

        thicknessByLabel.setFont(new Font("Dialog", 0, 12));
        thicknessByLabel.setText("by");

        thicknessFixed.setFont(new Font("Dialog", 0, 12));
        thicknessFixed.setText("Fixed");
        thicknessFixed.addActionListener(new ThicknessFixedListener(this));

        thicknessSpinner.setFont(new Font("Dialog", 0, 12));
        thicknessSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        thicknessSpinner.setFocusCycleRoot(true);
        thicknessSpinner.setPreferredSize(new Dimension(21, 20));
        thicknessSpinner.addChangeListener(new ThicknessSpinListener(this));

        thicknessUnitLabel.setFont(new Font("Dialog", 0, 12));
        thicknessUnitLabel.setText("mm");

        // Horizontally each dimension has a label row with its Fixed box and a field row of min,
        // "to", max, "by" and step spinner. The three unit labels share one column to the right of
        // the spinners.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(thicknessLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(thicknessFixed))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(outerDiaLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(outerFixed))
                        .addComponent(titleLabel)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(innerDiaLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(innerFixed))
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(outerMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(outerToLabel)
                                        .addGap(14, 14, 14)
                                        .addComponent(outerMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(outerByLabel)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(outerStepSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(thicknessMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(thicknessToLabel)
                                        .addGap(14, 14, 14)
                                        .addComponent(thicknessMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(thicknessByLabel)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(thicknessSpinner, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(innerMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(innerToLabel)
                                    .addGap(14, 14, 14)
                                    .addComponent(innerMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(innerByLabel)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(innerStepSpinner, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)))
                            .addGap(4, 4, 4)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(innerUnitLabel)
                                .addComponent(thicknessUnitLabel)
                                .addComponent(outerUnitLabel))))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the title comes first, then a label row and a field row for inner, outer and
        // thickness in turn, with each row aligned on baselines.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(10, 10, 10)
                    .addComponent(titleLabel)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(innerDiaLabel)
                        .addComponent(innerFixed))
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(innerMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(innerToLabel)
                        .addComponent(innerMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(innerStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(innerByLabel)
                        .addComponent(innerUnitLabel))
                    .addPreferredGap(ComponentPlacement.RELATED, 6, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(outerDiaLabel)
                        .addComponent(outerFixed))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(outerMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(outerToLabel)
                        .addComponent(outerStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(outerByLabel)
                        .addComponent(outerUnitLabel)
                        .addComponent(outerMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(8, 8, 8)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(thicknessLabel)
                        .addComponent(thicknessFixed))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(thicknessMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(thicknessToLabel)
                        .addComponent(thicknessSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(thicknessByLabel)
                        .addComponent(thicknessMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(thicknessUnitLabel))
                    .addContainerGap())
        );
    }

    /**
     * Enter in a text field only calls owner.clear(). The typed text is not checked here and is
     * parsed later by getSides.
     */
    void onInnerMinAction(ActionEvent evt) {
        owner.clear();
    }

    void onInnerMaxAction(ActionEvent evt) {
        owner.clear();
    }

    /**
     * A ticked Fixed box disables the max field and step spinner, so only the minimum remains for
     * the range. setCoreMode and setSides call this with null to resync after setSelected.
     */
    void onInnerFixedAction(ActionEvent evt) {
        if (innerFixed.isSelected()) {
            innerMaxField.setEnabled(false);
            innerStepSpinner.setEnabled(false);
        } else {
            innerMaxField.setEnabled(true);
            innerStepSpinner.setEnabled(true);
        }
        owner.clear();
    }

    /**
     * Also runs when setSides changes the spinner value, not only on user input.
     */
    void onInnerSpinnerChanged(ChangeEvent e) {
        owner.clear();
    }

    void onOuterSpinnerChanged(ChangeEvent e) {
        owner.clear();
    }

    /**
     * Same enable rule as onInnerFixedAction, applied to the outer diameter row.
     */
    final void onOuterFixedAction(ActionEvent evt) {
        if (outerFixed.isSelected()) {
            outerMaxField.setEnabled(false);
            outerStepSpinner.setEnabled(false);
        } else {
            outerMaxField.setEnabled(true);
            outerStepSpinner.setEnabled(true);
        }
        owner.clear();
    }

    final void onOuterMaxAction(ActionEvent evt) {
        owner.clear();
    }

    /**
     * No min, max or spinner handler checks or reformats its field. Each one only calls
     * owner.clear().
     */
    final void onOuterMinAction(ActionEvent evt) {
        owner.clear();
    }

    final void onThicknessMinAction(ActionEvent evt) {
        owner.clear();
    }

    final void onThicknessMaxAction(ActionEvent evt) {
        owner.clear();
    }

    /**
     * Same rule for thickness; setCoreMode and setSides call this with null.
     */
    final void onThicknessFixedAction(ActionEvent evt) {
        if (thicknessFixed.isSelected()) {
            thicknessMaxField.setEnabled(false);
            thicknessSpinner.setEnabled(false);
        } else {
            thicknessMaxField.setEnabled(true);
            thicknessSpinner.setEnabled(true);
        }
        owner.clear();
    }

    void onThicknessSpinnerChanged(ChangeEvent e) {
        owner.clear();
    }

    /**
     * Widgets created in initComponents. The text fields hold millimetre text that load and
     * setSides write and getSides converts to metres.
     */
    private JCheckBox innerFixed;
    private JCheckBox outerFixed;
    private JCheckBox thicknessFixed;
    private JLabel titleLabel;
    private JLabel innerDiaLabel;
    private JLabel innerByLabel;
    private JLabel innerToLabel;
    private JLabel innerUnitLabel;
    private JLabel outerDiaLabel;
    private JLabel outerByLabel;
    private JLabel outerToLabel;
    private JLabel outerUnitLabel;
    private JLabel thicknessLabel;
    private JLabel thicknessByLabel;
    private JLabel thicknessToLabel;
    private JLabel thicknessUnitLabel;
    /**
     * Each spinner holds an Integer step in whole millimetres between 1 and 50.
     */
    private JSpinner innerStepSpinner;
    private JSpinner outerStepSpinner;
    private JSpinner thicknessSpinner;
    private JTextField innerMaxField;
    private JTextField innerMinField;
    private JTextField outerMaxField;
    private JTextField outerMinField;
    private JTextField thicknessMaxField;
    private JTextField thicknessMinField;

}
