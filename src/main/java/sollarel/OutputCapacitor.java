/*
 * Models one output capacitor from four fixed coefficients plus a capacitance, RMS current and
 * voltage that can be set. computeLosses stores its result, and getLosses returns it until the
 * next call. The volume is the capacitance divided by a density.
 */
package sollarel;

public class OutputCapacitor
{

    private final double esrFactor;
    private final double esrConstant;
    private final double charge;
    private double capacitance;
    private double rmsCurrent;
    private double voltage;
    private double frequency;
    private double losses;
    private final double capacitanceDensity;

    public OutputCapacitor(double baseCharge, double esrFactor, double esrConstant, double baseDensity)
    {
        capacitance = 0.;
        rmsCurrent = 0.;
        voltage = 0.;
        frequency = 0.;
        losses = 0.;
        charge = baseCharge;
        this.esrFactor = esrFactor;
        this.esrConstant = esrConstant;
        capacitanceDensity = baseDensity;
    }

    public void setCapacitance(double capValue)
    {
        capacitance = capValue;
    }

    public void setRmsCurrent(double currentValue)
    {
        rmsCurrent = currentValue;
    }

    public void setVoltage(double voltageValue)
    {
        voltage = voltageValue;
    }

    public double getCapacitance()
    {
        return capacitance;
    }

    public double getRmsCurrent()
    {
        return rmsCurrent;
    }

    public double getVoltage()
    {
        return voltage;
    }

    // resistive losses from the RMS current plus the leakage term proportional to the voltage
    public double computeLosses(double frequencyValue)
    {
        double rho;
        double esrPrime;
        frequency = frequencyValue;
        // Zero frequency or zero capacitance makes rho infinite, which gives infinite losses, or
        // NaN when the RMS current is also zero.
        rho = charge / (2. * Math.PI * frequency * capacitance);
        // Capacitance enters in microfarads and the sum is divided by 1e6. Example: esrFactor
        // 0.01, 100 µF, 400 V and esrConstant 3 give (0.01*100*400 + 3) / 1e6 = 4.03e-4, so this
        // term adds 4.03e-4 * 400 = 0.161 W.
        esrPrime = ((esrFactor * (capacitance * 1e6)) * voltage + esrConstant) / 1e6;
        losses = rmsCurrent * rmsCurrent * rho + esrPrime * voltage;
        return losses;
    }

    /**
     * Returns 0 until computeLosses has run; the setters do not update it.
     */
    public double getLosses()
    {
        return losses;
    }

    public double getVolume()
    {
        double volume = capacitance / capacitanceDensity;
        return volume;
    }

    @Override
    public String toString()
    {
        String output = "";
        output += "Capacitance: " + capacitance + " F\n";
        output += "TOTAL OUTPUT CAPACITOR Losses: " + losses + " W\n";
        output += "Total Output Capacitor Volume: " + getVolume() + " m^3";
        return output;
    }
}
