// Stand-in for gecko.GeckoRemote, the remote-control interface of the circuit simulator, a whole host
// program that no registry serves and that is not rebuilt here. It loads the plain text model
// (src/main/resources/model/Swiss_Rect.ipes, whose head describes the format) and computes every
// measured signal of the three-phase buck-type (Swiss) rectifier from textbook steady-state relations
// of its modulation, without solving the circuit.
package gecko;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeckoRemote
{
    private static final String[] GROUPS = { "rectifier", "injection", "hf", "freewheel" };
    private static final String[] QUANTITIES = { "current", "voltage", "losses", "temperature" };
    /** Signal slots: group and quantity of the four groups (index 4 * group + quantity), then the rest. */
    private static final List<String> SLOTS = new ArrayList<String>();

    static
    {
        for (String group : GROUPS)
        {
            for (String quantity : QUANTITIES)
            {
                SLOTS.add(group + " " + quantity);
            }
        }
        SLOTS.addAll(Arrays.asList("outputInductor current", "outputInductor voltage", "outputCapacitor current",
                "outputCapacitor voltage", "load current", "filter current", "filter voltage"));
    }

    private static final Map<String, String> parts = new LinkedHashMap<String, String>();
    private static final Map<String, Map<String, Double>> parameters = new HashMap<String, Map<String, Double>>();
    private static final Map<String, Integer> signals = new HashMap<String, Integer>();
    private static double endTime = 0.02;
    private static double timeStep = 1e-6;
    private static double resultStep;
    private static float[][] results;

    /** Loads the model: its elements with their default parameters, and its signals. */
    public static void openFile(String path)
    {
        parts.clear();
        parameters.clear();
        signals.clear();
        results = null;
        for (String line : readLines(path))
        {
            String[] words = line.split("\\s+");
            if (words[0].equals("element") && words.length >= 3)
            {
                Map<String, Double> values = new HashMap<String, Double>();
                for (int i = 3; i < words.length; i++)
                {
                    String[] pair = words[i].split("=");
                    values.put(pair[0], Double.parseDouble(pair[1]));
                }
                parts.put(words[1], words[2]);
                parameters.put(words[1], values);
            }
            else if (words[0].equals("signal") && words.length == 4 && SLOTS.contains(words[2] + " " + words[3]))
            {
                signals.put(words[1], SLOTS.indexOf(words[2] + " " + words[3]));
            }
            else
            {
                throw new IllegalArgumentException("Unreadable line in " + path + ": " + line);
            }
        }
    }

    public static void set_Tend(double tEnd)
    {
        endTime = tEnd;
    }

    public static void set_dt(double dt)
    {
        timeStep = dt;
    }

    public static void setParameter(String element, String parameter, double value)
    {
        Map<String, Double> values = element(element);
        if (!values.containsKey(parameter))
        {
            throw new IllegalArgumentException("Element " + element + " has no parameter " + parameter);
        }
        values.put(parameter, value);
    }

    public static void setParameters(String element, String[] names, double[] values)
    {
        for (int i = 0; i < names.length; i++)
        {
            setParameter(element, names[i], values[i]);
        }
    }

    /** Reads a loss file: parameter=value lines (kI, k0) set on the element. */
    public static void setLossFile(String element, String path)
    {
        element(element);
        for (String line : readLines(path))
        {
            String[] pair = line.split("\\s*=\\s*");
            setParameter(element, pair[0], Double.parseDouble(pair[1]));
        }
    }

    /**
     * Samples every signal over [0, Tend] with step dt. Phase voltages u = uMAX sin(wt - k 120deg);
     * output voltage Vout = const * Vac / 0.48875 (Vac = uMAX / sqrt 2), load current I = Vout / R.
     * Sinusoidal input currents give the duty cycles of T+ and T- as d+ = Vout u_max / sum(u^2) and
     * d- = -Vout u_min / sum(u^2) (both switched from the start of each switching period). Within a
     * period the inductors see u_max - u_min, the middle-phase difference and 0, minus Vout, which
     * gives their piecewise-linear ripple (slope v / (L.1 + L.2)) and the capacitor ripple (charge / C).
     */
    public static void runSimulation()
    {
        List<String> sources = elements("source");
        double[] amplitude = new double[3];
        for (int i = 0; i < 3; i++)
        {
            amplitude[i] = element(sources.get(i)).get("uMAX");
        }
        double omega = 2 * Math.PI * value("source", "f");
        double f = value("frequencyControl", "f");
        double vOut = value("voltageControl", "const") * (amplitude[0] + amplitude[1] + amplitude[2]) / 3 / Math.sqrt(2) / 0.48875;
        double resistance = value("load", "R");
        double iOut = vOut / resistance;
        double inductance = sum("outputInductor", "L");
        double share = value("outputInductor", "L") / inductance;
        double capacitance = value("outputCapacitor", "C");
        // second-order LC filter: attenuation 1 / (1 + (2 pi f)^2 L C) of the switching-frequency part
        double filterL = sum("filterInductor", "L") / elements("filterInductor").size();
        double filterC = sum("filterCapacitor", "C") / elements("filterCapacitor").size();
        double attenuation = 1 / (1 + Math.pow(2 * Math.PI * f, 2) * filterL * filterC);
        // per group: series forward voltage and on-resistance of the conducting path, switching coefficients
        double[] uF = new double[GROUPS.length], rOn = new double[GROUPS.length], kI = new double[GROUPS.length], k0 = new double[GROUPS.length];
        for (int g = 0; g < GROUPS.length; g++)
        {
            Map<String, Double> device = element(elements(GROUPS[g]).get(0));
            uF[g] = device.get("uF");
            rOn[g] = device.get("rON");
            if (g == 1)
            {
                uF[g] += value("injection.diode", "uF");
                rOn[g] += value("injection.diode", "rON");
            }
            if (g >= 2)
            {
                // only the HF switches and freewheeling diodes are hard switched at f
                kI[g] = device.get("kI");
                k0[g] = device.get("k0") * device.get("paralleled");
            }
        }
        int count = (int) Math.floor(endTime / timeStep + 1e-9) + 1;
        float[][] data = new float[SLOTS.size()][count];
        for (int k = 0; k < count; k++)
        {
            double t = k * timeStep;
            double[] u = new double[3];
            for (int i = 0; i < 3; i++)
            {
                u[i] = amplitude[i] * Math.sin(omega * t - i * 2 * Math.PI / 3);
            }
            int p = u[0] >= u[1] ? (u[0] >= u[2] ? 0 : 2) : (u[1] >= u[2] ? 1 : 2);
            int n = u[0] < u[1] ? (u[0] < u[2] ? 0 : 2) : (u[1] < u[2] ? 1 : 2);
            int y = 3 - p - n;
            double squares = u[0] * u[0] + u[1] * u[1] + u[2] * u[2];
            double dP = Math.min(1, Math.max(0, vOut * u[p] / squares));
            double dN = Math.min(1, Math.max(0, -vOut * u[n] / squares));
            double phase = t * f - Math.floor(t * f);
            boolean onP = phase < dP, onN = phase < dN;
            double[] bounds = { 0, Math.min(dP, dN), Math.max(dP, dN), 1 };
            double[] voltages = { u[p] - u[n] - vOut, (dP > dN ? u[p] - u[y] : u[y] - u[n]) - vOut, -vOut };
            double[] ripple = ripple(bounds, voltages, inductance * f, phase);
            double iL = iOut + ripple[0];
            double vC = vOut + ripple[1] / (capacitance * f);
            data[16][k] = (float) iL;
            data[17][k] = (float) (share * ripple[2]);
            data[18][k] = (float) ripple[0];
            data[19][k] = (float) vC;
            data[20][k] = (float) (vC / resistance);
            // current injected out of the middle phase: L+ freewheels from it, L- returns into it
            double injected = iL * ((onP ? 0 : 1) - (onN ? 0 : 1));
            double[] current = { p == 0 && onP ? iL : 0, y == 0 ? Math.max(0, injected) : 0, onP ? iL : 0, onP ? 0 : iL };
            double[] blocking = { u[0] - u[p], y == 0 ? 0 : Math.abs(u[0] - u[y]), u[p] - u[y], u[y] - u[p] };
            for (int g = 0; g < GROUPS.length; g++)
            {
                double drop = current[g] > 0 ? uF[g] + rOn[g] * current[g] : 0;
                data[4 * g][k] = (float) current[g];
                data[4 * g + 1][k] = (float) (current[g] > 0 ? drop : blocking[g]);
                data[4 * g + 2][k] = (float) (drop * current[g] + f * (kI[g] * iOut + k0[g]) * (u[p] - u[y]));
            }
            double phaseA = p == 0 ? (onP ? iL : 0) : n == 0 ? (onN ? -iL : 0) : injected;
            double phaseAAverage = (p == 0 ? dP : n == 0 ? -dN : dN - dP) * iOut;
            data[21][k] = (float) (attenuation * (phaseA - phaseAAverage));
            double common = ((onP ? u[p] : u[y]) + (onN ? u[n] : u[y])) / 2;
            double commonAverage = (dP * u[p] + (1 - dP) * u[y] + dN * u[n] + (1 - dN) * u[y]) / 2;
            data[22][k] = (float) (attenuation * (common - commonAverage));
        }
        // junction temperature: first-order thermal network (case + heat-sink Rth, Cth) driven by the
        // position's losses, starting from its steady state Tamb + P * Rth
        double ambient = value("thermal", "Tamb");
        for (int g = 0; g < GROUPS.length; g++)
        {
            float[] losses = data[4 * g + 2];
            double rth = value(GROUPS[g] + ".case", "Rth") + value(GROUPS[g] + ".heatsink", "Rth");
            double factor = 1 - Math.exp(-timeStep / (rth * value(GROUPS[g] + ".thermal", "Cth")));
            double temperature = ambient + rth * statistics(losses, 0, count - 1)[0];
            for (int k = 0; k < count; k++)
            {
                temperature += factor * (ambient + rth * losses[k] - temperature);
                data[4 * g + 3][k] = (float) temperature;
            }
        }
        results = data;
        resultStep = timeStep;
    }

    /**
     * Inductor ripple current at a phase of the switching period whose segments [bounds[s],
     * bounds[s + 1]] apply voltages[s] to the inductance: {current (A), capacitor charge times f
     * (A), both with zero mean over the period, inductor voltage (V)}.
     */
    private static double[] ripple(double[] bounds, double[] voltages, double lf, double phase)
    {
        double[] current = new double[4], charge = new double[4];
        double mean = 0, chargeMean = 0;
        for (int s = 0; s < 3; s++)
        {
            double width = bounds[s + 1] - bounds[s];
            current[s + 1] = current[s] + voltages[s] / lf * width;
            mean += width * (current[s] + current[s + 1]) / 2;
        }
        for (int s = 0; s < 3; s++)
        {
            double width = bounds[s + 1] - bounds[s];
            charge[s + 1] = charge[s] + width * ((current[s] + current[s + 1]) / 2 - mean);
            chargeMean += charge[s] * width + (current[s] - mean) * width * width / 2 + voltages[s] / lf * width * width * width / 6;
        }
        int s = phase < bounds[1] ? 0 : phase < bounds[2] ? 1 : 2;
        double x = phase - bounds[s];
        return new double[] { current[s] + voltages[s] / lf * x - mean,
            charge[s] + (current[s] - mean) * x + voltages[s] / lf * x * x / 2 - chargeMean, voltages[s] };
    }

    public static double getSignalAvg(String signal, double t1, double t2)
    {
        return statistics(signal, t1, t2)[0];
    }

    public static double getSignalRMS(String signal, double t1, double t2)
    {
        return statistics(signal, t1, t2)[1];
    }

    public static double getSignalMax(String signal, double t1, double t2)
    {
        return statistics(signal, t1, t2)[2];
    }

    public static double getSignalMin(String signal, double t1, double t2)
    {
        return statistics(signal, t1, t2)[3];
    }

    /** Times of the samples in [t1, t2]; the last argument is not used (the program passes 0). */
    public static double[] getTimeArray(String signal, double t1, double t2, int option)
    {
        float[] data = signal(signal);
        double[] time = new double[Math.max(0, last(data, t2) - first(t1) + 1)];
        for (int i = 0; i < time.length; i++)
        {
            time[i] = (first(t1) + i) * resultStep;
        }
        return time;
    }

    /** Samples in [t1, t2], matching getTimeArray. */
    public static float[] getSignalData(String signal, double t1, double t2, int option)
    {
        float[] data = signal(signal);
        return Arrays.copyOfRange(data, first(t1), Math.max(first(t1), last(data, t2) + 1));
    }

    private static double[] statistics(String signal, double t1, double t2)
    {
        float[] data = signal(signal);
        return statistics(data, first(t1), last(data, t2));
    }

    /** {average, rms, maximum, minimum} of data[from..to]. */
    private static double[] statistics(float[] data, int from, int to)
    {
        double sum = 0, squares = 0, max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY;
        for (int k = from; k <= to; k++)
        {
            sum += data[k];
            squares += (double) data[k] * data[k];
            max = Math.max(max, data[k]);
            min = Math.min(min, data[k]);
        }
        int count = to - from + 1;
        return new double[] { sum / count, Math.sqrt(squares / count), max, min };
    }

    private static int first(double t1)
    {
        return Math.max(0, (int) Math.ceil(t1 / resultStep - 1e-6));
    }

    private static int last(float[] data, double t2)
    {
        return Math.min(data.length - 1, (int) Math.floor(t2 / resultStep + 1e-6));
    }

    private static float[] signal(String name)
    {
        if (!signals.containsKey(name))
        {
            throw new IllegalArgumentException("Signal " + name + " is not in the model");
        }
        if (results == null)
        {
            throw new IllegalStateException("No simulation has run since the model was opened");
        }
        return results[signals.get(name)];
    }

    private static Map<String, Double> element(String name)
    {
        if (!parameters.containsKey(name))
        {
            throw new IllegalArgumentException("Element " + name + " is not in the model");
        }
        return parameters.get(name);
    }

    /** The elements of a part, in the order of the model file. */
    private static List<String> elements(String part)
    {
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, String> entry : parts.entrySet())
        {
            if (entry.getValue().equals(part))
            {
                names.add(entry.getKey());
            }
        }
        if (names.isEmpty())
        {
            throw new IllegalArgumentException("The model holds no element of part " + part);
        }
        return names;
    }

    /** A parameter of the first element of a part. */
    private static double value(String part, String parameter)
    {
        return element(elements(part).get(0)).get(parameter);
    }

    private static double sum(String part, String parameter)
    {
        double total = 0;
        for (String name : elements(part))
        {
            total += element(name).get(parameter);
        }
        return total;
    }

    /** The lines of a text file without comments ('#' on) and blank lines. */
    private static List<String> readLines(String path)
    {
        List<String> lines = new ArrayList<String>();
        try
        {
            for (String line : Files.readAllLines(Paths.get(path)))
            {
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty())
                {
                    lines.add(line);
                }
            }
        }
        catch (IOException exc)
        {
            throw new IllegalArgumentException("Cannot read " + path, exc);
        }
        return lines;
    }
}
