/*
 * Holds the values of one device unchanged for its lifetime: the constructor stores every argument
 * as given in a final field, and the getters hand the values back without computing anything.
 */
package sollarel;

/**
 * One semiconductor of the device database: its loss file and the per-device values that
 * ParallelBranch scales to a whole branch.
 */
public class Device
{
    private final String name;
    private final DeviceType type;
    private final String lossFile;
    private final double onResistance;
    private final double forwardVoltage;
    private final double caseThermalResistance;
    private final double volume;

    public Device(String name, DeviceType type, String lossFile, double onResistance, double forwardVoltage, double caseThermalResistance, double volume)
    {
        this.name = name;
        this.type = type;
        this.lossFile = lossFile;
        this.onResistance = onResistance;
        this.forwardVoltage = forwardVoltage;
        this.caseThermalResistance = caseThermalResistance;
        this.volume = volume;
    }

    public String getName()
    {
        return name;
    }

    public String getLossFile()
    {
        return lossFile;
    }

    public double getOnResistance()
    {
        return onResistance;
    }

    public double getForwardVoltage()
    {
        return forwardVoltage;
    }

    public double getCaseThermalResistance()
    {
        return caseThermalResistance;
    }

    public double getVolume()
    {
        return volume;
    }

    @Override
    public String toString()
    {
        // A list or combo box of Device objects shows this name, so two devices with the same name
        // look alike there.
        return name;
    }
}
