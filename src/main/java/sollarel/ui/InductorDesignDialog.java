/*
 * Edits one inductor design. The constructor builds the controls and then shows the design held in
 * slot 1 of the SwitchArray, if there is one. Choosing a core type or winding type swaps a card
 * panel and refills the matching record list from the ComponentLibrary. The custom and multiple
 * check boxes decide whether dimensions come from those panels, from one list record, or from a
 * set picked in a MultipleSelectionDialog. Edits only change the status text; Apply parses every
 * field, builds an InductorDesign, writes it back to slot 1 and closes the dialog.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.CoreMaterial;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.WindingType;

import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

import sollarel.ComponentLibrary;
import sollarel.InductorDesign;
import sollarel.ParameterRange;
import sollarel.StudyType;
import sollarel.SwitchArray;

/**
 * Describes the output inductor's design space (core, winding, study, limits, cooling) and hands
 * the resulting InductorDesign to the main window's SwitchArray on Apply. A design stored before is
 * shown again when the dialog opens.
 */
public class InductorDesignDialog extends JDialog implements ClearableOutput, ConditionsController, InputPanelOwner {

    /**
     * Supplies the core and wire records for the selected core type or winding type.
     */
    private final ComponentLibrary library;
    /**
     * Slot 1 holds the inductor design; it is read when the dialog opens and written on Apply.
     */
    private final SwitchArray switchArray;
    /** Records chosen in the multiple-selection dialogs; null while none are chosen. */
    private List coreSelection;
    /**
     * Same role as coreSelection, for wires; a change of winding type resets it to null.
     */
    private List wireSelection;

    public InductorDesignDialog(Frame parent, boolean modal, ComponentLibrary library, SwitchArray switchArray) {
        super(parent, modal);
        this.library = library;
        this.switchArray = switchArray;
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/sollarel/gui/geckomagnetics.png")).getImage());
        // Runs after initComponents because loadDesign writes into the controls built there.
        InductorDesign design = switchArray.getPrimarySwitch(1);
        if (design != null) {
            loadDesign(design);
            // Set after loadDesign because the combo changes inside it reach handlers that call
            // markChanged and overwrite the status text.
            statusLabel.setText("Showing the stored design.");
        }
        setLocationRelativeTo(parent);
    }

    /**
     * Every core type other than TOROID uses the E-core panel.
     */
    private ConditionsHolder corePanel() {
        return coreTypeCombo.getSelectedItem() == CoreType.TOROID ? toroidPanel : eCorePanel;
    }

    /**
     * Every winding type other than LITZ uses the solid-wire panel.
     */
    private ConditionsEditor wirePanel() {
        return windingType() == WindingType.LITZ ? litzPanel : solidPanel;
    }

    /**
     * Depends on the combo's entries being listed in the same order as the WindingType constants:
     * index 0 maps to the first constant. loadDesign relies on the reverse mapping through
     * ordinal.
     */
    private WindingType windingType() {
        return WindingType.values()[windingTypeCombo.getSelectedIndex()];
    }

    /**
     * Builds the design from the controls and stores it as the inductor design of the main window.
     */
    void applyDesign(ActionEvent evt) {
        boolean customCore = customCoreCheck.isSelected();
        boolean customWire = customWireCheck.isSelected();
        // In multiple mode the records come from the selection dialog and may be null; otherwise
        // they come from the list and are never null, though the list may be empty.
        List cores = multipleCoresCheck.isSelected() ? coreSelection : coreList.getSelectedValuesList();
        List wires = multipleWiresCheck.isSelected() ? wireSelection : wireList.getSelectedValuesList();
        // For example, with Custom core unticked, Multiple cores unticked and no list row
        // selected, cores is empty, so the error is shown and nothing is stored.
        if ((!customCore && (cores == null || cores.isEmpty())) || (!customWire && (wires == null || wires.isEmpty()))) {
            JOptionPane.showMessageDialog(this, "Choose a core and a wire from the lists, or tick Custom.", "Inductor Design", JOptionPane.ERROR_MESSAGE);
            return;
        }
        InductorDesign design;
        try {
            // Both ranges are parsed before any branch, so the stacked fields must hold numbers
            // even while they are disabled. A NumberFormatException from any parse below ends in
            // the catch, and the dialog stays open.
            ParameterRange filling = range("Filling factor", fillingMinField, fillingMaxField, fillingStepField, fillingFixedCheck);
            ParameterRange stacked = range("Stacked cores", stackedMinField, stackedMaxField, stackedStepField, stackedFixedCheck);
            ParameterRange[] coreRanges = corePanel().getSides();
            ParameterRange[] wireRanges = wirePanel().getSides();
            double[] customValues = wirePanel().getValues();
            // The field is in cm^3, as its label says; for example, 500 becomes 5e-4 m^3.
            // loadDesign multiplies by 1e6 to get back to the field's unit.
            double maxVolume = Double.parseDouble(maxVolumeField.getText()) * 1e-6;
            double maxTemperature = Double.parseDouble(maxTempField.getText());
            double coolingParameter = Double.parseDouble(coolingParamField.getText());
            CoreType type = (CoreType) coreTypeCombo.getSelectedItem();
            WindingType winding = windingType();
            CoreMaterial material = (CoreMaterial) coreMaterialList.getSelectedValue();
            ConductorMaterial conductor = (ConductorMaterial) conductorMaterialCombo.getSelectedItem();
            // The three radios share a ButtonGroup, so exactly one applies; anything other than
            // energy or hybrid maps to parameter variation.
            StudyType study = energyRadio.isSelected() ? StudyType.KG_ENERGY : hybridRadio.isSelected() ? StudyType.HYBRID : StudyType.PARAMETER_VARIATION;
            boolean hf = ignoreHfCheck.isSelected();
            boolean leakage = ignoreLeakageCheck.isSelected();
            // The stacked-core range exists only in the variants with the wire panel's ranges.
            if (!customWire) {
                // Without a custom wire, the wire records are passed in place of the wire panel's
                // ranges; the custom-core variant omits the core records.
                design = customCore
                        ? new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, coreRanges, wires, filling)
                        : new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, cores, coreRanges, wires, filling);
            } else if (stacked.singleValue && stacked.minimum == 1) {
                // For example, the default stacked fields 1, 3, 1 with Fixed ticked give a single
                // value with minimum 1, so this variant is used and no stacked range is passed.
                design = customCore
                        ? new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, coreRanges, wireRanges, filling)
                        : new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, cores, coreRanges, wireRanges, filling);
            } else {
                design = customCore
                        ? new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, coreRanges, wireRanges, filling, stacked)
                        : new InductorDesign(type, winding, material, conductor, maxVolume, maxTemperature, study, customCore, hf, leakage, customWire, cores, coreRanges, wireRanges, filling, stacked);
            }
            // The flag is set only when the wire panel reported at least one value.
            design.setCustomValues(customValues.length > 0, customValues);
            // An empty selection in the sides list gives an empty set, not null.
            EnumSet sides = EnumSet.noneOf(Inductor.Sides.class);
            sides.addAll(sidesList.getSelectedValuesList());
            design.setCoolingParameters((Inductor.Convection) convectionCombo.getSelectedItem(), (Inductor.Orientation) orientationCombo.getSelectedItem(),
                    (Inductor.ForcedFlow) forcedFlowCombo.getSelectedItem(), coolingParameter, sides);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Not a number: " + e.getMessage(), "Inductor Design", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Reached only when validation and every parse succeeded, so a failed Apply never replaces
        // the stored design.
        switchArray.setPrimarySwitch(1, design);
        dispose();
    }

    /**
     * Any field that is not a number throws NumberFormatException to the caller.
     */
    private static ParameterRange range(String label, JTextField min, JTextField max, JTextField step, JCheckBox fixed) {
        return new ParameterRange(label, Double.parseDouble(min.getText()), Double.parseDouble(max.getText()), Double.parseDouble(step.getText()), fixed.isSelected());
    }

    private static void showRange(ParameterRange range, JTextField min, JTextField max, JTextField step, JCheckBox fixed) {
        // Locale.ROOT gives a '.' separator that Double.parseDouble reads back. Up to four
        // fraction digits are shown; for example, 1.0 shows as "1" and 0.35 as "0.35".
        DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
        min.setText(format.format(range.minimum));
        max.setText(format.format(range.maximum));
        step.setText(format.format(range.step));
        fixed.setSelected(range.singleValue);
    }

    /**
     * Shows a stored design in the controls; the panels get their ranges back through setSides.
     */
    private void loadDesign(InductorDesign design) {
        // Setting the combo fires its action listener, so onCoreTypeSelected refills coreList and
        // clears coreSelection; this must come before the stored core is selected or coreSelection
        // is set.
        coreTypeCombo.setSelectedItem(design.getCoreType());
        // Likewise, this triggers onWindingTypeSelected, which refills wireList before the stored
        // wire is chosen.
        windingTypeCombo.setSelectedIndex(design.getWindingType().ordinal());
        coreMaterialList.setSelectedValue(design.getCoreMaterial(), true);
        conductorMaterialCombo.setSelectedItem(design.getConductorMaterial());
        // Index 0 holds ignore-leakage, 1 holds ignore-HF and 2 holds custom-wire.
        boolean[] flags = design.getFlags();
        ignoreLeakageCheck.setSelected(flags[0]);
        ignoreHfCheck.setSelected(flags[1]);
        (design.getStudyType() == StudyType.KG_ENERGY ? energyRadio : design.getStudyType() == StudyType.HYBRID ? hybridRadio : parameterRadio).setSelected(true);
        DecimalFormat format = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Limits hold the volume in m^3 and the temperature rise in K. For example, 5e-4 shows as
        // "500".
        maxVolumeField.setText(format.format(design.getLimits()[0] * 1e6));
        maxTempField.setText(format.format(design.getLimits()[1]));
        showRange(design.getFillingRange(), fillingMinField, fillingMaxField, fillingStepField, fillingFixedCheck);
        // Without a stored stacked range, the stacked fields keep their current contents.
        if (design.hasStackedRangeFlag()) {
            showRange(design.getStackedRange(), stackedMinField, stackedMaxField, stackedStepField, stackedFixedCheck);
        }
        convectionCombo.setSelectedItem(design.getConvection());
        orientationCombo.setSelectedItem(design.getOrientation());
        forcedFlowCombo.setSelectedItem(design.getForcedFlow());
        coolingParamField.setText(format.format(design.getCoolingParameter()));
        sidesList.clearSelection();
        // The list model is built from Inductor.Sides.values(), so each constant's ordinal is its
        // row index.
        for (Object side : design.getSides()) {
            sidesList.addSelectionInterval(((Inductor.Sides) side).ordinal(), ((Inductor.Sides) side).ordinal());
        }

        customCoreCheck.setSelected(design.isCustomCore());
        List cores = design.getCoreList();
        // A single stored core is shown as a list selection; two or more switch to multiple mode
        // and keep the list for the selection dialog.
        multipleCoresCheck.setSelected(cores != null && cores.size() > 1);
        coreSelection = multipleCoresCheck.isSelected() ? cores : null;
        if (cores != null && cores.size() == 1) {
            coreList.setSelectedValue(cores.get(0), true);
        }
        // Loads the selected record or sets the panel mode before the stored ranges are written,
        // so those ranges are the last values the panel receives.
        toggleCustomCore(null);
        if (design.getCoreRanges().length > 0) {
            corePanel().setSides(design.getCoreRanges());
        }

        customWireCheck.setSelected(flags[2]);
        List wires = design.getWireList();
        multipleWiresCheck.setSelected(wires != null && wires.size() > 1);
        wireSelection = multipleWiresCheck.isSelected() ? wires : null;
        if (wires != null && wires.size() == 1) {
            wireList.setSelectedValue(wires.get(0), true);
        }
        toggleCustomWire(null);
        // Values are restored only for a custom wire whose design carries the custom-values flag.
        if (customWireCheck.isSelected() && design.hasCustomValuesFlag()) {
            wirePanel().setValues(design.getCustomValues());
        }
        // Unlike the core ranges, the wire ranges may be null, for example in designs built from
        // wire records.
        if (design.getWireRanges() != null && design.getWireRanges().length > 0) {
            wirePanel().setSides(design.getWireRanges());
        }
        updateEnabling();
    }

    /** Enables each input only where the current choices use it. */
    private void updateEnabling() {
        // Called after each toggle so that the enabled states follow the check boxes and the
        // cooling choice.
        boolean customCore = customCoreCheck.isSelected();
        boolean customWire = customWireCheck.isSelected();
        multipleCoresCheck.setEnabled(!customCore);
        // The list is usable only for a single record chosen by hand; multiple mode moves the
        // choice to the button.
        coreList.setEnabled(!customCore && !multipleCoresCheck.isSelected());
        coresButton.setEnabled(!customCore && multipleCoresCheck.isSelected());
        multipleWiresCheck.setEnabled(!customWire);
        wireList.setEnabled(!customWire && !multipleWiresCheck.isSelected());
        wiresButton.setEnabled(!customWire && multipleWiresCheck.isSelected());
        // The stacked-core range is read into the design only for a custom wire, so its inputs
        // follow that box.
        stackedFixedCheck.setEnabled(customWire);
        stackedMinField.setEnabled(customWire);
        // A fixed range uses only its minimum, so the maximum and step are locked.
        stackedMaxField.setEnabled(customWire && !stackedFixedCheck.isSelected());
        stackedStepField.setEnabled(customWire && !stackedFixedCheck.isSelected());
        fillingMaxField.setEnabled(!fillingFixedCheck.isSelected());
        fillingStepField.setEnabled(!fillingFixedCheck.isSelected());
        // The flow direction applies only to forced convection.
        forcedFlowCombo.setEnabled(convectionCombo.getSelectedItem() == Inductor.Convection.FORCED);
    }

    /** Tells the user that the shown settings are not stored yet. */
    private void markChanged() {
        statusLabel.setText("Changed: Apply stores the design.");
    }

    /**
     * The three callbacks reached through the implemented interfaces each only mark the shown
     * design as not stored.
     */
    @Override
    public void clear() {
        markChanged();
    }

    @Override
    public void conditionsChanged() {
        markChanged();
    }

    @Override
    public void update() {
        markChanged();
    }

    /**
     * Closes the dialog without touching the SwitchArray, so the stored design stays as it was.
     */
    void cancelDialog(ActionEvent evt) {
        dispose();
    }

    /** Core type: shows its dimensions panel and its records. */
    void onCoreTypeSelected(ActionEvent evt) {
        CoreType type = (CoreType) coreTypeCombo.getSelectedItem();
        ((CardLayout) coreCards.getLayout()).show(coreCards, type.name());
        // The card names are the CoreType names registered in initComponents.
        coreList.setListData(library.getCoreRecords(type).toArray());
        // Records picked earlier belong to the previous core type, so they are dropped.
        coreSelection = null;
        toggleCustomCore(evt);
    }

    /** Winding type: shows its wire panel and its records. */
    void onWindingTypeSelected(ActionEvent evt) {
        ((CardLayout) wireCards.getLayout()).show(wireCards, windingType().name());
        wireList.setListData(library.getWireRecords(windingType()).toArray());
        wireSelection = null;
        toggleCustomWire(evt);
    }

    /** Custom core frees the panel's ranges; otherwise the selected record is loaded and locked. */
    void toggleCustomCore(ActionEvent evt) {
        // The custom box takes precedence; otherwise a single selected record is loaded, and
        // multiple mode or an empty selection leaves the panel not in core mode.
        if (customCoreCheck.isSelected()) {
            corePanel().setCoreMode(true);
        } else if (!multipleCoresCheck.isSelected() && coreList.getSelectedValue() != null) {
            corePanel().load((GeneralDBRecord) coreList.getSelectedValue());
        } else {
            corePanel().setCoreMode(false);
        }
        updateEnabling();
    }

    void toggleCustomWire(ActionEvent evt) {
        if (customWireCheck.isSelected()) {
            wirePanel().setActive(true);
        } else if (!multipleWiresCheck.isSelected() && wireList.getSelectedValue() != null) {
            wirePanel().load((GeneralDBRecord) wireList.getSelectedValue());
        } else {
            wirePanel().setActive(false);
        }
        updateEnabling();
    }

    /** A click on a core record loads it into the core panel. */
    void onCoreListClicked(MouseEvent evt) {
        // The list is enabled only outside custom and multiple mode, so clicks are ignored there.
        if (coreList.isEnabled() && coreList.getSelectedValue() != null) {
            corePanel().load((GeneralDBRecord) coreList.getSelectedValue());
        }
    }

    /** A click on a wire record loads it into the wire panel. */
    void onWireListClicked(MouseEvent evt) {
        if (wireList.isEnabled() && wireList.getSelectedValue() != null) {
            wirePanel().load((GeneralDBRecord) wireList.getSelectedValue());
        }
    }

    void onMultipleCoresChanged(ActionEvent evt) {
        toggleCustomCore(evt);
    }

    void onMultipleWiresChanged(ActionEvent evt) {
        toggleCustomWire(evt);
    }

    void showCoreCandidates(ActionEvent evt) {
        // The new choice replaces the old one, which is only used to preselect rows.
        coreSelection = chooseRecords("Inductor Cores", library.getCoreRecords((CoreType) coreTypeCombo.getSelectedItem()), coreSelection);
    }

    void showWireCandidates(ActionEvent evt) {
        wireSelection = chooseRecords("Inductor Wires", library.getWireRecords(windingType()), wireSelection);
    }

    private List chooseRecords(String title, List records, List selected) {
        // The current list is passed so that its records show as already chosen.
        MultipleSelectionDialog dialog = new MultipleSelectionDialog(this, true, title, records);
        if (selected != null) {
            dialog.selectRecords(selected);
        }
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
        // Marks the design as changed whether or not the user changed the choice.
        markChanged();
        return dialog.getSelectedRecords();
    }

    void toggleStackedFixed(ActionEvent evt) {
        updateEnabling();
        markChanged();
    }

    void updateFillingFixed(ActionEvent evt) {
        updateEnabling();
        markChanged();
    }

    /** Cooling by convection or forced flow; the flow direction applies to forced flow only. */
    void onConvectionSelected(ActionEvent evt) {
        updateEnabling();
        markChanged();
    }

    // The inputs below are read on Apply; an edit only marks the shown design as not stored.
    void onStackedMinChanged(ActionEvent evt) {
        markChanged();
    }

    void onFillingMinChanged(ActionEvent evt) {
        markChanged();
    }

    void onFillingMaxChanged(ActionEvent evt) {
        markChanged();
    }

    void onFillingStepChanged(ActionEvent evt) {
        markChanged();
    }

    void onMaterialListMouseClicked(MouseEvent evt) {
        markChanged();
    }

    void selectWireMaterial(ActionEvent evt) {
        markChanged();
    }

    void onParameterVariationSelected(ActionEvent evt) {
        markChanged();
    }

    void onEnergyBasedSelected(ActionEvent evt) {
        markChanged();
    }

    void onHybridSelected(ActionEvent evt) {
        markChanged();
    }

    void onIgnoreHfChanged(ActionEvent evt) {
        markChanged();
    }

    void onIgnoreLeakageChanged(ActionEvent evt) {
        markChanged();
    }

    void onMaxVolumeChanged(ActionEvent evt) {
        markChanged();
    }

    void onMaxTemperatureChanged(ActionEvent evt) {
        markChanged();
    }

    void onCoolingParameterChanged(ActionEvent evt) {
        markChanged();
    }

    void onOrientationSelected(ActionEvent evt) {
        markChanged();
    }

    void onForcedFlowSelected(ActionEvent evt) {
        markChanged();
    }

    private void initComponents() {
        // Created first; the panels below receive this dialog, and their callbacks can reach
        // markChanged.
        statusLabel = new JLabel("No design stored yet.");
        eCorePanel = new CoreDimensionsPanel2(this);
        toroidPanel = new CoreDimensionsPanel(this);
        solidPanel = new WireSettingsPanel(this);
        litzPanel = new StrandInputPanel(this);
        coreCards = new JPanel(new CardLayout());
        wireCards = new JPanel(new CardLayout());
        coreTypeCombo = new JComboBox(CoreType.values());
        coreMaterialList = new JList(CoreMaterial.values());
        // Defaults: custom core and wire, stacked cores fixed at 1 (1 to 3 by 1), filling 0.3 to
        // 0.6 by 0.1, parameter variation, 500 cm^3, 60 K and a heat transfer of 10.
        customCoreCheck = new JCheckBox("Custom core (dimension ranges below)", true);
        coreList = new JList();
        multipleCoresCheck = new JCheckBox("Multiple cores");
        coresButton = new JButton("Select cores...");
        stackedMinField = new JTextField("1", 3);
        stackedMaxField = new JTextField("3", 3);
        stackedStepField = new JTextField("1", 3);
        stackedFixedCheck = new JCheckBox("Fixed", true);
        // The entries must follow the order of the WindingType constants, because windingType
        // indexes values() by the selected position.
        windingTypeCombo = new JComboBox(new String[]{"Solid round", "Litz"});
        conductorMaterialCombo = new JComboBox(ConductorMaterial.values());
        customWireCheck = new JCheckBox("Custom wire (dimension ranges below)", true);
        wireList = new JList();
        multipleWiresCheck = new JCheckBox("Multiple wires");
        wiresButton = new JButton("Select wires...");
        fillingMinField = new JTextField("0.3", 3);
        fillingMaxField = new JTextField("0.6", 3);
        fillingStepField = new JTextField("0.1", 3);
        fillingFixedCheck = new JCheckBox("Fixed");
        parameterRadio = new JRadioButton("Parameter variation", true);
        energyRadio = new JRadioButton("Energy based");
        hybridRadio = new JRadioButton("Hybrid");
        ignoreHfCheck = new JCheckBox("Ignore HF effects");
        ignoreLeakageCheck = new JCheckBox("Ignore leakage effects");
        maxVolumeField = new JTextField("500", 5);
        maxTempField = new JTextField("60", 5);
        convectionCombo = new JComboBox(Inductor.Convection.values());
        orientationCombo = new JComboBox(Inductor.Orientation.values());
        forcedFlowCombo = new JComboBox(Inductor.ForcedFlow.values());
        coolingParamField = new JTextField("10", 5);
        sidesList = new JList(Inductor.Sides.values());
        applyButton = new JButton("Apply");
        cancelButton = new JButton("Cancel");
        // Grouping the study radios keeps exactly one of them selected.
        ButtonGroup studyGroup = new ButtonGroup();
        studyGroup.add(parameterRadio);
        studyGroup.add(energyRadio);
        studyGroup.add(hybridRadio);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Output Inductor Design");

        // These card names must match the show calls in the type handlers.
        coreCards.add(eCorePanel, CoreType.ECORE.name());
        coreCards.add(toroidPanel, CoreType.TOROID.name());
        wireCards.add(solidPanel, WindingType.SOLIDROUND.name());
        wireCards.add(litzPanel, WindingType.LITZ.name());
        coreMaterialList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        coreMaterialList.setVisibleRowCount(2);
        // Starts with a core material selected.
        coreMaterialList.setSelectedIndex(0);
        coreMaterialList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        coreList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        wireList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        coreList.setVisibleRowCount(4);
        wireList.setVisibleRowCount(4);
        sidesList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        sidesList.setVisibleRowCount(2);
        sidesList.setFixedCellWidth(70);

        // Listeners are attached before the first selection calls below, so no control event is
        // lost once the dialog runs.
        coreTypeCombo.addActionListener(new OptionActionListener(this));
        coreMaterialList.addMouseListener(new MaterialListMouseListener(this));
        customCoreCheck.addActionListener(new CustomCoreToggleListener(this));
        coreList.addMouseListener(new InductorDialogMouseListener(this));
        multipleCoresCheck.addActionListener(new MultipleCoresListener(this));
        coresButton.addActionListener(new CoreCandidatesListener(this));
        stackedMinField.addActionListener(new StackedMinListener(this));
        stackedFixedCheck.addActionListener(new StackedFixedToggleListener(this));
        windingTypeCombo.addActionListener(new SelectWireListener(this));
        conductorMaterialCombo.addActionListener(new WireMaterialListener(this));
        customWireCheck.addActionListener(new CustomWireToggleListener(this));
        wireList.addMouseListener(new MouseClickForwarder(this));
        multipleWiresCheck.addActionListener(new MultipleWiresListener(this));
        wiresButton.addActionListener(new WireCandidatesListener(this));
        fillingMinField.addActionListener(new FillingMinListener(this));
        fillingMaxField.addActionListener(new FillingMaxListener(this));
        fillingStepField.addActionListener(new FillingStepListener(this));
        fillingFixedCheck.addActionListener(new FillingFixedListener(this));
        parameterRadio.addActionListener(new ParameterVariationListener(this));
        energyRadio.addActionListener(new EnergyBasedListener(this));
        hybridRadio.addActionListener(new OptimizerLinkActionListener(this));
        ignoreHfCheck.addActionListener(new IgnoreHfEffectsListener(this));
        ignoreLeakageCheck.addActionListener(new IgnoreLeakageEffectsListener(this));
        maxVolumeField.addActionListener(new FillingFactorToggleListener(this));
        maxTempField.addActionListener(new WiresChangedListener(this));
        convectionCombo.addActionListener(new SettingActionListener(this));
        orientationCombo.addActionListener(new ApplyWireListener(this));
        forcedFlowCombo.addActionListener(new WireSelectionActionListener(this));
        coolingParamField.addActionListener(new WireDetailsListener(this));
        applyButton.addActionListener(new ApplyDesignListener(this));
        cancelButton.addActionListener(new CancelDialogListener(this));

        // Each inner array is one row of the column, with its components laid out left to right.
        JPanel corePart = column("Core", new JComponent[][]{
            {new JLabel("Core type:"), coreTypeCombo},
            {new JLabel("Core material:"), new JScrollPane(coreMaterialList)},
            {customCoreCheck},
            {new JScrollPane(coreList)},
            {multipleCoresCheck, coresButton},
            {coreCards},
            {new JLabel("Stacked cores:"), stackedMinField, new JLabel("to"), stackedMaxField, new JLabel("by"), stackedStepField, stackedFixedCheck}});
        JPanel windingPart = column("Winding", new JComponent[][]{
            {new JLabel("Winding type:"), windingTypeCombo},
            {new JLabel("Conductor material:"), conductorMaterialCombo},
            {customWireCheck},
            {new JScrollPane(wireList)},
            {multipleWiresCheck, wiresButton},
            {wireCards},
            {new JLabel("Filling factor:"), fillingMinField, new JLabel("to"), fillingMaxField, new JLabel("by"), fillingStepField, fillingFixedCheck}});
        JPanel studyPart = column("Study", new JComponent[][]{
            {parameterRadio}, {energyRadio}, {hybridRadio}, {ignoreHfCheck}, {ignoreLeakageCheck},
            {new JLabel("Max. boxed volume:"), maxVolumeField, new JLabel("cm^3")},
            {new JLabel("Max. temperature rise:"), maxTempField, new JLabel("K")},
            {new JLabel("Cooling:"), convectionCombo},
            {new JLabel("Orientation:"), orientationCombo},
            {new JLabel("Forced flow:"), forcedFlowCombo},
            {new JLabel("Heat transfer:"), coolingParamField, new JLabel("W/(m^2 K)")},
            {new JLabel("Cooled sides:")},
            {new JScrollPane(sidesList)}});

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The three columns sit side by side with the study column fixed at its preferred width;
        // in the bottom row the gap pushes Apply and Cancel to the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                .addComponent(corePart)
                .addComponent(windingPart)
                .addComponent(studyPart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(statusLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(applyButton)
                .addComponent(cancelButton)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                .addComponent(corePart)
                .addComponent(windingPart)
                .addComponent(studyPart))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(statusLabel)
                .addComponent(applyButton)
                .addComponent(cancelButton)));

        // Called last because the toggle methods reach updateEnabling, which uses every field
        // built above. These calls fill the lists and show the first cards.
        onCoreTypeSelected(null);
        onWindingTypeSelected(null);
        // Restores the initial text in case the calls above reached markChanged.
        statusLabel.setText("No design stored yet.");
        pack();
    }

    /**
     * A titled panel holding the rows one under the other, each row's components left to right;
     * only lists grow.
     */
    private static JPanel column(String title, JComponent[][] rows) {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(title));
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        layout.setAutoCreateGaps(true);
        GroupLayout.ParallelGroup horizontal = layout.createParallelGroup();
        GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
        for (JComponent[] row : rows) {
            GroupLayout.SequentialGroup across = layout.createSequentialGroup();
            GroupLayout.ParallelGroup down = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
            for (JComponent component : row) {
                // Only scroll panes get an unbounded width, so only the lists stretch across the
                // column; every row keeps its preferred height.
                int size = component instanceof JScrollPane ? Short.MAX_VALUE : GroupLayout.PREFERRED_SIZE;
                across.addComponent(component, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, size);
                down.addComponent(component, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            }
            horizontal.addGroup(across);
            vertical.addGroup(down);
        }
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        return panel;
    }

    /**
     * The four input panels, each shown through a card named after its CoreType or WindingType
     * constant.
     */
    private CoreDimensionsPanel2 eCorePanel;
    private CoreDimensionsPanel toroidPanel;
    private WireSettingsPanel solidPanel;
    private StrandInputPanel litzPanel;
    private JPanel coreCards;
    private JPanel wireCards;
    private JComboBox coreTypeCombo;
    private JList coreMaterialList;
    private JCheckBox customCoreCheck;
    private JList coreList;
    private JCheckBox multipleCoresCheck;
    private JButton coresButton;
    private JTextField stackedMinField;
    private JTextField stackedMaxField;
    private JTextField stackedStepField;
    private JCheckBox stackedFixedCheck;
    private JComboBox windingTypeCombo;
    private JComboBox conductorMaterialCombo;
    private JCheckBox customWireCheck;
    private JList wireList;
    private JCheckBox multipleWiresCheck;
    private JButton wiresButton;
    private JTextField fillingMinField;
    private JTextField fillingMaxField;
    private JTextField fillingStepField;
    private JCheckBox fillingFixedCheck;
    private JRadioButton parameterRadio;
    private JRadioButton energyRadio;
    private JRadioButton hybridRadio;
    private JCheckBox ignoreHfCheck;
    private JCheckBox ignoreLeakageCheck;
    private JTextField maxVolumeField;
    private JTextField maxTempField;
    private JComboBox convectionCombo;
    private JComboBox orientationCombo;
    private JComboBox forcedFlowCombo;
    private JTextField coolingParamField;
    private JList sidesList;
    private JLabel statusLabel;
    private JButton applyButton;
    private JButton cancelButton;
}
