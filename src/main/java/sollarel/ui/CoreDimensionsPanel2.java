/*
 * Collects search ranges for an inductor core's width, centre-leg width, height, window height,
 * depth and air gap. Each range has millimetre text fields, a step spinner and a Fixed check box,
 * and the panel hands the ranges out as ParameterRange arrays in metres. getSides reads the
 * widgets and setSides writes them back, both using an array layout picked by two flags: coreMode,
 * set through setCoreMode, and airGapOnly, set through setAirGapOnly. Each Fixed toggle disables
 * its row's maximum and step, and every state change ends in controller.conditionsChanged() so the
 * owner can re-read the ranges. load fills the minimum fields from a database record and then
 * switches to fixed-core mode.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;

import java.awt.Dimension;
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

import sollarel.ParameterRange;

/**
 * Implements ConditionsHolder. Every widget field below is created in buildLayout, which the
 * constructor runs first, so every other method can assume the widgets are non-null.
 */
public class CoreDimensionsPanel2 extends JPanel implements ConditionsHolder {

    /**
     * Receives conditionsChanged() after each edit, toggle and mode switch; it is the only object
     * the panel calls back.
     */
    private final ConditionsController controller;
    /**
     * When true, getSides and setSides include the core rows; when false, only the air gap can
     * appear and all five core rows are forced to Fixed. It starts true, which matches the freshly
     * built widgets: all enabled, with every box unselected.
     */
    private boolean coreMode = true;
    /**
     * When true, the air gap is fixed and dropped from the arrays, and in core mode height and
     * window height are fixed and dropped as well. Together with coreMode this picks one of four
     * array layouts.
     */
    private boolean airGapOnly = false;
    /**
     * One Fixed box per dimension. Its selected state becomes the last ParameterRange constructor
     * argument in getSides and is read back from singleValue in setSides.
     */
    private JCheckBox airGapFixedBox;
    private JCheckBox heightFixedBox;
    private JCheckBox windowFixedBox;
    private JCheckBox lengthFixedBox;
    private JCheckBox widthFixedBox;
    private JCheckBox centreLegFixedBox;
    /**
     * Captions, 'to' and 'by' separators and 'mm' unit labels; they hold no state.
     */
    private JLabel titleLabel;
    private JLabel airGapLabel;
    private JLabel gapByLabel;
    private JLabel gapToLabel;
    private JLabel gapUnitLabel;
    private JLabel heightLabel;
    private JLabel heightByLabel;
    private JLabel heightToLabel;
    private JLabel heightUnitLabel;
    private JLabel windowLabel;
    private JLabel windowByLabel;
    private JLabel windowToLabel;
    private JLabel windowUnitLabel;
    private JLabel lengthLabel;
    private JLabel lengthByLabel;
    private JLabel lengthToLabel;
    private JLabel lengthUnitLabel;
    private JLabel widthLabel;
    private JLabel widthByLabel;
    private JLabel widthToLabel;
    private JLabel widthUnitLabel;
    private JLabel centreLegLabel;
    private JLabel centreLegByLabel;
    private JLabel centreLegToLabel;
    private JLabel centreLegUnitLabel;
    /**
     * Step sizes in millimetres. The five core spinners hold Integer values from 1 to 50, while
     * the gap spinner holds Double values from 0.1 to 5.0.
     */
    private JSpinner gapSpinner;
    private JSpinner heightStepSpinner;
    private JSpinner windowStepSpinner;
    private JSpinner lengthStepSpinner;
    private JSpinner widthStepSpinner;
    private JSpinner centreLegStepSpinner;
    /**
     * Minimum and maximum of each range as millimetre text. getSides parses them with
     * Double.parseDouble, so a non-numeric entry throws NumberFormatException there, including in
     * a disabled field.
     */
    private JTextField gapMaxField;
    private JTextField gapMinField;
    private JTextField heightMaxField;
    private JTextField heightMinField;
    private JTextField windowMaxField;
    private JTextField windowMinField;
    private JTextField lengthMaxField;
    private JTextField lengthMinField;
    private JTextField widthMaxField;
    private JTextField widthMinField;
    private JTextField centreLegMaxField;
    private JTextField centreLegMinField;

    /**
     * buildLayout must run before anything else touches the widgets. setCoreMode is not called
     * here, so construction fires no conditionsChanged().
     */
    public CoreDimensionsPanel2(ConditionsController controller) {
        this.controller = controller;
        buildLayout();
    }

    /**
     * Forces the Fixed boxes and minimum fields of the five core rows into the state the mode
     * needs. It then replays each core toggle handler with a null event so the maximum fields and
     * step spinners follow their boxes. Core mode unfixes width, centre leg and length, discarding
     * earlier choices, and fixes and locks height and window height only while airGapOnly is set.
     * Non-core mode fixes and locks all five core rows. The controller is notified six times: once
     * per replayed handler and once at the end.
     */
    @Override
    public void setCoreMode(boolean flag) { // when not set, all core dimensions are fixed
        coreMode = flag;
        if (flag) {
            widthFixedBox.setSelected(false);
            widthFixedBox.setEnabled(true);
            centreLegFixedBox.setSelected(false);
            centreLegFixedBox.setEnabled(true);
            // Height and window height follow airGapOnly, so returning to core mode after
            // setAirGapOnly(true) keeps both fixed and locked.
            windowFixedBox.setSelected(airGapOnly);
            windowFixedBox.setEnabled(!airGapOnly);
            heightFixedBox.setSelected(airGapOnly);
            heightFixedBox.setEnabled(!airGapOnly);
            lengthFixedBox.setSelected(false);
            lengthFixedBox.setEnabled(true);
            // Minimum fields are switched here because the toggle handlers only touch the maximum
            // field and the step spinner.
            centreLegMinField.setEnabled(true);
            windowMinField.setEnabled(!airGapOnly);
            heightMinField.setEnabled(!airGapOnly);
            lengthMinField.setEnabled(true);
            widthMinField.setEnabled(true);
        } else {
            // With every core row fixed and its minimum locked, the whole core row set is
            // read-only in this mode.
            widthFixedBox.setSelected(true);
            widthFixedBox.setEnabled(false);
            centreLegFixedBox.setSelected(true);
            centreLegFixedBox.setEnabled(false);
            windowFixedBox.setSelected(true);
            windowFixedBox.setEnabled(false);
            heightFixedBox.setSelected(true);
            heightFixedBox.setEnabled(false);
            lengthFixedBox.setSelected(true);
            lengthFixedBox.setEnabled(false);
            centreLegMinField.setEnabled(false);
            windowMinField.setEnabled(false);
            heightMinField.setEnabled(false);
            lengthMinField.setEnabled(false);
            widthMinField.setEnabled(false);
        }
        // These calls are needed because setSelected does not fire a box's ActionListeners.
        // Without them, the maximum fields and spinners would keep the enabled state they had
        // before the boxes changed.
        onWidthFixedToggled(null);
        onCentreLegFixedToggled(null);
        onWindowFixedToggled(null);
        onHeightFixedToggled(null);
        onLengthFixedToggled(null);
        // Final notification, made after every row is consistent again.
        controller.conditionsChanged();
    }

    /**
     * Divides every value by 1000 to turn millimetres into metres, then packs the ranges by the
     * two flags. Core mode gives width, centre leg, height, window height, length and gap at
     * indices 0 to 5, or only width, centre leg and length when airGapOnly is set. Non-core mode
     * gives the gap alone, or an empty array when airGapOnly is set. Maximum fields are parsed
     * even for fixed rows, so they must still hold numbers.
     */
    @Override
    public ParameterRange[] getSides() {
        ParameterRange gap;
        // The gap is always parsed, even in layouts that leave it out; with the defaults, 1.1 and
        // 1.3 mm become 0.0011 and 0.0013 m.
        double min = Double.parseDouble(gapMinField.getText()) / 1000.0;
        double max = Double.parseDouble(gapMaxField.getText()) / 1000.0;
        // The gap spinner's model holds Doubles, so this cast unboxes; its default step of 0.1 mm
        // becomes 0.0001 m.
        double step = (double) gapSpinner.getValue() / 1000.0;
        boolean gapFixed = airGapFixedBox.isSelected();
        gap = new ParameterRange("Inductor Air Gap g (m)", min, max, step, gapFixed);
        ParameterRange[] dims;
        if (coreMode) {
            double minimum;
            double maximum;
            int wm_step_int;
            double wm_step;
            boolean fixed;
            ParameterRange centreLegWidth;
            minimum = Double.parseDouble(centreLegMinField.getText()) / 1000.0;
            maximum = Double.parseDouble(centreLegMaxField.getText()) / 1000.0;
            // The core spinners hold Integers, and the cast would throw ClassCastException on any
            // other type. Dividing by 1000.0 keeps the result fractional, so the default step of 5
            // becomes 0.005 m and not the 0 that integer division would give.
            wm_step_int = (int) centreLegStepSpinner.getValue();
            wm_step = wm_step_int / 1000.0;
            fixed = centreLegFixedBox.isSelected();
            centreLegWidth = new ParameterRange("Inductor Core Centre Leg Width wm (m)", minimum, maximum, wm_step, fixed);

            double w_min = Double.parseDouble(widthMinField.getText()) / 1000.0;
            double w_max = Double.parseDouble(widthMaxField.getText()) / 1000.0;
            int w_step_int = (int) widthStepSpinner.getValue();
            double w_step = w_step_int / 1000.0;
            boolean w_fixed = widthFixedBox.isSelected();
            ParameterRange width = new ParameterRange("Inductor Core Width w (m)", w_min, w_max, w_step, w_fixed);

            double wh_min = Double.parseDouble(windowMinField.getText()) / 1000.0;
            double wh_max = Double.parseDouble(windowMaxField.getText()) / 1000.0;
            int wh_step_int = (int) windowStepSpinner.getValue();
            double wh_step = wh_step_int / 1000.0;
            boolean wh_fixed = windowFixedBox.isSelected();
            ParameterRange windowHeight = new ParameterRange("Inductor Core Window Height hw (m)", wh_min, wh_max, wh_step, wh_fixed);

            double h_min = Double.parseDouble(heightMinField.getText()) / 1000.0;
            double h_max = Double.parseDouble(heightMaxField.getText()) / 1000.0;
            int h_step_int = (int) heightStepSpinner.getValue();
            double h_step = h_step_int / 1000.0;
            boolean h_fixed = heightFixedBox.isSelected();
            ParameterRange height = new ParameterRange("Inductor Core Height h (m)", h_min, h_max, h_step, h_fixed);

            double l_min = Double.parseDouble(lengthMinField.getText()) / 1000.0;
            double l_max = Double.parseDouble(lengthMaxField.getText()) / 1000.0;
            int l_step_int = (int) lengthStepSpinner.getValue();
            double l_step = l_step_int / 1000.0;
            boolean l_fixed = lengthFixedBox.isSelected();
            ParameterRange length = new ParameterRange("Inductor Core Lenght l (m)", l_min, l_max, l_step, l_fixed);

            // Height, window height and gap are left out here, and setSides reads this same
            // three-element order back.
            if (airGapOnly) {
                dims = new ParameterRange[]{/*0*/width, /*1*/centreLegWidth, /*2*/length};
            } else {
                // The index comments are the contract with setSides, which reads ranges[0] to
                // ranges[5] in exactly this order.
                dims = new ParameterRange[]{/*0*/width, /*1*/centreLegWidth, /*2*/height, /*3*/windowHeight, /*4*/length, /*5*/gap};
            }
        } else {
            // Outside core mode the core rows are never returned, since setCoreMode(false) has
            // fixed them all.
            if (airGapOnly) {
                dims = new ParameterRange[0];
            } else {
                dims = new ParameterRange[]{gap};
            }
        }
        return dims;
    }

    /**
     * Reverses getSides, reading the array by the same index layout, so its length must suit the
     * current flags or an ArrayIndexOutOfBoundsException follows. A six-element core array passed
     * while airGapOnly is set does not throw: ranges[2] is then height, and its values land in the
     * length row. Values are multiplied by 1000 back to millimetres, and each row's toggle handler
     * is replayed so the enabled state follows its box.
     */
    @Override
    public void setSides(ParameterRange[] ranges) {
        // Locale.ROOT makes the decimal separator a point, so Double.parseDouble in getSides can
        // read the text back. Both patterns keep at most one fraction digit and neither caps the
        // integer digits, so 0.065 m shows as 65 and 0.0011 m as 1.1.
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        DecimalFormat df2 = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (coreMode) {
            widthMinField.setText(df.format(ranges[0].minimum * 1000));
            widthMaxField.setText(df.format(ranges[0].maximum * 1000));
            // The cast drops any fraction, so a step has to come back as a whole number of
            // millimetres for the 1 to 50 Integer model.
            widthStepSpinner.setValue((int) (ranges[0].step * 1000));
            widthFixedBox.setSelected(ranges[0].singleValue);
            // Replayed because setSelected alone does not fire the box's listener, so without this
            // the maximum field and spinner could disagree with the box.
            onWidthFixedToggled(null);
            centreLegMinField.setText(df.format(ranges[1].minimum * 1000));
            centreLegMaxField.setText(df.format(ranges[1].maximum * 1000));
            centreLegStepSpinner.setValue((int) (ranges[1].step * 1000));
            centreLegFixedBox.setSelected(ranges[1].singleValue);
            onCentreLegFixedToggled(null);
            // The three-element layout puts length at index 2, where the six-element layout has
            // height.
            if (airGapOnly) {
                lengthMinField.setText(df.format(ranges[2].minimum * 1000));
                lengthMaxField.setText(df.format(ranges[2].maximum * 1000));
                lengthStepSpinner.setValue((int) (ranges[2].step * 1000));
                lengthFixedBox.setSelected(ranges[2].singleValue);
                onLengthFixedToggled(null);
            } else {
                heightMinField.setText(df.format(ranges[2].minimum * 1000));
                heightMaxField.setText(df.format(ranges[2].maximum * 1000));
                heightStepSpinner.setValue((int) (ranges[2].step * 1000));
                heightFixedBox.setSelected(ranges[2].singleValue);
                onHeightFixedToggled(null);
                windowMinField.setText(df.format(ranges[3].minimum * 1000));
                windowMaxField.setText(df.format(ranges[3].maximum * 1000));
                windowStepSpinner.setValue((int) (ranges[3].step * 1000));
                windowFixedBox.setSelected(ranges[3].singleValue);
                onWindowFixedToggled(null);
                lengthMinField.setText(df.format(ranges[4].minimum * 1000));
                lengthMaxField.setText(df.format(ranges[4].maximum * 1000));
                lengthStepSpinner.setValue((int) (ranges[4].step * 1000));
                lengthFixedBox.setSelected(ranges[4].singleValue);
                onLengthFixedToggled(null);
                gapMinField.setText(df2.format(ranges[5].minimum * 1000));
                gapMaxField.setText(df2.format(ranges[5].maximum * 1000));
                // The gap spinner takes the Double unchanged, matching its Double model; the core
                // spinners take truncated ints.
                gapSpinner.setValue(ranges[5].step * 1000);
                airGapFixedBox.setSelected(ranges[5].singleValue);
                onAirGapFixedToggled(null);

            }
        } else {
            // In non-core mode the core rows are left untouched. With airGapOnly set the array is
            // empty and nothing is read.
            if (!airGapOnly) {
                gapMinField.setText(df2.format(ranges[0].minimum * 1000));
                gapMaxField.setText(df2.format(ranges[0].maximum * 1000));
                gapSpinner.setValue(ranges[0].step * 1000);
                airGapFixedBox.setSelected(ranges[0].singleValue);
                onAirGapFixedToggled(null);
            }
        }

    }

    /**
     * Reads the DIMENSIONS text of a record, passes it through DimensionParser for each of w, h,
     * wm, hw and l, scales each result by 1000 and writes it into the matching minimum field. The
     * air gap row is not touched. Wherever the current maximum is not above the new minimum, the
     * maximum becomes twice the parsed value: a width of 90 against the default maximum of 80
     * gives 180. It ends in setCoreMode(false), so a loaded core is fixed and locked.
     */
    @Override
    public void load(GeneralDBRecord record) {
        // A non-String value in this field throws ClassCastException here.
        String dimData = (String) record.getFieldData("DIMENSIONS");
        // Same pattern and root locale as setSides, so the loaded text stays parseable by
        // getSides.
        DecimalFormat df2 = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        double widthMin = 1000 * DimensionParser.getDimension("w", dimData);
        widthMinField.setText(df2.format(widthMin));
        double heightMin = 1000 * DimensionParser.getDimension("h", dimData);
        heightMinField.setText(df2.format(heightMin));
        double centreLegWidthMin = 1000 * DimensionParser.getDimension("wm", dimData);
        centreLegMinField.setText(df2.format(centreLegWidthMin));
        double windowHeightMin = 1000 * DimensionParser.getDimension("hw", dimData);
        windowMinField.setText(df2.format(windowHeightMin));
        double lengthMin = 1000 * DimensionParser.getDimension("l", dimData);
        lengthMinField.setText(df2.format(lengthMin));
        // The minimum is read back from the formatted text, so the comparison uses the one-decimal
        // value the user sees, not the raw parsed number.
        double max = Double.parseDouble(widthMaxField.getText());
        double min = Double.parseDouble(widthMinField.getText());
        // A maximum equal to the new minimum also counts as too small and is replaced.
        if (max <= min) {
            double widthMax = 2 * 1000 * DimensionParser.getDimension("w", dimData);
            widthMaxField.setText(df2.format(widthMax));
        }
        max = Double.parseDouble(heightMaxField.getText());
        min = Double.parseDouble(heightMinField.getText());
        if (max <= min) {
            double heightMax = 2 * 1000 * DimensionParser.getDimension("h", dimData);
            heightMaxField.setText(df2.format(heightMax));
        }
        max = Double.parseDouble(centreLegMaxField.getText());
        min = Double.parseDouble(centreLegMinField.getText());
        if (max <= min) {
            double centreLegWidthMax = 2 * 1000 * DimensionParser.getDimension("wm", dimData);
            centreLegMaxField.setText(df2.format(centreLegWidthMax));
        }
        max = Double.parseDouble(windowMaxField.getText());
        min = Double.parseDouble(windowMinField.getText());
        if (max <= min) {
            double windowHeightMax = 2 * 1000 * DimensionParser.getDimension("hw", dimData);
            windowMaxField.setText(df2.format(windowHeightMax));
        }
        max = Double.parseDouble(lengthMaxField.getText());
        min = Double.parseDouble(lengthMinField.getText());
        if (max <= min) {
            double lengthMax = 2 * 1000 * DimensionParser.getDimension("l", dimData);
            lengthMaxField.setText(df2.format(lengthMax));
        }
        // Fixing every core row here means a later getSides in core mode marks all five core
        // ranges as fixed, and the controller is notified through setCoreMode.
        setCoreMode(false);
    }

    /**
     * Stores the flag first because setCoreMode reads it. When set, the air gap box is selected
     * and locked along with its minimum field; when cleared, the box is unselected and unlocked.
     * It then replays the gap toggle and re-applies the current core mode so height and window
     * height follow the flag. In core mode, that re-application also resets width, centre leg and
     * length to unfixed.
     */
    @Override
    public void setAirGapOnly(boolean flag) { // when set, air gap, core height and window height are fixed and left out of the ranges
        airGapOnly = flag;
        airGapFixedBox.setSelected(airGapOnly);
        airGapFixedBox.setEnabled(!airGapOnly);
        gapMinField.setEnabled(!airGapOnly);
        onAirGapFixedToggled(null);
        // Passing the unchanged coreMode is what refreshes the height and window rows for the new
        // airGapOnly value.
        setCoreMode(coreMode);
    }

    /**
     * Creates every widget and gives it its default text, model and listener, then arranges them
     * all with a GroupLayout. Defaults in millimetres are width 65 to 80, centre leg 10 to 50,
     * height 10 to 150, window 5 to 100, length 50 to 120 and gap 1.1 to 1.3. Each listener is
     * built with this panel. Text fields use ActionListeners, which Swing fires when Enter is
     * pressed in the field, not on each keystroke.
     */
    private void buildLayout() {
        titleLabel = new JLabel();
        widthLabel = new JLabel();
        widthMinField = new JTextField();
        widthToLabel = new JLabel();
        widthMaxField = new JTextField();
        widthFixedBox = new JCheckBox();
        widthByLabel = new JLabel();
        widthStepSpinner = new JSpinner();
        widthUnitLabel = new JLabel();
        centreLegUnitLabel = new JLabel();
        centreLegStepSpinner = new JSpinner();
        centreLegFixedBox = new JCheckBox();
        centreLegByLabel = new JLabel();
        centreLegMaxField = new JTextField();
        centreLegLabel = new JLabel();
        centreLegToLabel = new JLabel();
        centreLegMinField = new JTextField();
        heightMinField = new JTextField();
        heightLabel = new JLabel();
        heightToLabel = new JLabel();
        heightMaxField = new JTextField();
        heightByLabel = new JLabel();
        heightFixedBox = new JCheckBox();
        heightStepSpinner = new JSpinner();
        windowMinField = new JTextField();
        windowToLabel = new JLabel();
        windowMaxField = new JTextField();
        windowByLabel = new JLabel();
        windowStepSpinner = new JSpinner();
        windowUnitLabel = new JLabel();
        lengthStepSpinner = new JSpinner();
        lengthFixedBox = new JCheckBox();
        windowFixedBox = new JCheckBox();
        lengthByLabel = new JLabel();
        lengthMaxField = new JTextField();
        lengthLabel = new JLabel();
        lengthToLabel = new JLabel();
        lengthMinField = new JTextField();
        lengthUnitLabel = new JLabel();
        airGapFixedBox = new JCheckBox();
        gapMaxField = new JTextField();
        gapByLabel = new JLabel();
        gapSpinner = new JSpinner();
        gapUnitLabel = new JLabel();
        gapMinField = new JTextField();
        gapToLabel = new JLabel();
        airGapLabel = new JLabel();
        windowLabel = new JLabel();
        heightUnitLabel = new JLabel();

        titleLabel.setText("Core dimensions (mm):");

        // Style 0 is Font.PLAIN; each caption, separator, Fixed box and spinner here uses plain
        // 12-point Dialog.
        widthLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        widthLabel.setText("Core width w:");

        widthMinField.setHorizontalAlignment(JTextField.TRAILING);
        // Default texts must be numbers, because getSides parses every field, enabled or not.
        widthMinField.setText("65");
        widthMinField.addActionListener(new WidthMinFieldListener(this));

        widthToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        widthToLabel.setText("to");

        widthMaxField.setHorizontalAlignment(JTextField.TRAILING);
        widthMaxField.setText("80");
        widthMaxField.addActionListener(new WidthMaxFieldListener(this));

        widthFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        widthFixedBox.setText("Fixed");
        widthFixedBox.addActionListener(new WidthFixedBoxListener(this));

        widthByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        widthByLabel.setText("by");

        widthStepSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        // Integer model starting at 5 and running 1 to 50 in steps of 1. getSides casts the value
        // to int, so a non-Integer model would throw there.
        widthStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        widthStepSpinner.setFocusCycleRoot(true);
        // The preferred size is tiny; the horizontal group decides the real width, either
        // stretching the spinner or pinning it at 44 pixels.
        widthStepSpinner.setPreferredSize(new Dimension(21, 20));
        widthStepSpinner.addChangeListener(new WidthStepSpinnerListener(this));

        widthUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        widthUnitLabel.setText("mm");

        centreLegUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        centreLegUnitLabel.setText("mm");

        centreLegStepSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        // Same Integer model as the width spinner, and bound by the same int cast in getSides.
        centreLegStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        centreLegStepSpinner.setFocusCycleRoot(true);
        centreLegStepSpinner.setPreferredSize(new Dimension(21, 20));
        centreLegStepSpinner.addChangeListener(new CentreLegStepSpinnerListener(this));

        centreLegFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        centreLegFixedBox.setText("Fixed");
        centreLegFixedBox.addActionListener(new CentreLegFixedBoxListener(this));

        centreLegByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        centreLegByLabel.setText("by");

        centreLegMaxField.setHorizontalAlignment(JTextField.TRAILING);
        centreLegMaxField.setText("50");
        centreLegMaxField.addActionListener(new CentreLegMaxFieldListener(this));

        centreLegLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        centreLegLabel.setText("Centre-leg width wm:");

        centreLegToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        centreLegToLabel.setText("to");

        centreLegMinField.setHorizontalAlignment(JTextField.TRAILING);
        centreLegMinField.setText("10");
        centreLegMinField.addActionListener(new CentreLegMinFieldListener(this));

        heightMinField.setHorizontalAlignment(JTextField.TRAILING);
        heightMinField.setText("10");
        heightMinField.addActionListener(new HeightMinFieldListener(this));

        heightLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        heightLabel.setText("Core height h:");

        heightToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        heightToLabel.setText("to");

        heightMaxField.setHorizontalAlignment(JTextField.TRAILING);
        heightMaxField.setText("150");
        heightMaxField.addActionListener(new HeightMaxFieldListener(this));

        heightByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        heightByLabel.setText("by");

        heightFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        heightFixedBox.setText("Fixed");
        heightFixedBox.addActionListener(new HeightFixedBoxListener(this));

        heightStepSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        heightStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        heightStepSpinner.setFocusCycleRoot(true);
        heightStepSpinner.setPreferredSize(new Dimension(21, 20));
        heightStepSpinner.addChangeListener(new HeightStepSpinnerListener(this));

        windowMinField.setHorizontalAlignment(JTextField.TRAILING);
        windowMinField.setText("5");
        windowMinField.addActionListener(new WindowMinFieldListener(this));

        windowToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        windowToLabel.setText("to");

        windowMaxField.setHorizontalAlignment(JTextField.TRAILING);
        windowMaxField.setText("100");
        windowMaxField.addActionListener(new WindowMaxFieldListener(this));

        windowByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        windowByLabel.setText("by");

        windowStepSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        windowStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        windowStepSpinner.setFocusCycleRoot(true);
        windowStepSpinner.setPreferredSize(new Dimension(21, 20));
        windowStepSpinner.addChangeListener(new WindowStepSpinnerListener(this));

        windowUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        windowUnitLabel.setText("mm");

        lengthStepSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthStepSpinner.setModel(new SpinnerNumberModel(5, 1, 50, 1));
        lengthStepSpinner.setFocusCycleRoot(true);
        lengthStepSpinner.setPreferredSize(new Dimension(21, 20));
        lengthStepSpinner.addChangeListener(new LengthStepSpinnerListener(this));

        lengthFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthFixedBox.setText("Fixed");
        lengthFixedBox.addActionListener(new LengthFixedBoxListener(this));

        windowFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        windowFixedBox.setText("Fixed");
        windowFixedBox.addActionListener(new WindowFixedBoxListener(this));

        lengthByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthByLabel.setText("by");

        lengthMaxField.setHorizontalAlignment(JTextField.TRAILING);
        lengthMaxField.setText("120");
        lengthMaxField.addActionListener(new LengthMaxFieldListener(this));

        lengthLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthLabel.setText("Core depth l:");

        lengthToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthToLabel.setText("to");

        lengthMinField.setHorizontalAlignment(JTextField.TRAILING);
        lengthMinField.setText("50");
        lengthMinField.addActionListener(new LengthMinFieldListener(this));

        lengthUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        lengthUnitLabel.setText("mm");

        airGapFixedBox.setFont(new java.awt.Font("Dialog", 0, 12));
        airGapFixedBox.setText("Fixed");
        airGapFixedBox.addActionListener(new AirGapFixedBoxListener(this));

        gapMaxField.setHorizontalAlignment(JTextField.TRAILING);
        gapMaxField.setText("1.3");
        gapMaxField.addActionListener(new GapMaxFieldListener(this));

        gapByLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        gapByLabel.setText("by");

        gapSpinner.setFont(new java.awt.Font("Dialog", 0, 12));
        // Double model from 0.1 to 5.0 in steps of 0.1. getSides casts the value to double, so an
        // Integer model here would throw ClassCastException.
        gapSpinner.setModel(new SpinnerNumberModel(0.1, 0.1, 5.0, 0.1));
        gapSpinner.setFocusCycleRoot(true);
        gapSpinner.setPreferredSize(new Dimension(21, 20));
        gapSpinner.addChangeListener(new GapSpinnerListener(this));

        gapUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        gapUnitLabel.setText("mm");

        gapMinField.setHorizontalAlignment(JTextField.TRAILING);
        // The gap starts at 1.1 to 1.3 mm, a range of three values at the 0.1 step.
        gapMinField.setText("1.1");
        gapMinField.addActionListener(new GapMinFieldListener(this));

        gapToLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        gapToLabel.setText("to");

        airGapLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        airGapLabel.setText("Air gap g:");

        windowLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        windowLabel.setText("Window height hw:");

        heightUnitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        heightUnitLabel.setText("mm");

        // The horizontal group puts each dimension's min, to, max, by, step and unit on one row.
        // The caption-and-Fixed pairs sit in a leading column with captions 131 pixels wide. The
        // height, window, gap and length rows share a nested group so their unit labels line up.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(widthMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(widthToLabel)
                .addGap(14, 14, 14)
                .addComponent(widthMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(widthByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(widthStepSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(widthUnitLabel))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(heightMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(heightToLabel)
                .addGap(14, 14, 14)
                .addComponent(heightMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(heightByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(heightStepSpinner, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addComponent(windowMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(windowToLabel)
                .addGap(14, 14, 14)
                .addComponent(windowMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(windowByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(windowStepSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addComponent(gapMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gapToLabel)
                .addGap(14, 14, 14)
                .addComponent(gapMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gapByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gapSpinner, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addComponent(lengthMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lengthToLabel)
                .addGap(14, 14, 14)
                .addComponent(lengthMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lengthByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lengthStepSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(gapUnitLabel, GroupLayout.Alignment.TRAILING)
                .addComponent(lengthUnitLabel, GroupLayout.Alignment.TRAILING)
                .addComponent(windowUnitLabel, GroupLayout.Alignment.TRAILING)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(heightUnitLabel)
                .addGap(0, 0, Short.MAX_VALUE))))
                .addGroup(layout.createSequentialGroup()
                .addComponent(centreLegMinField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(centreLegToLabel)
                .addGap(14, 14, 14)
                .addComponent(centreLegMaxField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(centreLegByLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(centreLegStepSpinner, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(centreLegUnitLabel))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(airGapLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(airGapFixedBox))
                .addGroup(layout.createSequentialGroup()
                .addComponent(lengthLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lengthFixedBox))
                .addGroup(layout.createSequentialGroup()
                .addComponent(windowLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(windowFixedBox))
                .addGroup(layout.createSequentialGroup()
                .addComponent(heightLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(heightFixedBox))
                .addGroup(layout.createSequentialGroup()
                .addComponent(centreLegLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(centreLegFixedBox))
                .addComponent(titleLabel)
                .addGroup(layout.createSequentialGroup()
                .addComponent(widthLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(widthFixedBox)))
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
                );
        // The vertical group stacks the title, then for each dimension a caption row followed by
        // its input row, in the order width, centre leg, height, window, length, air gap. This
        // order is visual only and differs from the getSides array order, where length comes
        // before gap and height before window.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(widthLabel)
                .addComponent(widthFixedBox))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(widthMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(widthToLabel)
                .addComponent(widthMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(widthStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(widthByLabel)
                .addComponent(widthUnitLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 6, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(centreLegLabel)
                .addComponent(centreLegFixedBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(centreLegMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(centreLegToLabel)
                .addComponent(centreLegStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(centreLegByLabel)
                .addComponent(centreLegUnitLabel)
                .addComponent(centreLegMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(heightLabel)
                .addComponent(heightFixedBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(heightMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(heightToLabel)
                .addComponent(heightStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(heightByLabel)
                .addComponent(heightMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(heightUnitLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(windowFixedBox)
                .addComponent(windowLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(windowMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(windowToLabel)
                .addComponent(windowStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(windowByLabel)
                .addComponent(windowUnitLabel)
                .addComponent(windowMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lengthLabel)
                .addComponent(lengthFixedBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lengthMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lengthToLabel)
                .addComponent(lengthMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lengthByLabel)
                .addComponent(lengthStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lengthUnitLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(airGapLabel)
                .addComponent(airGapFixedBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(gapMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(gapToLabel)
                .addComponent(gapMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(gapByLabel)
                .addComponent(gapSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(gapUnitLabel))
                .addContainerGap())
                );
    }

    /**
     * Field handlers only notify the controller; the new text is not checked here and is first
     * parsed in getSides.
     */
    void onWidthMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    void onWidthMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    /**
     * Fixed disables the maximum field and step spinner but leaves the minimum editable, so a
     * fixed row is set through its minimum. The event is ignored, which lets setCoreMode and
     * setSides call this with null.
     */
    void onWidthFixedToggled(ActionEvent evt) {
        if (widthFixedBox.isSelected()) {
            widthMaxField.setEnabled(false);
            widthStepSpinner.setEnabled(false);
        } else {
            widthMaxField.setEnabled(true);
            widthStepSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }

    /**
     * Spinner handlers receive ChangeEvents, which also fire when setSides changes a value through
     * setValue.
     */
    void onWidthStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }

    void onCentreLegStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }

    /**
     * Same rule as the width toggle: the event is unused and the call also comes from setCoreMode
     * and setSides with null.
     */
    void onCentreLegFixedToggled(ActionEvent evt) {
        if (centreLegFixedBox.isSelected()) {
            centreLegMaxField.setEnabled(false);
            centreLegStepSpinner.setEnabled(false);
        } else {
            centreLegMaxField.setEnabled(true);
            centreLegStepSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }

    void onWindowStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }

    void onLengthStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }

    /**
     * Fires only on Enter in the centre-leg minimum field, so a value typed without Enter reaches
     * the controller only with the next notification.
     */
    void onCentreLegMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    void onCentreLegMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    final void onHeightMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    final void onHeightMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }


    /**
     * Follows only the box; locking the box for airGapOnly is done in setCoreMode, and this
     * handler then just disables the maximum and step.
     */
    final void onHeightFixedToggled(ActionEvent evt) {
        if (heightFixedBox.isSelected()) {
            heightMaxField.setEnabled(false);
            heightStepSpinner.setEnabled(false);
        } else {
            heightMaxField.setEnabled(true);
            heightStepSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }

    void onHeightStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }


    /**
     * Like the other field handlers, it passes no value along; the controller has to call getSides
     * to see the new text.
     */
    final void onWindowMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }


    final void onWindowMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    void onGapStepChanged(ChangeEvent evt) {
        controller.conditionsChanged();
    }


    /**
     * Length is the one core row kept in both core layouts, so its enabled state matters whether
     * or not airGapOnly is set.
     */
    final void onLengthFixedToggled(ActionEvent evt) {
        if (lengthFixedBox.isSelected()) {
            lengthMaxField.setEnabled(false);
            lengthStepSpinner.setEnabled(false);
        } else {
            lengthMaxField.setEnabled(true);
            lengthStepSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }


    /**
     * Called with null from setCoreMode and setSides, so it must keep ignoring its event.
     */
    final void onWindowFixedToggled(ActionEvent evt) {
        if (windowFixedBox.isSelected()) {
            windowMaxField.setEnabled(false);
            windowStepSpinner.setEnabled(false);
        } else {
            windowMaxField.setEnabled(true);
            windowStepSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }


    final void onLengthMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }


    final void onLengthMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }

    /**
     * setAirGapOnly selects and locks this box, but the handler itself only reacts to the
     * selection, disabling the gap maximum and spinner.
     */
    final void onAirGapFixedToggled(ActionEvent evt) {
        if (airGapFixedBox.isSelected()) {
            gapMaxField.setEnabled(false);
            gapSpinner.setEnabled(false);
        } else {
            gapMaxField.setEnabled(true);
            gapSpinner.setEnabled(true);
        }
        controller.conditionsChanged();
    }


    /**
     * In non-core mode the gap is the only range getSides returns, so these gap edits are the main
     * changes the controller sees there.
     */
    final void onGapMinEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }


    final void onGapMaxEdited(ActionEvent evt) {
        controller.conditionsChanged();
    }
}
