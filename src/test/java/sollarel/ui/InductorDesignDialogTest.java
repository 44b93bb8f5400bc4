/*
 * Checks that InductorDesignDialog stores the design it shows into primary switch 1 of a
 * SwitchArray, and that a new dialog opened on the same array shows that design again, so applying
 * it once more gives an equal design. describe turns a design into one string, so two designs are
 * compared by value and not by identity. Other tests round-trip parameter ranges through the core
 * and wire panels, both in their reduced modes and under a German locale whose decimal comma must
 * not corrupt the values, and check that MultipleSelectionDialog selects only records that have
 * rows.
 */
package sollarel.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.WindingType;
import sollarel.ComponentLibrary;
import sollarel.InductorDesign;
import sollarel.ParameterRange;
import sollarel.StudyType;
import sollarel.SwitchArray;

class InductorDesignDialogTest {

    /**
     * New fields for each test method, so a design applied in one test does not reach another.
     */
    private final ComponentLibrary library = new ComponentLibrary("src/main/resources/SRO_database");
    private final SwitchArray switchArray = new SwitchArray(2, 2);

    /**
     * Reads private widgets by reflection; only fields declared on the runtime class itself are
     * found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Null range arrays print as one "-" (a one-element array of null) and single-value ranges get
     * an "F"; with %.5g a range 0.3..0.6 step 0.1 prints as " 0.30000..0.60000/0.10000" in the
     * default locale, so ranges that agree to five significant digits compare equal.
     */
    private static String describe(InductorDesign d) {
        StringBuilder text = new StringBuilder(d.getCoreType() + " " + d.getWindingType() + " " + d.getStudyType() + " customCore=" + d.isCustomCore()
                + " flags=" + Arrays.toString(d.getFlags()) + " " + d.getCoreList() + " " + d.getWireList() + " " + Arrays.toString(d.getLimits()));
        for (ParameterRange[] ranges : new ParameterRange[][]{d.getCoreRanges(), d.getWireRanges(), {d.getFillingRange(), d.getStackedRange()}}) {
            for (ParameterRange r : ranges == null ? new ParameterRange[1] : ranges) {
                text.append(r == null ? " -" : String.format(" %.5g..%.5g/%.5g%s", r.minimum, r.maximum, r.step, r.singleValue ? "F" : ""));
            }
        }
        return text.toString();
    }

    @Test
    void applyStoresTheDesignAndReopeningShowsIt() throws Exception {
        // Selects the second core record and changes one control of each kind; the custom-core
        // click leaves custom core off, as asserted below, and the maximum volume 150 becomes a
        // limit of 150 × 1e-6 = 1.5e-4.
        InductorDesignDialog dialog = new InductorDesignDialog(null, true, library, switchArray);
        JList cores = (JList) field(dialog, "coreList");
        cores.setSelectedIndex(1);
        ((AbstractButton) field(dialog, "customCoreCheck")).doClick();
        ((AbstractButton) field(dialog, "stackedFixedCheck")).doClick();
        ((JTextField) field(dialog, "stackedMaxField")).setText("3");
        ((JTextField) field(dialog, "fillingMinField")).setText("0.4");
        ((JTextField) field(dialog, "maxVolumeField")).setText("150");
        ((AbstractButton) field(dialog, "energyRadio")).doClick();
        ((AbstractButton) field(dialog, "ignoreHfCheck")).doClick();
        // The event argument is not needed, so null is passed; applying writes a new design into
        // primary switch 1.
        dialog.applyDesign(null);

        InductorDesign design = switchArray.getPrimarySwitch(1);
        assertEquals(List.of(cores.getModel().getElementAt(1)), design.getCoreList());
        assertFalse(design.isCustomCore());
        assertArrayEquals(new boolean[]{false, true, true}, design.getFlags());
        assertEquals(StudyType.KG_ENERGY, design.getStudyType());
        assertEquals(1.5e-4, design.getLimits()[0], 1e-12);
        // a loaded E core leaves only the air gap free; the solid round wire gives d and s
        assertEquals(1, design.getCoreRanges().length);
        // The single free core range is the air gap, whose minimum defaults to 0.0011.
        assertEquals(0.0011, design.getCoreRanges()[0].minimum, 1e-9);
        assertEquals(2, design.getWireRanges().length);
        assertEquals(0.4, design.getFillingRange().minimum);
        assertEquals(3, design.getStackedRange().maximum);
        assertFalse(design.hasWireListFlag());

        // reopened, the dialog shows the stored design, so applying again gives the same one
        InductorDesignDialog reopened = new InductorDesignDialog(null, true, library, switchArray);
        assertEquals(cores.getModel().getElementAt(1), ((JList) field(reopened, "coreList")).getSelectedValue());
        reopened.applyDesign(null);
        // Applying builds a new design object each time, so equality is checked through describe
        // instead.
        assertNotSame(design, switchArray.getPrimarySwitch(1));
        assertEquals(describe(design), describe(switchArray.getPrimarySwitch(1)));
    }

    @Test
    void aCustomToroidWithALitzRecordRoundTripsThroughReopening() throws Exception {
        // Selects the second entry of both the core type and the winding type combo, then selects
        // the first wire record and sets three core ranges directly on the toroid panel.
        InductorDesignDialog dialog = new InductorDesignDialog(null, true, library, switchArray);
        ((JComboBox) field(dialog, "coreTypeCombo")).setSelectedIndex(1);
        ((JComboBox) field(dialog, "windingTypeCombo")).setSelectedIndex(1);
        JList wires = (JList) field(dialog, "wireList");
        wires.setSelectedIndex(0);
        ((AbstractButton) field(dialog, "customWireCheck")).doClick();
        ((AbstractButton) field(dialog, "fillingFixedCheck")).doClick();
        ((ConditionsHolder) field(dialog, "toroidPanel")).setSides(new ParameterRange[]{new ParameterRange("di", 0.02, 0.03, 0.005, false),
            new ParameterRange("do", 0.04, 0.06, 0.01, false), new ParameterRange("t", 0.01, 0.01, 0.001, true)});
        dialog.applyDesign(null);

        InductorDesign design = switchArray.getPrimarySwitch(1);
        assertTrue(design.isCustomCore());
        // The second range given to setSides, with maximum 0.06, comes back as the design's second
        // core range.
        assertEquals(0.06, design.getCoreRanges()[1].maximum, 1e-12);
        assertEquals(List.of(wires.getModel().getElementAt(0)), design.getWireList());
        assertTrue(design.getFillingRange().singleValue);
        // A fresh dialog opened on the same array, applied unchanged, must reproduce the stored
        // design.
        new InductorDesignDialog(null, true, library, switchArray).applyDesign(null);
        assertEquals(describe(design), describe(switchArray.getPrimarySwitch(1)));
    }

    /** CoreDimensionsPanel's thickness switch is ConditionsHolder.setAirGapOnly. */
    @Test
    void toroidRangesRoundTripWithTheThicknessLeftOut() {
        // The empty lambda is the change callback; with the air gap only mode on, only two ranges
        // are kept and the single-value second one must keep both its minimum and its flag.
        ConditionsHolder panel = new CoreDimensionsPanel(() -> { });
        panel.setAirGapOnly(true);
        panel.setSides(new ParameterRange[]{new ParameterRange("di", 0.02, 0.04, 0.005, false), new ParameterRange("do", 0.05, 0.05, 0.002, true)});
        ParameterRange[] sides = panel.getSides();
        assertEquals(2, sides.length);
        assertEquals(0.04, sides[0].maximum, 1e-12);
        assertEquals(0.005, sides[0].step, 1e-12);
        assertTrue(sides[1].singleValue);
        assertEquals(0.05, sides[1].minimum, 1e-12);
        // Turning core mode off leaves the panel with no ranges at all.
        panel.setCoreMode(false);
        assertEquals(0, panel.getSides().length);
    }

    /** WireSettingsPanel's isolation-only switch is ConditionsEditor.setSingleStrand. */
    @Test
    void solidWireRangesRoundTripInIsolationOnlyMode() {
        // In single-strand mode the panel handles just the isolation range s, so one range in
        // gives one range out.
        ConditionsEditor panel = new WireSettingsPanel(() -> { });
        panel.setSingleStrand(true);
        panel.setSides(new ParameterRange[]{new ParameterRange("s", 0.0001, 0.0003, 0.00005, false)});
        ParameterRange[] sides = panel.getSides();
        assertEquals(1, sides.length);
        assertEquals(0.0003, sides[0].maximum, 1e-12);
        assertEquals(0.00005, sides[0].step, 1e-12);
    }

    /**
     * Under a decimal comma, a panel reads back the fractional millimetres of the first record it
     * loads (E 20/10/6, R 12.5, round 0.5 mm, litz 60 x 0.1 mm) and of the ranges it is given.
     */
    @Test
    void loadedRecordsAndRestoredRangesReadBackUnderADecimalComma() {
        // The default locale is saved and restored in finally because Locale.setDefault changes it
        // for the whole JVM; under Locale.GERMANY decimals use a comma.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            for (CoreType type : CoreType.values()) {
                // E cores use CoreDimensionsPanel2 and the other core types use
                // CoreDimensionsPanel; core mode must be on before getSides returns the loaded
                // dimensions.
                ConditionsHolder panel = type == CoreType.ECORE ? new CoreDimensionsPanel2(() -> { }) : new CoreDimensionsPanel(() -> { });
                panel.load((GeneralDBRecord) library.getCoreRecords(type).get(0));
                panel.setCoreMode(true);
                ParameterRange[] sides = panel.getSides();
                // The checked side's minimum is compared in metres, so for example 5.9 mm must
                // read back as 0.0059 despite the decimal comma.
                assertEquals(type == CoreType.ECORE ? 0.0059 : 0.0075, sides[1 - type.ordinal()].minimum, 1e-9);
                // Writing the ranges back and reading them again must return the same values, so
                // nothing is lost when a range passes through the panel.
                panel.setSides(sides);
                assertSameRanges(sides, panel.getSides());
            }
            for (WindingType type : WindingType.values()) {
                // Litz uses StrandInputPanel and the other winding types use WireSettingsPanel;
                // setActive(true) is needed before the loaded wire's ranges are read.
                ConditionsEditor panel = type == WindingType.LITZ ? new StrandInputPanel(() -> { }) : new WireSettingsPanel(() -> { });
                panel.load((GeneralDBRecord) library.getWireRecords(type).get(0));
                panel.setActive(true);
                ParameterRange[] sides = panel.getSides();
                assertEquals(type == WindingType.LITZ ? 0.0001 : 0.0005, sides[0].minimum, 1e-9);
                panel.setSides(sides);
                assertSameRanges(sides, panel.getSides());
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Compares minimum, maximum and step within 1e-9 and singleValue exactly; range names are not
     * compared.
     */
    private static void assertSameRanges(ParameterRange[] expected, ParameterRange[] actual) {
        assertEquals(expected.length, actual.length);
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(new double[]{expected[i].minimum, expected[i].maximum, expected[i].step},
                    new double[]{actual[i].minimum, actual[i].maximum, actual[i].step}, 1e-9);
            assertEquals(expected[i].singleValue, actual[i].singleValue);
        }
    }

    /** A restored selection leaves a record that no row carries unselected. */
    @Test
    void restoringASelectionSelectsOnlyTheRowsOfItsRecords() {
        // The dialog lists only records 1 and 2, so of the requested records 0 and 2 only record 2
        // can be selected.
        List cores = library.getCoreRecords(CoreType.ECORE);
        MultipleSelectionDialog dialog = new MultipleSelectionDialog(null, true, "Inductor Cores", cores.subList(1, 3));
        dialog.selectRecords(List.of(cores.get(0), cores.get(2)));
        assertEquals(List.of(cores.get(2)), dialog.getSelectedRecords());
    }
}
