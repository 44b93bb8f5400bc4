package sollarel;

import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.CoreMaterial;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.WindingType;

import java.util.EnumSet;
import java.util.List;

/**
 * Input settings for one inductor study: core, materials, two dimensions, flags, parameter ranges,
 * optional lists and cooling. Each constructor fixes which optional parts exist through the
 * has-flags, and the matching getters return null when the flag is false.
 */
public class InductorDesign
{

    private CoreType coreType;
    private CoreMaterial coreMaterial;
    private ConductorMaterial conductorMaterial;
    private WindingType conductorWindingType;
    private double dimensionA;
    private double dimensionB;
    private StudyType studyType;

    private ParameterRange primaryRange;
    private boolean hasSecondary = false;
    private ParameterRange[] primaryRanges;
    private ParameterRange secondaryRange;
    private ParameterRange[] secondaryRanges;


    private boolean hasSweepList = false;
    private List sweepList;
    private boolean hasAuxList = false;
    private List auxList;


    private boolean hasCustomValues = false;
    private double[] customValues;


    /**
     * Every constructor overwrites these four flags from its arguments.
     */
    private boolean flagQ = false;
    private boolean flagR = false;
    private boolean flagS = true;
    private boolean flagT = false;
    /**
     * These cooling defaults hold until setCoolingParameters is called.
     */
    private Inductor.Convection orientation = Inductor.Convection.NATURAL;
    private Inductor.ForcedFlow forcedFlow = Inductor.ForcedFlow.FRONTBACK;
    private Inductor.Orientation orientationValue = Inductor.Orientation.VERTICAL;
    private double coolingParameter = 10;
    private EnumSet sides = EnumSet.noneOf(Inductor.Sides.class);

    /**
     * The argument order is Q, R, T, S, which differs from the T, R, S order of getFlags.
     */
    private InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS)
    {

        this.coreType = coreType;
        this.conductorWindingType = conductorWindingType;
        this.coreMaterial = coreMaterial;
        this.conductorMaterial = conductorMaterial;
        this.dimensionA = dimensionA;
        this.dimensionB = dimensionB;
        this.studyType = studyType;
        this.flagQ = flagQ;
        this.flagR = flagR;
        this.flagT = flagT;
        this.flagS = flagS; 
    }

    /**
     * This variant carries both range arrays, but no secondary range and no lists.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, ParameterRange[] primaryRanges, ParameterRange[] secondaryRanges, ParameterRange primaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        this.secondaryRanges = secondaryRanges;
        hasAuxList = false;
        hasSweepList = false;
        hasSecondary = false;
    }

    /**
     * This variant carries the aux list. secondaryRanges stays null.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, ParameterRange[] primaryRanges, List auxList, ParameterRange primaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        hasAuxList = true;
        hasSweepList = false;
        this.auxList = auxList;
        hasSecondary = false;
    }

    /**
     * This variant carries the sweep list and both range arrays, with no secondary range.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, List sweepList, ParameterRange[] primaryRanges, ParameterRange[] secondaryRanges, ParameterRange primaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        this.secondaryRanges = secondaryRanges;
        this.sweepList = sweepList;
        hasAuxList = false;
        hasSweepList = true;
        hasSecondary = false;
    }

    /**
     * This variant carries both lists. secondaryRanges stays null.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, List sweepList, ParameterRange[] primaryRanges, List auxList, ParameterRange primaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        hasAuxList = true;
        hasSweepList = true;
        this.auxList = auxList;
        this.sweepList = sweepList;
        hasSecondary = false;
    }

    /**
     * This variant carries a secondary range, so hasSecondary is true.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, ParameterRange[] primaryRanges, ParameterRange[] secondaryRanges, ParameterRange primaryRange, ParameterRange secondaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        this.secondaryRanges = secondaryRanges;
        hasAuxList = false;
        hasSweepList = false;
        this.secondaryRange = secondaryRange;
        hasSecondary = true;
    }

    /**
     * This variant carries the sweep list and a secondary range.
     */
    public InductorDesign(CoreType coreType, WindingType conductorWindingType, CoreMaterial coreMaterial, ConductorMaterial conductorMaterial, double dimensionA, double dimensionB, StudyType studyType, boolean flagQ, boolean flagR, boolean flagT, boolean flagS, List sweepList, ParameterRange[] primaryRanges, ParameterRange[] secondaryRanges, ParameterRange primaryRange, ParameterRange secondaryRange)
    {
        this(coreType, conductorWindingType, coreMaterial, conductorMaterial, dimensionA, dimensionB, studyType, flagQ, flagR, flagT, flagS);
        this.primaryRange = primaryRange;
        this.primaryRanges = primaryRanges;
        this.secondaryRanges = secondaryRanges;
        this.sweepList = sweepList;
        hasAuxList = false;
        hasSweepList = true;
        this.secondaryRange = secondaryRange;
        hasSecondary = true;
    }

    /**
     * With status false, getCustomValues returns null even if values were passed. The array is
     * stored as given.
     */
    public void setCustomValues(boolean status, double[] values)
    {
        hasCustomValues = status;
        customValues = values;
    }
    
    /**
     * Replaces every cooling setting at once. The sides set is kept as the same object the caller
     * passed.
     */
    public void setCoolingParameters(Inductor.Convection orientation, Inductor.Orientation orientationValue, Inductor.ForcedFlow forcedFlow, double coolingParameter, EnumSet sides)
    {
        this.orientation = orientation;
        this.orientationValue = orientationValue;
        this.coolingParameter = coolingParameter;
        this.forcedFlow = forcedFlow;
        this.sides = sides;
    }
    
    public boolean isFlagQ()
    {
        return flagQ;
    }

    /**
     * The order is T, R, S. flagQ is read separately through isFlagQ.
     */
    public boolean[] getFlags()
    {
        boolean[] flags = new boolean[3];
        flags[0] = flagT;
        flags[1] = flagR;
        flags[2] = flagS;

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
    
    public double[] getDimensions()
    {
        return new double[]{dimensionA, dimensionB};
    }

    public boolean hasSecondaryFlag()
    {
        return hasSecondary;
    }

    public ParameterRange getSecondaryRange()
    {
        if (hasSecondary)
        {
            return secondaryRange;
        }
        return null;
    }

    public ParameterRange getPrimaryRange()
    {
        return primaryRange;
    }


    public boolean hasSweepListFlag()
    {
        return hasSweepList;
    }

    public List getSweepList()
    {
        if (hasSweepList)
        {
            return sweepList;
        }
        return null;
    }

    public ParameterRange[] getPrimaryRanges()
    {
        // Not guarded by a flag. secondaryRanges is null for the aux-list variants.
        return primaryRanges;
    }

    public boolean hasAuxListFlag()
    {
        return hasAuxList;
    }

    public List getAuxList()
    {
        if (hasAuxList)
        {
            return auxList;
        }
        return null;
    }

    public ParameterRange[] getSecondaryRanges()
    {
        return secondaryRanges;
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
        return orientation;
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
        return orientationValue;
    }
    
    public EnumSet getSides()
    {
        return sides;
    }
    
}
