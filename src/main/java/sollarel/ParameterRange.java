package sollarel;

public class ParameterRange
{

    final String label;
    public final double minimum;
    public final double maximum;
    public final double step;
    public final boolean singleValue;

    public ParameterRange(String label, double minimum, double maximum, double step, boolean singleValue)
    {
        this.label = label;
        this.minimum = minimum;
        this.singleValue = singleValue;
        // A single value forces maximum to equal minimum, ignoring the maximum passed in.
        if (singleValue)
        {
            this.maximum = minimum;
        } else
        {
            this.maximum = maximum;
        }
        this.step = step;
    }

    public int countValues()
    {
        int countValue;
        if (singleValue)
        {
            countValue = 1;
        } else
        {
            // The result is truncated. Example: 0 to 1 in steps of 0.3 gives (int) 4.33 = 4 values
            // (0, 0.3, 0.6, 0.9). The 1e-9 keeps a whole quotient whole: 0.3 / 0.1 is
            // 2.9999999999999996 in floating point, and 0.3 to 0.6 in steps of 0.1 gives 4 values.
            countValue = (int) ((maximum - minimum) / step + 1 + 1e-9);
        }
        return countValue;
    }

    // bounds expressed as integer multiples of the step, followed by the scaling factor
    public int[] getScaledBounds()
    {
        int[] bounds = new int[3];
        // A step above 1 gives scaling 0, which makes every bound 0. Example: step 0.5 gives
        // scaling 2, and the range 1.5 to 4 becomes 3 to 8. The 1e-9 keeps whole products whole:
        // 100 * 0.29 is 28.999999999999996 in floating point, and 1 / 1e-5 is 99999.99999999999.
        int scaling = (int) (1d / step + 1e-9);
        bounds[0] = (int) (scaling * minimum + 1e-9);
        bounds[1] = (int) (scaling * maximum + 1e-9);
        bounds[2] = scaling;
        return bounds;
    }
}
