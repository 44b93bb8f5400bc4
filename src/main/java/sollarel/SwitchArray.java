/*
 * Holds a primary and a secondary array of InductorDesign entries, addressed from 1 and sized at
 * construction. Four mode flags make the getters share entries. A and B exclude each other on the
 * primary side, as do C and D on the secondary side, and enabling one clears its partner.
 */
package sollarel;

public class SwitchArray
{

    private InductorDesign[] primarySwitches;
    private InductorDesign[] secondarySwitches;
    private boolean altModeA = false;
    private boolean altModeB = false;
    private boolean altModeC = false;
    private boolean altModeD = false;
    
    private int secondaryCount;
    private int primaryCount;
    
    public SwitchArray(int primaryCount, int secondaryCount)
    {
        this.secondaryCount = secondaryCount;
        this.primaryCount = primaryCount;
        primarySwitches = new InductorDesign[this.primaryCount];
        secondarySwitches = new InductorDesign[this.secondaryCount];
    }
    
    public void setAltModeA(boolean enable)
    {
        // Disabling A leaves B as it was; only enabling clears the partner.
        altModeA = enable;
        if(enable)
            altModeB = false;
    }

    public void setAltModeC(boolean enable)
    {
        altModeC = enable;
        if(enable)
            altModeD = false;
    }
    
    public void setAltModeB(boolean enable)
    {
        altModeB = enable;
        if(enable)
            altModeA = false;
    }

    public void setAltModeD(boolean enable)
    {
        altModeD = enable;
        if(enable)
            altModeC = false;
    }
    
    public boolean isAltModeA()
    {
        return altModeA;
    }

    public boolean isAltModeC()
    {
        return altModeC;
    }

    public boolean isAltModeB()
    {
        return altModeB;
    }

    public boolean isAltModeD()
    {
        return altModeD;
    }
        
    // indices are 1-based; the alternative modes share the first or second entry
    public InductorDesign getPrimarySwitch(int i)
    {
        // Example: with A on, every index returns entry 0. With B on, indices 3 and above return
        // entry 1 while 1 and 2 keep their own entries. An index below 1 always gives entry 0, and
        // an index above the count with no mode on throws ArrayIndexOutOfBoundsException.
        if (altModeA || i < 1)
            return primarySwitches[0];
        else if (altModeB && i > 2)
            return primarySwitches[1];
        return primarySwitches[i - 1];
    }
    
    public InductorDesign getSecondarySwitch(int i)
    {
        // With D on, every index above 1 returns entry 1, so indices 2 and 3 share it.
        if (altModeC || i < 1)
            return secondarySwitches[0];
        else if (altModeD && i > 1)
            return secondarySwitches[1];
        return secondarySwitches[i - 1];
    }

    public void setPrimarySwitch(int i, InductorDesign inductorDesign) {
        // The setters apply no mode mapping. Index 0 or an index above the count throws
        // ArrayIndexOutOfBoundsException, and entries never set stay null.
        primarySwitches[i - 1] = inductorDesign;
    }

    public void setSecondarySwitch(int i, InductorDesign inductorDesign) {
        secondarySwitches[i - 1] = inductorDesign;
    }

}
