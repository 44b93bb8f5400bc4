/*
 * Keeps an in-memory catalogue of semiconductor devices in two lists, one for IGBTs and one for
 * diodes. The constructor seeds both lists with fixed entries whose loss files sit under the given
 * directory. Lookups scan by name, and the getters hand out copies of the lists. The add methods
 * refuse a name that is already present by rethrowing a checked exception without declaring it.
 */
package sollarel;

import java.io.File;
import java.util.ArrayList;

public class DeviceDatabase
{
    private final ArrayList igbts;
    private final ArrayList diodes;

    private String path;

    public DeviceDatabase(String databasePath)
    {
        System.out.println("database path: " + databasePath);
        path = databasePath;

        igbts = new ArrayList();
        // Each loss-file path joins the database directory to the device name plus .scl with the
        // platform separator, so a directory db gives db/IHW40T120.scl on Unix.
        Device IHW40T120 = new Device("IHW40T120", DeviceType.IGBT, databasePath + File.separator + "IHW40T120.scl", 0.033, 0.83, 0.45, 3.14e-6);
        igbts.add(IHW40T120);
        Device IKW40T120 = new Device("IKW40T120", DeviceType.IGBT, databasePath + File.separator + "IKW40T120.scl", 0.037, 1, 0.31, 3.14e-6);
        igbts.add(IKW40T120);
        Device IGW40T120 = new Device("IGW40T120", DeviceType.IGBT, databasePath + File.separator + "IGW40T120.scl", 0.035, 1.1, 0.31, 3.14e-6);
        igbts.add(IGW40T120);

        diodes = new ArrayList();
        Device C2D20120D = new Device("C2D20120D", DeviceType.DIODE, databasePath + File.separator + "C2D20120D.scl", 0.130, 0.7, 0.48, 3.14e-6);
        diodes.add(C2D20120D);
        Device DSEI30_12A = new Device("DSEI30-12A", DeviceType.DIODE, databasePath + File.separator + "DSEI30-12A.scl", 0.040, 1.4, 0.9, 3.14e-6);
        diodes.add(DSEI30_12A);

    }

    public Device findIgbt(String name)
    {
        // A linear scan returns the first device whose name equals the argument, or null when none
        // does.
        for(Device device:(ArrayList<Device>)igbts)
        {
            if(device.getName().equals(name)) return device;
        }
        return null;
    }

    public Device findDiode(String name)
    {
        for(Device device:(ArrayList<Device>)diodes)
        {
            if(device.getName().equals(name)) return device;
        }
        return null;
    }

    public ArrayList getIgbts()
    {
        // clone gives a shallow copy, so callers may change their list without affecting the
        // database, but the Device objects themselves are shared.
        return (ArrayList)igbts.clone();
    }

    public ArrayList getDiodes()
    {
        return (ArrayList)diodes.clone();
    }

    public void addIgbt(Device newDevice)
    {
        try
        {
            // On a repeated name the throw comes before add, so the list stays unchanged and the
            // caller receives a checked Exception the method does not declare.
            if(findIgbt(newDevice.getName())!=null)
            {
                throw new Exception("This IGBT already exists in the database");
            }
            igbts.add(newDevice);
        }
        catch(Throwable th)
        {
            throw sneakyThrow(th);
        }
    }

    public void addDiode(Device newDevice)
    {
        try
        {
            if(findDiode(newDevice.getName())!=null)
            {
                throw new Exception("This diode already exists in the database");
            }
            diodes.add(newDevice);
        }
        catch(Throwable th)
        {
            throw sneakyThrow(th);
        }
    }

    public void removeDiode(Device device)
    {
        diodes.remove(device);
    }

    public void removeIgbt(Device device)
    {
        igbts.remove(device);
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // At the call sites T is inferred as RuntimeException and the erased cast does nothing, so
        // the original Throwable propagates as is. The return type only exists so that callers can
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }

}
