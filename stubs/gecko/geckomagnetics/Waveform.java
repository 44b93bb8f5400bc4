// Stand-in for the sampled waveform of the magnetics library (package gecko.geckomagnetics), which
// no registry serves. Samples are taken as a piecewise-linear signal over the time axis.
package gecko.geckomagnetics;

public class Waveform {

    private final String name;
    private final double[] time;
    private final float[] values;
    private double[] statistics;

    public Waveform(String name, double[] time, float[] values) {
        this.name = name;
        this.time = time;
        this.values = values;
    }

    /** {mean, rms, peak-to-peak} over the time axis (trapezoidal integration), worked out once. */
    double[] statistics() {
        if (statistics != null) {
            return statistics;
        }
        int n = Math.min(time.length, values.length);
        double min = n > 0 ? values[0] : 0, max = min, sum = 0, squares = 0, span = n > 1 ? time[n - 1] - time[0] : 0;
        for (int i = 1; i < n; i++) {
            double dt = time[i] - time[i - 1], a = values[i - 1], b = values[i];
            sum += dt * (a + b) / 2;
            squares += dt * (a * a + a * b + b * b) / 3;
            min = Math.min(min, b);
            max = Math.max(max, b);
        }
        if (span > 0) {
            return statistics = new double[]{sum / span, Math.sqrt(squares / span), max - min};
        }
        return statistics = new double[]{min, Math.abs(min), 0};
    }

    @Override
    public String toString() {
        return name;
    }
}
