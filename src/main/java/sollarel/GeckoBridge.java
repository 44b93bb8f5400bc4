/*
 * Pushes converter settings into the GeckoRemote simulation and reads results back from it,
 * through static methods only. The set and apply methods write parameters on circuit elements
 * whose keys come from ParameterKeys. The get methods query a signal over the window from startT
 * to endT and pack the results into small arrays or Waveform objects. The apply methods take a
 * ParallelBranch, so per-device values arrive already scaled for the parallel count. Nothing is
 * stored here, so every reading reflects whatever state GeckoRemote currently holds.
 */
package sollarel;

import gecko.GeckoRemote;
import gecko.geckomagnetics.Waveform;

public class GeckoBridge
{
    /**
     * The constructor is private because the class offers only static methods and is never
     * instantiated.
     */
    private GeckoBridge()
    {

    }

    public static void setSimulationTiming(double timeStep, double endTime)
    {
        GeckoRemote.set_Tend(endTime);
        GeckoRemote.set_dt(timeStep);
    }

    public static void setSourceParameters(double voltageAC, double voltageDC, double powerKW)
    {
        // The load resistance comes from P = V²/R on the DC side, so 800 V and 10 kW give 640000 /
        // 10000 = 64 ohms. A zero power makes R infinite under double arithmetic rather than
        // throwing.
        double powerW = powerKW * 1e3;
        GeckoRemote.setParameter(ParameterKeys.loadResistor,"R", (voltageDC*voltageDC)/(powerW));
        double amplitude = voltageAC * Math.sqrt(2);    //nominal voltage is RMS
        // All three source voltages get the same peak, so 400 V RMS becomes about 565.7 V on each.
        GeckoRemote.setParameter(ParameterKeys.sourceVoltage1, "uMAX", amplitude);
        GeckoRemote.setParameter(ParameterKeys.sourceVoltage2, "uMAX", amplitude);
        GeckoRemote.setParameter(ParameterKeys.sourceVoltage3, "uMAX", amplitude);
        // The constant scales with the ratio of DC to AC voltage, so 800 V DC over 400 V AC gives
        // 0.48875 * 2 = 0.9775. A zero voltageAC yields an infinite or NaN value instead of an
        // exception.
        GeckoRemote.setParameter(ParameterKeys.dropConstant, "const", 0.48875 * voltageDC / voltageAC);
    }

    public static void setJunctionTempLimit(double tempLimit)
    {
        GeckoRemote.setParameter(ParameterKeys.junctionTempLimit, "T_MAX", tempLimit);
    }

    /**
     * Writes one value to the L parameter of both inductors, so the two always stay equal.
     */
    public static void setInductance(double value)
    {
        GeckoRemote.setParameter(ParameterKeys.inductor1, "L", value);
        GeckoRemote.setParameter(ParameterKeys.inductor2, "L", value);
    }

    public static void setCapacitance(double value)
    {
        GeckoRemote.setParameter(ParameterKeys.capacitor, "C", value);
    }

    public static void setFrequency(double frequency)
    {
        GeckoRemote.setParameter(ParameterKeys.frequencySource, "f", frequency);
    }

    /**
     * All six diodes get identical values and the same loss file. rON is already divided by the
     * parallel count, and the count also travels as a double in values. The thermal values are
     * branch totals from ParallelBranch.
     */
    public static void applyDiodeBridgeParameters(ParallelBranch module)
    {
        double rON = module.getOnResistance();
        double uF = module.getForwardVoltage();
        int paralleled = module.getParallelCount();

        String[] names = new String[] { "rON", "uF", "paralleled" };
        // The parallel count is widened to double so it can share the values array with rON and
        // uF, and names and values are matched by position.
        double[] values = new double[] { rON, uF, paralleled };

        String file = module.getLossFile();

        // Each setParameters call is followed by setLossFile on the same element, and the six
        // elements are written in the pairs 2-1, 4-3 and 6-5.
        GeckoRemote.setParameters(ParameterKeys.moduleSwitch2, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch2, file);

        GeckoRemote.setParameters(ParameterKeys.moduleSwitch1, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch1, file);

        GeckoRemote.setParameters(ParameterKeys.moduleSwitch4, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch4, file);

        GeckoRemote.setParameters(ParameterKeys.moduleSwitch3, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch3, file);

        GeckoRemote.setParameters(ParameterKeys.moduleSwitch6, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch6, file);

        GeckoRemote.setParameters(ParameterKeys.moduleSwitch5, names, values);
        GeckoRemote.setLossFile(ParameterKeys.moduleSwitch5, file);

        GeckoRemote.setParameter(ParameterKeys.moduleThermalResistance, "Rth", module.getThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.moduleCaseThermalResistance, "Rth", module.getCaseThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.moduleThermalCapacitance, "Cth", module.getThermalCapacitance());
    }

    /**
     * Configures both IGBT switches of the pair with identical conduction values and loss file,
     * then sets the pair's thermal elements once. With a branch of three devices, rON and both
     * thermal resistances arrive as one third of the device values, and the thermal capacitance
     * arrives as three times it.
     */
    public static void applyIgbtPairParameters(ParallelBranch module)
    {
        double rON = module.getOnResistance();
        double uF = module.getForwardVoltage();
        int paralleled = module.getParallelCount();

        String[] names = new String[] { "rON", "uF", "paralleled" };
        double[] values = new double[] { rON, uF, paralleled };

        String file = module.getLossFile();

        GeckoRemote.setParameters(ParameterKeys.igbtPairSwitch1, names, values);
        GeckoRemote.setLossFile(ParameterKeys.igbtPairSwitch1, file);

        GeckoRemote.setParameters(ParameterKeys.igbtPairSwitch2, names, values);
        GeckoRemote.setLossFile(ParameterKeys.igbtPairSwitch2, file);

        GeckoRemote.setParameter(ParameterKeys.igbtPairThermalResistance, "Rth", module.getThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.igbtPairCaseThermalResistance, "Rth", module.getCaseThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.igbtPairThermalCapacitance, "Cth", module.getThermalCapacitance());
    }
    /**
     * Configures six switches and six diodes of the three-leg stage from one branch. Each switch
     * gets the values and the loss file, while each diode gets the same three values but no loss
     * file. The thermal resistances and capacitance are written once for the whole stage.
     */
    public static void applyThreeLegParameters(ParallelBranch module)
    {
        double rON = module.getOnResistance();
        double uF = module.getForwardVoltage();
        int paralleled = module.getParallelCount();

        String[] names = new String[] { "rON", "uF", "paralleled" };
        // Holds the same three names as names, and the diodes are written with it by position
        // against the same values array.
        String[] namesDiodes = new String[] { "rON", "uF", "paralleled" };
        double[] values = new double[] { rON, uF, paralleled };

        String file = module.getLossFile();

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch1, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch1, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode1, namesDiodes, values);

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch2, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch2, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode2, namesDiodes, values);

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch3, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch3, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode3, namesDiodes, values);

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch4, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch4, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode4, namesDiodes, values);

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch5, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch5, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode5, namesDiodes, values);

        GeckoRemote.setParameters(ParameterKeys.threeLegSwitch6, names, values);
        GeckoRemote.setLossFile(ParameterKeys.threeLegSwitch6, file);

        GeckoRemote.setParameters(ParameterKeys.threeLegDiode6, namesDiodes, values);

        GeckoRemote.setParameter(ParameterKeys.threeLegThermalResistance, "Rth", module.getThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.threeLegCaseThermalResistance, "Rth", module.getCaseThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.threeLegThermalCapacitance, "Cth", module.getThermalCapacitance());
    }

    /**
     * Follows the same pattern as applyIgbtPairParameters for two diode elements, with identical
     * values and loss file on both and the thermal elements written last.
     */
    public static void applyDiodePairParameters(ParallelBranch module)
    {
        double rON = module.getOnResistance();
        double uF = module.getForwardVoltage();
        int paralleled = module.getParallelCount();

        String[] names = new String[] { "rON", "uF", "paralleled" };
        double[] values = new double[] { rON, uF, paralleled };

        String file = module.getLossFile();

        GeckoRemote.setParameters(ParameterKeys.diodePair1, names, values);
        GeckoRemote.setLossFile(ParameterKeys.diodePair1, file);

        GeckoRemote.setParameters(ParameterKeys.diodePair2, names, values);
        GeckoRemote.setLossFile(ParameterKeys.diodePair2, file);

        GeckoRemote.setParameter(ParameterKeys.diodePairThermalResistance, "Rth", module.getThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.diodePairCaseThermalResistance, "Rth", module.getCaseThermalResistance());
        GeckoRemote.setParameter(ParameterKeys.diodePairThermalCapacitance, "Cth", module.getThermalCapacitance());
    }

    
    //returns the diode current's Avg, RMS, Max and the diode voltage's Min
    public static double[] getDiodeBridgeStatistics(double startT, double endT)
    {
        double[] statistics = new double[4];

        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.outputCurrent, startT, endT);
        statistics[1] = GeckoRemote.getSignalRMS(ParameterKeys.outputCurrent, startT, endT);
        statistics[2] = GeckoRemote.getSignalMax(ParameterKeys.outputCurrent, startT, endT);
        // The minimum comes from a second signal, outputCurrentSecondary, and not from the current
        // read into the first three slots.
        statistics[3] = GeckoRemote.getSignalMin(ParameterKeys.outputCurrentSecondary, startT, endT);

        return statistics;
    }

    /**
     * Averages two signals over the same window, in slots 0 and 1.
     */
    public static double[] getDiodeBridgeAverages(double startT, double endT)
    {
        double[] averages = new double[2];

        averages[0] = GeckoRemote.getSignalAvg(ParameterKeys.currentAverage1, startT, endT);
        averages[1] = GeckoRemote.getSignalAvg(ParameterKeys.currentAverage2, startT, endT);

        return averages;
    }

    //returns the switch current's Avg, RMS, Max and the switch voltage's Max
    public static double[] getThreeLegStatistics(double startT, double endT)
    {
        double[] statistics = new double[4];

        // Slots 0 to 2 hold the average, RMS and maximum of voltageSignal1, and slot 3 holds the
        // maximum of voltageSignal2.
        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.voltageSignal1, startT, endT);
        statistics[1] = GeckoRemote.getSignalRMS(ParameterKeys.voltageSignal1, startT, endT);
        statistics[2] = GeckoRemote.getSignalMax(ParameterKeys.voltageSignal1, startT, endT);
        statistics[3] = GeckoRemote.getSignalMax(ParameterKeys.voltageSignal2, startT, endT);

        return statistics;
    }

    /**
     * Averages voltageAverage1 and voltageAverage2 over the window, in that order.
     */
    public static double[] getThreeLegAverages(double startT, double endT)
    {
        double[] averages = new double[2];

        averages[0] = GeckoRemote.getSignalAvg(ParameterKeys.voltageAverage1, startT, endT);
        averages[1] = GeckoRemote.getSignalAvg(ParameterKeys.voltageAverage2, startT, endT);

        return averages;
    }

    /**
     * Returns the average, RMS and maximum of diodeSignal1 in slots 0 to 2 and the maximum of
     * diodeSignal2 in slot 3, all taken over startT to endT.
     */
    public static double[] getIgbtPairStatistics(double startT, double endT)
    {
        double[] statistics = new double[4];

        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.diodeSignal1, startT, endT);
        statistics[1] = GeckoRemote.getSignalRMS(ParameterKeys.diodeSignal1, startT, endT);
        statistics[2] = GeckoRemote.getSignalMax(ParameterKeys.diodeSignal1, startT, endT);
        statistics[3] = GeckoRemote.getSignalMax(ParameterKeys.diodeSignal2, startT, endT);

        return statistics;
    }

    /**
     * Averages diodeAverage1 and diodeAverage2 over the window, in that order.
     */
    public static double[] getIgbtPairAverages(double startT, double endT)
    {
        double[] averages = new double[2];

        averages[0] = GeckoRemote.getSignalAvg(ParameterKeys.diodeAverage1, startT, endT);
        averages[1] = GeckoRemote.getSignalAvg(ParameterKeys.diodeAverage2, startT, endT);

        return averages;
    }

    /**
     * Slots 0 to 2 hold the average, RMS and maximum of lossSignal1, and slot 3 holds the minimum,
     * not the maximum, of lossSignal2.
     */
    public static double[] getDiodePairStatistics(double startT, double endT)
    {
        double[] statistics = new double[4];

        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.lossSignal1, startT, endT);
        statistics[1] = GeckoRemote.getSignalRMS(ParameterKeys.lossSignal1, startT, endT);
        statistics[2] = GeckoRemote.getSignalMax(ParameterKeys.lossSignal1, startT, endT);
        statistics[3] = GeckoRemote.getSignalMin(ParameterKeys.lossSignal2, startT, endT);

        return statistics;
    }

    /**
     * Averages lossAverage1 and lossAverage2 over the window, in that order.
     */
    public static double[] getDiodePairAverages(double startT, double endT)
    {
        double[] averages = new double[2];

        averages[0] = GeckoRemote.getSignalAvg(ParameterKeys.lossAverage1, startT, endT);
        averages[1] = GeckoRemote.getSignalAvg(ParameterKeys.lossAverage2, startT, endT);

        return averages;
    }
    
    /**
     * Returns the average inductor current and its peak-to-peak ripple, found as maximum minus
     * minimum over the same window. A minimum of 9.5 and a maximum of 10.5 give a ripple of 1.0.
     * It makes three separate queries of the same signal.
     */
    public static double[] getCurrentAndRipple(double startT, double endT)
    {
        double[] statistics = new double[2];
        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.inductorCurrent, startT, endT);   
        double min = GeckoRemote.getSignalMin(ParameterKeys.inductorCurrent, startT, endT);
        double max = GeckoRemote.getSignalMax(ParameterKeys.inductorCurrent, startT, endT);
        statistics[1] = max - min;
        
        return statistics;
    }

    public static Waveform getCurrentWaveform(double startT, double endT)
    {
        // The time stamps and the samples come from two separate calls with identical arguments,
        // so the arrays line up index by index. Samples arrive as float while times are double.
        double[] time = GeckoRemote.getTimeArray(ParameterKeys.inductorCurrent,startT,endT,0);

        float[] samples = GeckoRemote.getSignalData(ParameterKeys.inductorCurrent,startT,endT,0);

        // The waveform is labelled IL, while the voltage version below uses VL.
        return new Waveform("IL", time, samples);
    }

    public static Waveform getVoltageWaveform(double startT, double endT)
    {
        double[] time = GeckoRemote.getTimeArray(ParameterKeys.inductorVoltage,startT,endT,0);

        float[] samples = GeckoRemote.getSignalData(ParameterKeys.inductorVoltage,startT,endT,0);

        return new Waveform("VL", time, samples);
    }

    /**
     * Takes the RMS of a separate signal key, rmsCurrentSignal, and not of the inductor current
     * used above.
     */
    public static double getRmsCurrent(double startT, double endT)
    {
        return GeckoRemote.getSignalRMS(ParameterKeys.rmsCurrentSignal, startT, endT);
    }

    //returns average voltage and peak-to-peak ripple
    public static double[] getVoltageAndRipple(double startT, double endT)
    {
        double[] statistics = new double[2];
        // All three queries use the generatorVoltage signal, following the same scheme as
        // getCurrentAndRipple.
        statistics[0] = GeckoRemote.getSignalAvg(ParameterKeys.generatorVoltage, startT, endT);
        double min = GeckoRemote.getSignalMin(ParameterKeys.generatorVoltage, startT, endT);
        double max = GeckoRemote.getSignalMax(ParameterKeys.generatorVoltage, startT, endT);
        statistics[1] = max - min;

        return statistics;
    }

    public static double getRmsVoltage(double startT, double endT)
    {
        return GeckoRemote.getSignalRMS(ParameterKeys.rmsVoltageSignal, startT, endT);
    }

    /**
     * Writes one capacitance to all three bank capacitors so they stay equal.
     */
    public static void setBankCapacitance(double capacitance)
    {
        GeckoRemote.setParameter(ParameterKeys.bankCapacitor1, "C", capacitance);
        GeckoRemote.setParameter(ParameterKeys.bankCapacitor2, "C", capacitance);
        GeckoRemote.setParameter(ParameterKeys.bankCapacitor3, "C", capacitance);
    }

    /**
     * Writes one inductance to all three bank inductors so they stay equal.
     */
    public static void setBankInductance(double inductance)
    {
        GeckoRemote.setParameter(ParameterKeys.bankInductor1, "L", inductance);
        GeckoRemote.setParameter(ParameterKeys.bankInductor2, "L", inductance);
        GeckoRemote.setParameter(ParameterKeys.bankInductor3, "L", inductance);
    }

    /**
     * Slot 0 holds the RMS and slot 1 the maximum of one signal over the window.
     */
    public static double[] getRmsAndPeak(double startT, double endT)
    {
        double[] statistics = new double[2];
        statistics[0] = GeckoRemote.getSignalRMS(ParameterKeys.rmsPeakSignal, startT, endT);
        statistics[1] = GeckoRemote.getSignalMax(ParameterKeys.rmsPeakSignal, startT, endT);

        return statistics;
    }
}
