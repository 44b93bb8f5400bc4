package sollarel;

public class ParameterRange
{

    final String label;
    public final double minimum;
    public final double maximum;
    public final double step;
    public final boolean singleValue;

    public ParameterRange(String label, double minimum, double maximum, double step, boolean value)
    {
        this.label = label;
        this.minimum = minimum;
        singleValue = value;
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
            // (0, 0.3, 0.6, 0.9).
            countValue = (int) ((maximum - minimum) / step + 1);
        }
        return countValue;
    }

    // bounds expressed as integer multiples of the step, followed by the scaling factor
    public int[] getScaledBounds()
    {
        int[] bounds = new int[3];
        // A step above 1 gives scaling 0, which makes every bound 0. Example: step 0.5 gives
        // scaling 2, and the range 1.5 to 4 becomes 3 to 8.
        int scaling = (int) (1d / step);
        bounds[0] = (int) (scaling * minimum);
        bounds[1] = (int) (scaling * maximum);
        bounds[2] = scaling;
        return bounds;
    }
}
