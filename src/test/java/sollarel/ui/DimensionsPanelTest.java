/*
 * Runs DimensionsPanel optimizations on a small design fixed once in setUp: E core records 3 to 5,
 * a gap of 1 to 2 mm in 0.5 mm steps and the first two litz wire records, stored as primary switch
 * 1 of the shared parser. A filtered run made in setUp is kept in a static list that the sum and
 * chart tests read, while other tests build fresh panels on the same parser. Private widgets are
 * reached by reflection and clicked or filled in to change settings, and the last test swaps the
 * model path to force a failing run, then restores it in a finally block because the parser is
 * shared.
 */
package sollarel.ui;

import static org.junit.jupiter.api.Assertions.*;

import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.CoreMaterial;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.WindingType;

import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import sollarel.ComponentLibrary;
import sollarel.Configuration;
import sollarel.DeviceDatabase;
import sollarel.InductorDesign;
import sollarel.OptimizationMode;
import sollarel.ParameterRange;
import sollarel.StudyType;

/**
 * Runs of the optimization over a small design: three E cores, three gaps, two litz wires.
 */
class DimensionsPanelTest {

    /**
     * Built once for the whole class; its switch array and model path are state that every test
     * shares.
     */
    static DimensionParser parser;
    /** The best configurations of a brute-force integral run with the EMI filter on. */
    static List filtered;

    @BeforeAll
    static void setUp() throws Exception {
        // The paths are relative, so the tests must run with the project root as the working
        // directory.
        parser = new DimensionParser("src/main/resources/model/Swiss_Rect.ipes", ".", new DeviceDatabase("src/main/resources/model"),
            "src/main/resources/SRO_database");
        ComponentLibrary library = parser.getComponentLibrary();
        parser.getSwitchArray().setPrimarySwitch(1, new InductorDesign(CoreType.ECORE, WindingType.LITZ, CoreMaterial.N87,
            ConductorMaterial.COPPER, 1e-3, 100, StudyType.PARAMETER_VARIATION, false, false, false, false,
            library.getCoreRecords(CoreType.ECORE).subList(3, 6), new ParameterRange[] {new ParameterRange("Inductor Air Gap g (m)", 0.001, 0.002, 0.0005, false)},
            library.getWireRecords(WindingType.LITZ).subList(0, 2), new ParameterRange("Filling factor", 0.3, 0.6, 0.1, false)));
        DimensionsPanel panel = new DimensionsPanel(parser);
        ((JCheckBox) field(panel, "filterCheck")).doClick();
        filtered = panel.runOptimization();
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, and
     * setAccessible opens private fields for reading.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @ParameterizedTest
    @EnumSource(OptimizationMode.class)
    void eachModeFindsAnEfficientConfigurationPerFrequency(OptimizationMode mode) {
        // A fresh panel is created for each mode so no other setting carries over from an earlier
        // run.
        DimensionsPanel panel = new DimensionsPanel(parser);
        panel.setOptimizationMode(mode);
        List results = panel.runOptimization();
        assertEquals(5, results.size());
        double efficiency = panel.getBestConfiguration().getEfficiency();
        assertTrue(efficiency > 0.9 && efficiency < 1, "efficiency " + efficiency);
        // 3 inductors, 2 capacitances, 1, 1, 2 and 2 devices: all 24 combinations, or the first
        // candidate, each part's other values alone (2 + 1 + 1 + 1) and the winners together.
        int evaluated = ((Configuration) results.get(0)).inductorData.getItemCount(0);
        if (mode.name().startsWith("BRUTEFORCE")) {
            assertEquals(mode == OptimizationMode.BRUTEFORCE_INTEGRAL ? 24 : 7, evaluated);
        }
    }

    @Test
    void totalsAreTheSumOfThePartsWithTheFilter() {
        // The losses must add up within 1e-9; the volume must equal the parts plus the fixed term
        // 1.3 * 0.5e-3 that this filtered run carries, within 1e-12.
        for (Object result : filtered) {
            Configuration c = (Configuration) result;
            assertEquals(c.getRectifierLosses() + c.getInjectionLosses() + c.getHfLosses() + c.getFreewheelLosses() + c.getInductorLosses()
                + c.getCapacitorLosses(), c.getTotalLosses(), 1e-9);
            assertEquals(c.getRectifierVolume() + c.getInjectionVolume() + c.getHfVolume() + c.getFreewheelVolume() + c.getInductorVolume()
                + c.outputCapacitor.getVolume() + 1.3 * 0.5e-3, c.getTotalVolume(), 1e-12);
        }
    }

    @Test
    void eachChartSlotHoldsItsPartsPoint() {
        // Part charts are expected to plot losses on x and volume times 1000 on y, while count
        // charts plot the parallel count on x and that group's losses on y.
        Configuration c = (Configuration) filtered.get(0);
        assertPoint(c.inductorData, c.getInductorLosses(), c.getInductorVolume() * 1000);
        assertPoint(c.capacitorData, c.getCapacitorLosses(), c.outputCapacitor.getVolume() * 1000);
        assertPoint(c.highFrequencySwitchData, c.getHfLosses(), c.getHfVolume() * 1000);
        assertPoint(c.injectionSwitchData, c.getInjectionLosses(), c.getInjectionVolume() * 1000);
        assertPoint(c.freewheelingDiodeData, c.getFreewheelLosses(), c.getFreewheelVolume() * 1000);
        assertPoint(c.rectifierDiodeData, c.getRectifierLosses(), c.getRectifierVolume() * 1000);
        assertPoint(c.highFrequencySwitchCountData, c.highFrequencySwitches.getParallelCount(), c.getHfLosses());
        assertPoint(c.injectionSwitchCountData, c.injectionSwitches.getParallelCount(), c.getInjectionLosses());
        assertPoint(c.freewheelingDiodeCountData, c.freewheelingDiodes.getParallelCount(), c.getFreewheelLosses());
        assertPoint(c.rectifierDiodeCountData, c.rectifierDiodes.getParallelCount(), c.getRectifierLosses());
    }

    /**
     * Scans only series 0 for a point whose x and y both match within 1e-9, so an empty series
     * always fails, and the failure message shows the missing point.
     */
    static void assertPoint(XYDataset dataset, double x, double y) {
        for (int item = 0; item < dataset.getItemCount(0); item++) {
            if (Math.abs(dataset.getXValue(0, item) - x) < 1e-9 && Math.abs(dataset.getYValue(0, item) - y) < 1e-9) {
                return;
            }
        }
        fail("no point (" + x + ", " + y + ")");
    }

    @Test
    void theResultsSayWhenEveryCandidateIsTooHot() throws Exception {
        DimensionsPanel panel = new DimensionsPanel(parser);
        ((JTextField) field(panel, "rthField")).setText("100");
        assertTrue(panel.runOptimization().isEmpty());
        JTextArea report = new JTextArea();
        // With nothing to show, showResults returns null and writes the explanation into the given
        // text area.
        assertNull(panel.showResults(report, new JPanel()));
        assertTrue(report.getText().startsWith("No candidate stayed under the junction temperature limit"));
    }

    /** The groups are measured at one device position, alike only over whole mains periods. */
    @Test
    void allSimulatedPeriodsGiveTheLossesOfTheLastPeriod() throws Exception {
        DimensionsPanel panel = new DimensionsPanel(parser);
        // The first run uses the checkbox's initial state; the click then flips it, so the second
        // run on the same panel uses the opposite setting.
        Configuration last = (Configuration) panel.runOptimization().get(0);
        ((JCheckBox) field(panel, "lastPeriodCheck")).doClick();
        Configuration all = (Configuration) panel.runOptimization().get(0);
        assertTrue(last.getRectifierLosses() > 0 && last.getInjectionLosses() > 0);
        // The rectifier and injection losses of the two runs must agree within 0.1 % of the first
        // run's values.
        assertEquals(last.getRectifierLosses(), all.getRectifierLosses(), 1e-3 * last.getRectifierLosses());
        assertEquals(last.getInjectionLosses(), all.getInjectionLosses(), 1e-3 * last.getInjectionLosses());
    }

    @Test
    void aRunThatThrowsShowsWhyAndLeavesNoLastResult() throws Exception {
        // A successful run first sets lastResult, so the null check below proves the failing run
        // cleared it.
        parser.onRunOptimization(null);
        assertNotNull(field(parser, "lastResult"));
        // The current model path is saved so the finally block can put it back for the tests that
        // share this parser.
        String model = parser.getModelFile();
        JTextField modelField = (JTextField) field(parser, "modelFileField");
        try {
            modelField.setText("no/such/model.ipes");
            parser.onModelFileEntered(null);
            // The run goes on its own thread so the test thread is free to find the "Optimization
            // failed" dialog, dispose of it, and then wait up to 5 s for the run to end.
            Thread run = new Thread(() -> parser.onRunOptimization(null));
            run.start();
            MainWindowTest.showing(JDialog.class, "Optimization failed").dispose();
            run.join(5000);
            assertNull(field(parser, "lastResult"));
            // The report must begin with the failure text followed by the cause, which starts with
            // "Cannot read" for the missing model file.
            assertTrue(((JTextArea) field(parser, "reportArea")).getText().startsWith("The optimization run failed: Cannot read"));
        } finally {
            modelField.setText(model);
            parser.onModelFileEntered(null);
        }
    }
}
