/*
 * Distinguishes the two device kinds that the database keeps apart.
 */
package sollarel;

public enum DeviceType
{
    IGBT, DIODE
}
