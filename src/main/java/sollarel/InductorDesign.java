/*
 * Holds one inductor study's inputs. Each of the six public constructors first calls a private one
 * for the eleven shared settings. It then adds a filling range, core ranges and one combination of
 * wire ranges, core list, wire list and stacked range. After construction only setCustomValues and
 * setCoolingParameters change a design. The getters return the stored references as they are,
 * except getFlags and getLimits, which build new arrays. SwitchArray keeps designs of this type by
 * index.
 */
package sollarel;

import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.CoreMaterial;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.WindingType;

import java.util.EnumSet;
import java.util.List;

/**
 * Input settings for one inductor study: core, materials, two limits, flags, parameter ranges,
 * optional lists and cooling. Each constructor fixes which optional parts exist through the
 * has-flags, and the matching getters return null when the flag is false.
 */
public class InductorDesign
{

    private CoreType coreType;
    private CoreMaterial coreMaterial;
    private ConductorMaterial conductorMaterial;
    private WindingType conductorWindingType;
    /**
     * maxVolume and maxTemperatureRise leave the class only through getLimits, at index 0 and 1.
     */
    private double maxVolume;
    private double maxTemperatureRise;
    private StudyType studyType;

    /**
     * fillingRange and coreRanges are assigned by all six public constructors and are returned
     * without any flag check.
     */
    private ParameterRange fillingRange;
    /**
     * hasStackedRange, hasCoreList and hasWireList are set only in field initializers and
     * constructors, so together they tell which of the six variants built the design.
     */
    private boolean hasStackedRange = false;
    private ParameterRange[] coreRanges;
    /**
     * Assigned only by the two stacked constructors, so it is null whenever hasStackedRange is
     * false.
     */
    private ParameterRange stackedRange;
    private ParameterRange[] wireRanges;


    private boolean hasCoreList = false;
    /**
     * Both lists are raw List types, so their elements come back as Object and must be cast by
     * whoever reads them.
     */
    private List coreList;
    private boolean hasWireList = false;
    private List wireList;


    /**
     * setCustomValues sets these two together. Until then they stay false and null.
     */
    private boolean hasCustomValues = false;
    private double[] customValues;


    /**
     * These four defaults never survive, because every public constructor calls the private one,
     * which assigns all four flags.
     */
    private boolean customCore = false;
    private boolean ignoreHf = false;
    private boolean customWire = true;
    private boolean ignoreLeakage = false;
    /**
     * Cooling defaults to natural convection, front-back forced flow, vertical orientation,
     * parameter 10 and no sides. setCoolingParameters replaces all five at once.
     */
    private Inductor.Convection convection = Inductor.Convection.NATURAL;
    private Inductor.ForcedFlow forcedFlow = Inductor.ForcedFlow.FRONTBACK;
    private Inductor.Orientation orientation = Inductor.Orientation.VERTICAL;
    private double coolingParameter = 10;
    private EnumSet sides = EnumSet.noneOf(Inductor.Sides.class);

    /**
     * The flag arguments come as custom core, ignore HF, ignore leakage, custom wire, which differs
     * from the ignore leakage, ignore HF, custom wire order of getFlags.
     */
    private InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire)
    {

        this.coreType = coreType;
        this.conductorWindingType = conductorWindingType;
        this.coreMaterial = coreMaterial;
        this.conductorMaterial = conductorMaterial;
        this.maxVolume = maxVolume;
        this.maxTemperatureRise = maxTemperatureRise;
        this.studyType = studyType;
        this.customCore = customCore;
        this.ignoreHf = ignoreHf;
        this.ignoreLeakage = ignoreLeakage;
        this.customWire = customWire; 
    }

    /**
     * This variant carries both range arrays, but no stacked range and no lists.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, ParameterRange[] coreRanges, ParameterRange[] wireRanges, ParameterRange fillingRange)
    {
        // Calling the private constructor first sets the eleven shared settings, so the lines
        // below only add the parts specific to this variant.
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        this.wireRanges = wireRanges;
        // These restate the field defaults so that each variant spells out all three list and
        // stacked flags.
        hasWireList = false;
        hasCoreList = false;
        hasStackedRange = false;
    }

    /**
     * This variant carries the wire list. wireRanges stays null.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, ParameterRange[] coreRanges, List wireList, ParameterRange fillingRange)
    {
        // A literal null as the wire argument matches both this constructor and the wire-range
        // one, so such a call does not compile without a cast to ParameterRange[] or List.
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        hasWireList = true;
        hasCoreList = false;
        this.wireList = wireList;
        hasStackedRange = false;
    }

    /**
     * This variant carries the core list and both range arrays, with no stacked range.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, List coreList, ParameterRange[] coreRanges, ParameterRange[] wireRanges, ParameterRange fillingRange)
    {
        // Three constructors take fifteen arguments: this one, the two-list one and the stacked
        // one. The types in the first and third of the trailing four positions pick among them, so
        // a literal null in those places needs a cast.
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        this.wireRanges = wireRanges;
        this.coreList = coreList;
        hasWireList = false;
        hasCoreList = true;
        hasStackedRange = false;
    }

    /**
     * This variant carries both lists. wireRanges stays null.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, List coreList, ParameterRange[] coreRanges, List wireList, ParameterRange fillingRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        hasWireList = true;
        hasCoreList = true;
        this.wireList = wireList;
        this.coreList = coreList;
        hasStackedRange = false;
    }

    /**
     * This variant carries a stacked range, so hasStackedRange is true.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, ParameterRange[] coreRanges, ParameterRange[] wireRanges, ParameterRange fillingRange, ParameterRange stackedRange)
    {
        // This is the same as the two-range variant plus the stacked range. The extra trailing
        // ParameterRange is what selects it.
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        this.wireRanges = wireRanges;
        hasWireList = false;
        hasCoreList = false;
        this.stackedRange = stackedRange;
        hasStackedRange = true;
    }

    /**
     * This variant carries the core list and a stacked range.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double maxVolume, double maxTemperatureRise, StudyType studyType, boolean customCore, boolean ignoreHf, boolean ignoreLeakage, boolean customWire, List coreList, ParameterRange[] coreRanges, ParameterRange[] wireRanges, ParameterRange fillingRange, ParameterRange stackedRange)
    {
        // With sixteen arguments, this is the only constructor of that length.
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, maxVolume, maxTemperatureRise, studyType, customCore, ignoreHf, ignoreLeakage, customWire);
        this.fillingRange = fillingRange;
        this.coreRanges = coreRanges;
        this.wireRanges = wireRanges;
        this.coreList = coreList;
        hasWireList = false;
        hasCoreList = true;
        this.stackedRange = stackedRange;
        hasStackedRange = true;
    }

    public void setCustomValues(boolean status, double[] values)
    {
        // The values are kept even when status is false, but getCustomValues stops returning them.
        // A true status with a null array also makes getCustomValues return null.
        hasCustomValues = status;
        customValues = values;
    }
    
    public void setCoolingParameters(Inductor.Convection convection, Inductor.Orientation orientation, Inductor.ForcedFlow forcedFlow, double coolingParameter, EnumSet sides)
    {
        // All five cooling settings are replaced together, so a caller changing one must pass the
        // other four again. sides is stored as the given reference.
        this.convection = convection;
        this.orientation = orientation;
        this.coolingParameter = coolingParameter;
        this.forcedFlow = forcedFlow;
        this.sides = sides;
    }
    
    public boolean isCustomCore()
    {
        return customCore;
    }

    /**
     * The order is ignore leakage, ignore HF, custom wire. customCore is read separately through isCustomCore.
     */
    public boolean[] getFlags()
    {
        // A new array on each call, so changing it does not touch the design.
        boolean[] flags = new boolean[3];
        flags[0] = ignoreLeakage;
        flags[1] = ignoreHf;
        flags[2] = customWire;

        return flags;
    }

    public StudyType getStudyType()
    {
        return studyType;
    }

    public CoreType getCoreType()
    {
        return coreType;
    }

    public CoreMaterial getCoreMaterial()
    {
        return coreMaterial;
    }
    
    public ConductorMaterial getConductorMaterial()
    {
        return conductorMaterial;
    }
    
    public WindingType getWindingType()
    {
        return conductorWindingType;
    }
    
    public double[] getLimits()
    {
        // Example: maxVolume 0.001 and maxTemperatureRise 60 give {0.001, 60}, in a new array on
        // each call.
        return new double[]{maxVolume, maxTemperatureRise};
    }

    public boolean hasStackedRangeFlag()
    {
        return hasStackedRange;
    }

    public ParameterRange getStackedRange()
    {
        // The guard matches the field, since stackedRange is only ever assigned together with this
        // flag set to true.
        if (hasStackedRange)
        {
            return stackedRange;
        }
        return null;
    }

    public ParameterRange getFillingRange()
    {
        return fillingRange;
    }


    public boolean hasCoreListFlag()
    {
        return hasCoreList;
    }

    public List getCoreList()
    {
        // coreList is assigned only where hasCoreList becomes true, so the guard and the field
        // agree.
        if (hasCoreList)
        {
            return coreList;
        }
        return null;
    }

    public ParameterRange[] getCoreRanges()
    {
        // Not guarded by a flag. wireRanges is null for the wire-list variants.
        return coreRanges;
    }

    public boolean hasWireListFlag()
    {
        return hasWireList;
    }

    public List getWireList()
    {
        if (hasWireList)
        {
            return wireList;
        }
        return null;
    }

    /**
     * Returned as stored. hasWireListFlag tells whether this array or getWireList holds the wire
     * input.
     */
    public ParameterRange[] getWireRanges()
    {
        return wireRanges;
    }

    public boolean hasCustomValuesFlag()
    {
        return hasCustomValues;
    }

    public double[] getCustomValues()
    {
        if (hasCustomValues)
        {
            return customValues;
        }
        return null;
    }
    
    
    public Inductor.Convection getConvection()
    {
        return convection;
    }
    
    public Inductor.ForcedFlow getForcedFlow()
    {
        return forcedFlow;
    }
    
    public double getCoolingParameter()
    {
        return coolingParameter;
    }
    
    
    public Inductor.Orientation getOrientation()
    {
        return orientation;
    }
    
    public EnumSet getSides()
    {
        return sides;
    }
    
}
