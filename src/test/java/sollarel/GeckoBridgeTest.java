/*
 * Drives GeckoBridge against the Swiss_Rect model through GeckoRemote. Before each test the model
 * is reopened and the timing, the source, the junction temperature limit, the capacitance and four
 * device groups, looked up in a DeviceDatabase in the model's folder, are applied. run then
 * changes only inductance and frequency, simulates, and reads back current and switch-loss figures
 * over the same window, so the tests can compare runs that differ in a single input. A last test
 * checks that an element key missing from the model is named in the error.
 */
package sollarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gecko.GeckoRemote;
import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GeckoBridgeTest
{
    /**
     * Simulation end time in seconds, also used as the upper bound of every readback window, so
     * the statistics cover the whole run.
     */
    private static final double END = 0.02;

    @BeforeEach
    void openModel() throws Exception
    {
        // The resource URL is turned into a File so its parent folder can serve as the
        // DeviceDatabase directory.
        File model = new File(getClass().getResource("/model/Swiss_Rect.ipes").toURI());
        GeckoRemote.openFile(model.getPath());
        DeviceDatabase database = new DeviceDatabase(model.getParent());
        GeckoBridge.setSimulationTiming(1e-6, END);
        GeckoBridge.setSourceParameters(400, 700, 10);
        GeckoBridge.setJunctionTempLimit(150);
        GeckoBridge.setCapacitance(100e-6);
        GeckoBridge.applyDiodeBridgeParameters(new ParallelBranch("rectifier", database.findDiode("DSEI30-12A"), 1, 0.5, 0.01));
        GeckoBridge.applyThreeLegParameters(new ParallelBranch("injection", database.findIgbt("IKW40T120"), 1, 0.5, 0.01));
        GeckoBridge.applyIgbtPairParameters(new ParallelBranch("hf", database.findIgbt("IHW40T120"), 2, 0.5, 0.01));
        GeckoBridge.applyDiodePairParameters(new ParallelBranch("freewheel", database.findDiode("C2D20120D"), 1, 0.5, 0.01));
    }

    /** {inductor current average, ripple, HF switch losses} of a run. */
    private static double[] run(double inductance, double frequency)
    {
        // Inductance and frequency must be set before runSimulation, because the readbacks reflect
        // only the last run.
        GeckoBridge.setInductance(inductance);
        GeckoBridge.setFrequency(frequency);
        GeckoRemote.runSimulation();
        double[] current = GeckoBridge.getCurrentAndRipple(0, END);
        return new double[] { current[0], current[1], GeckoBridge.getIgbtPairAverages(0, END)[0] };
    }

    @Test
    void statisticsFollowTheInputs()
    {
        double[] base = run(1e-3, 20e3);
        // The average inductor current must be within 0.1 of 700 / 49.0 ≈ 14.29.
        assertEquals(700 / 49.0, base[0], 0.1);
        assertTrue(GeckoBridge.getDiodeBridgeStatistics(0, END)[3] < -100, "rectifier diodes block negative");
        assertTrue(GeckoBridge.getDiodePairStatistics(0, END)[3] < -100, "freewheeling diodes block negative");
        assertTrue(GeckoBridge.getIgbtPairStatistics(0, END)[3] > 100, "HF switches block positive");
        assertNotNull(GeckoBridge.getCurrentWaveform(0, END));
        // The time array and signal data for the inductor current must have the same length, and
        // more than 1000 samples.
        int samples = GeckoRemote.getTimeArray(ParameterKeys.inductorCurrent, 0, END, 0).length;
        assertTrue(samples > 1000);
        assertEquals(samples, GeckoRemote.getSignalData(ParameterKeys.inductorCurrent, 0, END, 0).length);

        // Doubling the inductance must halve the ripple, within 2 % of the baseline ripple.
        double[] doubled = run(2e-3, 20e3);
        assertEquals(base[1] / 2, doubled[1], base[1] * 0.02);
        // Doubling the frequency must raise the HF switch losses by more than 20 %; the message
        // shows both values if it does not.
        double[] faster = run(1e-3, 40e3);
        assertTrue(faster[2] > base[2] * 1.2, base[2] + " W at 20 kHz, " + faster[2] + " W at 40 kHz");
    }

    @Test
    void elementMissingFromTheModelIsNamed()
    {
        // The static key is swapped for an element name that is absent from the model, and the
        // finally block restores it so later tests use the real key again.
        String kept = ParameterKeys.inductor2;
        ParameterKeys.inductor2 = "L.9";
        try
        {
            Exception error = assertThrows(IllegalArgumentException.class, () -> GeckoBridge.setInductance(1e-3));
            assertTrue(error.getMessage().contains("L.9"), error.getMessage());
        }
        finally
        {
            ParameterKeys.inductor2 = kept;
        }
    }
}
