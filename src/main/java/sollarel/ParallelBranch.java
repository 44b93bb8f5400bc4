/*
 * Models a group of identical devices connected in parallel. It derives branch-level resistance,
 * thermal and volume values from one Device and a count. It also stores simulation results that
 * callers write back, for a text report. The scaled getters feed the apply methods of GeckoBridge,
 * while the setters and calculateVolume only fill fields that toString prints.
 */
package sollarel;

public class ParallelBranch
{
    private String name;
    private Device device;
    private int parallelCount;
    private double thermalResistance;
    private double thermalCapacitance;

    private double totalLosses = 0;

    private double averageCurrent = 0;
    private double rmsCurrent = 0;
    private double peakCurrent = 0;
    private double peakVoltage = 0;

    private double junctionTemperature;

    private double totalVolume;

    public ParallelBranch(String name, Device device, int parallelCount, double thermalResistance, double thermalCapacitance)
    {
        this.name = name;
        this.device = device;
        // Counts below 1 are raised to 1, so the divisions in the getters never divide by zero; 0
        // and -2 both become 1.
        if(parallelCount < 1)
        {
            this.parallelCount = 1;
        }
        else
        {
            this.parallelCount = parallelCount;
        }
        this.thermalResistance = thermalResistance;
        this.thermalCapacitance = thermalCapacitance;
    }

    public String getName()
    {
        return name;
    }

    public String getDeviceName()
    {
        return device.getName();
    }

    public Device getDevice()
    {
        return device;
    }

    public int getParallelCount()
    {
        return parallelCount;
    }

    public double getThermalResistance()
    {
        // Parallel paths divide the resistance, so 0.6 with three devices gives 0.2.
        return thermalResistance/parallelCount;
    }

    public double getThermalCapacitance()
    {
        return thermalCapacitance*parallelCount;    //heat capacity of all devices
    }

    public double getOnResistance()
    {
        return device.getOnResistance() / parallelCount;
    }

    public double getForwardVoltage()
    {
        // The forward voltage is not divided by the count, unlike the on-resistance.
        return device.getForwardVoltage();
    }
    
    public double getCaseThermalResistance()
    {
        return device.getCaseThermalResistance() / parallelCount;
    }

    public double getCombinedVolume()
    {
        return  device.getVolume() * parallelCount;
    }

    /**
     * Adds the device volume to 1/(frequency * 1E3 * thermalResistance) using the unscaled
     * per-device thermal resistance, then multiplies by the count. A volume of 1e-5, a frequency
     * of 20 and a resistance of 0.5 give (1e-5 + 1e-4) * 2 = 2.2e-4. A zero frequency or
     * resistance makes the result infinite. The result is also kept for toString.
     */
    public double calculateVolume(double frequency)
    {
        totalVolume = (device.getVolume() + 1 / (frequency * 1E3 * thermalResistance))*parallelCount;
        return totalVolume;
    }

    public void setTotalLosses(double avgLosses)
    {
        totalLosses = avgLosses;
    }


    /**
     * Stores the four values only for the report that toString builds.
     */
    public void setWaveformValues(double average, double rms, double peak, double peakV)
    {
        averageCurrent = average;
        rmsCurrent = rms;
        peakCurrent = peak;
        peakVoltage = peakV;
    }

    public void setJunctionTemperature(double avgT)
    {
        junctionTemperature = avgT;
    }

    public double getTotalLosses()
    {
        return totalLosses;
    }

    public String getLossFile()
    {
        return device.getLossFile();
    }

    @Override
    public String toString()
    {
        // Fields that were never set print as 0.0, since the results start at zero and totalVolume
        // stays zero until calculateVolume runs.
        String buffer = "Name: " + name + "\n";
        buffer += "Device: " + device.getName() + "\n";
        buffer += "Devices paralleled: " + parallelCount + "\n";
        buffer += "Average current : " + averageCurrent + " A\n";
        buffer += "RMS current: " + rmsCurrent + " A\n";
        buffer += "Average current: " + averageCurrent + " A\n";
        buffer += "Peak current: " + peakCurrent + " A\n";
        buffer += "Peak voltage: " + peakVoltage + " V\n";
        buffer += "Average junction temperature: " + junctionTemperature +"C\n";
        buffer += "TOTAL LOSSES: " + totalLosses + " W\n";
        buffer += "Total volume: " + totalVolume + " m^3\n";
        return buffer;
    }
}
