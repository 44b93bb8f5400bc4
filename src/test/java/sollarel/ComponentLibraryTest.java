/*
 * Checks ComponentLibrary, loaded from the bundled database, against a 400 µH target under a fixed
 * current excitation that the constructor sets up. Helpers build chromosomes with pinned gene
 * values and parametric fitness functions with chosen volume and rise limits, so the tests can
 * feed exact genes to the fitness classes and inspect the inductors they build. Other tests check
 * how inductance follows turns and gap, that enumerated candidates are valid and sorted by loss,
 * that a genetic search returns one valid inductor, and how ParameterRange counts and scales
 * decimal steps.
 */
package sollarel;

import static org.junit.jupiter.api.Assertions.*;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.*;
import java.util.List;
import org.jgap.Chromosome;
import org.jgap.DefaultConfiguration;
import org.jgap.Gene;
import org.jgap.IChromosome;
import org.jgap.IntegerGene;
import org.junit.jupiter.api.Test;
import sollarel.inductor.DbWindingFitness;
import sollarel.inductor.InductorFitness;
import sollarel.inductor.ParametricMaterialFitness;

class ComponentLibraryTest
{

    /**
     * JUnit 5 builds a new test instance for each test method by default, so every test gets a
     * freshly loaded library and the constructor's settings.
     */
    private final ComponentLibrary library = new ComponentLibrary("src/main/resources/SRO_database/");

    ComponentLibraryTest()
    {
        // The 400e-6 here is the centre that assertValid and the parametric test compare against,
        // with a tolerance of 60e-6 (±15 %).
        library.setRequiredInductance(400e-6);
        // 101 samples spaced 1e-7 s apart span 10 µs, and k / 100 makes the sine complete exactly
        // one cycle over them, matching the 1e5 passed to setExcitation (1 / 1e5 = 10 µs); the
        // current swings between 8 and 12 around 10.
        double[] t = new double[101];
        float[] i = new float[101];
        for (int k = 0; k < t.length; k++)
        {
            t[k] = k * 1e-7;
            i[k] = (float) (10 + 2 * Math.sin(2 * Math.PI * k / 100));
        }
        library.setExcitation(new Waveform("IL", t, i), 1e5);
    }

    /**
     * Both bounds of each IntegerGene are set to the given value, so every gene is confined to
     * exactly the allele the test names; genes keep the argument order.
     */
    private static IChromosome chromosome(int... alleles)
    {
        Gene[] genes = new Gene[alleles.length];
        for (int k = 0; k < genes.length; k++)
        {
            genes[k] = new IntegerGene(null, alleles[k], alleles[k]);
        }
        return new Chromosome(new DefaultConfiguration(), genes);
    }

    // genes: Ve 8e-6 m^3, l 20 mm, ww 10 mm, hw 25 mm, nhw 1.4, N87, gap 1 mm, d 1.5 mm, factor 1.0
    private final IChromosome parametric = chromosome(80, 20, 10, 25, 14, 1, 10, 15, 10);

    /**
     * Only the volume and rise limits vary between tests; every other constructor argument is held
     * at the same values for each parametric fitness.
     */
    private ParametricMaterialFitness parametricFitness(double maxVolume, double maxRise)
    {
        return new ParametricMaterialFitness(maxVolume, maxRise, 0.5, library, 1e7, 1000, 1000, 1000, 10, 10000, 10000, 10, ConductorMaterial.COPPER);
    }

    /**
     * Valid means the boxed volume fits the design's first limit, the inductance lies within 340
     * to 460 µH, and the total losses are positive.
     */
    private static void assertValid(EInductor inductor, InductorDesign design)
    {
        assertTrue(inductor.calculateBoxedVolume() <= design.getLimits()[0]);
        assertEquals(400e-6, inductor.calculateInductance(), 60e-6);
        assertTrue(inductor.getTotalLosses() > 0);
    }

    @Test
    void parametricFitnessBuildsTheInductorTheGenesDescribe()
    {
        // Limits of 1e-3 and 100 are loose enough for the genes in the parametric field to score
        // above zero.
        InductorFitness fitness = parametricFitness(1e-3, 100);
        assertTrue(fitness.evaluate(parametric) > 0);
        assertEquals(400e-6, ((EInductor) fitness.createInductor(parametric)).calculateInductance(), 60e-6);
    }

    @Test
    void dbWindingFitnessUsesTheRecordAndWinding()
    {
        // Raw List types are used because the library returns untyped lists.
        List cores = library.getCoreRecords(CoreType.ECORE);
        List windings = List.of(new Winding(WindingType.LITZ, ConductorMaterial.COPPER, 1e-5, 1e-4, 120));
        InductorFitness fitness = new DbWindingFitness(1e-3, 100, 0.5, library, cores, windings, 10000, 10);
        // The chromosome picks a core record and a winding from the two lists; the description
        // check below confirms which record the built inductor uses.
        IChromosome c = chromosome(4, 1, 10, 0, 10);
        assertTrue(fitness.evaluate(c) > 0);
        assertTrue(fitness.createInductor(c).toString().startsWith("E core N97 ferrite: w=55.0"));
    }

    @Test
    void fitnessIsZeroBeyondTheLimitsAndForImpossibleCores()
    {
        // The first call makes the volume limit too small and the second makes the rise limit too
        // small; the third differs from the parametric genes only in the fifth gene (9 instead of
        // 14) and must still give zero.
        assertEquals(0, parametricFitness(1e-6, 100).evaluate(parametric));
        assertEquals(0, parametricFitness(1e-3, 1).evaluate(parametric));
        assertEquals(0, parametricFitness(1e-3, 100).evaluate(chromosome(80, 20, 10, 25, 9, 1, 10, 15, 10)));
    }

    @Test
    void recordCoreInductanceFollowsTurnsAndGap()
    {
        // The third entry of all core records is wound with one solid round copper wire for each
        // inductor below.
        GeneralDBRecord e32 = (GeneralDBRecord) library.getAllCoreRecords().get(2);
        Winding wire = new Winding(WindingType.SOLIDROUND, ConductorMaterial.COPPER, 4e-5, 1e-3, 1);
        // The baseline uses 10 turns and a 1e-3 gap: doubling the turns must raise the inductance,
        // doubling the gap must lower it, and 200 turns must make the constructor throw.
        double l10 = new EInductor(library.createCore(e32, 1e-3, 1), wire, 0.02, 5e-4, 10).calculateInductance();
        assertTrue(new EInductor(library.createCore(e32, 1e-3, 1), wire, 0.02, 5e-4, 20).calculateInductance() > l10);
        assertTrue(new EInductor(library.createCore(e32, 2e-3, 1), wire, 0.02, 5e-4, 10).calculateInductance() < l10);
        assertThrows(InvalidInductorException.class, () -> new EInductor(library.createCore(e32, 1e-3, 1), wire, 0.02, 5e-4, 200));
    }

    /**
     * Builds a fully custom E core design with six free core ranges, a wire whose isolation is
     * fixed to one value, a volume limit of 1e-4 and a second limit of 60.
     */
    private InductorDesign customDesign()
    {
        ParameterRange[] core = {new ParameterRange("Inductor Core Width w (m)", 0.03, 0.06, 0.005, false),
            new ParameterRange("Inductor Core Centre Leg Width wm (m)", 0.008, 0.02, 0.004, false),
            // a height ratio h/hw of up to 24: a gene step above 1 would leave no gene values
            new ParameterRange("Inductor Core Height h (m)", 0.03, 0.12, 0.005, false),
            new ParameterRange("Inductor Core Window Height hw (m)", 0.005, 0.04, 0.005, false),
            new ParameterRange("Inductor Core Lenght l (m)", 0.01, 0.03, 0.005, false),
            new ParameterRange("Inductor Air Gap g (m)", 0.0005, 0.002, 0.0001, false)};
        ParameterRange[] wire = {new ParameterRange("Wire bare conductor diameter d (m)", 0.0005, 0.002, 0.0005, false),
            new ParameterRange("Wire isolation s (m)", 0.00005, 0.00005, 0.00001, true)};
        return new InductorDesign(CoreType.ECORE, WindingType.SOLIDROUND, CoreMaterial.N87, ConductorMaterial.COPPER, 1e-4, 60,
                StudyType.PARAMETER_VARIATION, true, false, false, true, core, wire, new ParameterRange("Filling factor", 0.3, 0.6, 0.1, false));
    }

    @Test
    void enumeratedCandidatesAreValidAndLowestLossFirst()
    {
        // The core and wire lists come from the database, so the only free core range is the air
        // gap, which takes four values from 0.5 mm to 2 mm in 0.5 mm steps.
        InductorDesign design = new InductorDesign(CoreType.ECORE, WindingType.LITZ, CoreMaterial.N87, ConductorMaterial.COPPER, 1e-4, 80,
                StudyType.PARAMETER_VARIATION, false, false, false, false, library.getCoreRecords(CoreType.ECORE),
                new ParameterRange[]{new ParameterRange("Inductor Air Gap g (m)", 0.0005, 0.002, 0.0005, false)},
                library.getWireRecords(WindingType.LITZ), new ParameterRange("Filling factor", 0.3, 0.6, 0.1, false));
        // With false as the second argument, candidates are enumerated instead of searched, and
        // the test expects at least one of them.
        List candidates = library.createCandidates(design, false, 0.5);
        assertFalse(candidates.isEmpty());
        // Each candidate must pass assertValid, and each loss must be at least the one before it;
        // k == 0 skips the comparison for the first candidate.
        for (int k = 0; k < candidates.size(); k++)
        {
            assertValid((EInductor) candidates.get(k), design);
            assertTrue(k == 0 || ((EInductor) candidates.get(k - 1)).getTotalLosses() <= ((EInductor) candidates.get(k)).getTotalLosses());
        }
    }

    @Test
    void geneticSearchOfAParametricDesignReturnsAValidInductor()
    {
        InductorDesign design = customDesign();
        // With true as the second argument, the genetic search returns exactly one candidate, its
        // best.
        List candidates = library.createCandidates(design, true, 0.5);
        assertEquals(1, candidates.size());
        EInductor best = (EInductor) candidates.get(0);
        assertValid(best, design);
        // The third value of the first array that analyze returns must stay within the 60 given as
        // the design's second limit.
        assertTrue(((double[]) library.analyze(best)[0])[2] <= 60);
    }

    /** The inductor dialog's default custom E core with its default custom litz wire. */
    @Test
    void geneticSearchOfACustomCoreWithCustomLitzReturnsAValidInductor()
    {
        // The litz strand range 1.3 to 2 mm in 0.01 mm steps is the one whose scaled bounds are
        // checked in decimalStepsCountAndScaleWhole.
        ParameterRange[] core = {new ParameterRange("Inductor Core Width w (m)", 0.065, 0.08, 0.005, false),
            new ParameterRange("Inductor Core Centre Leg Width wm (m)", 0.01, 0.05, 0.005, false),
            new ParameterRange("Inductor Core Height h (m)", 0.01, 0.15, 0.005, false),
            new ParameterRange("Inductor Core Window Height hw (m)", 0.005, 0.1, 0.005, false),
            new ParameterRange("Inductor Core Lenght l (m)", 0.05, 0.12, 0.005, false),
            new ParameterRange("Inductor Air Gap g (m)", 0.0011, 0.0013, 0.0001, false)};
        ParameterRange[] litz = {new ParameterRange("Strand diameter (bare) di (m)", 0.0013, 0.002, 0.00001, false),
            new ParameterRange("Number of strands", 7, 25, 1, false)};
        InductorDesign design = new InductorDesign(CoreType.ECORE, WindingType.LITZ, CoreMaterial.N27, ConductorMaterial.COPPER, 5e-4, 60,
                StudyType.PARAMETER_VARIATION, true, false, false, true, core, litz, new ParameterRange("Filling factor", 0.3, 0.6, 0.1, false));
        List candidates = library.createCandidates(design, true, 0.5);
        assertEquals(1, candidates.size());
        assertValid((EInductor) candidates.get(0), design);
    }

    /** Decimal steps that divide a range evenly give whole counts and scaled bounds. */
    @Test
    void decimalStepsCountAndScaleWhole()
    {
        // Values 0.3, 0.4, 0.5 and 0.6 make four; 0.29 and 0.58 divided by the step 0.01 give 29
        // and 58 with a scale of 100, and 0.0013 and 0.002 divided by 0.00001 give 130 and 200
        // with a scale of 100000.
        assertEquals(4, new ParameterRange("Filling factor", 0.3, 0.6, 0.1, false).countValues());
        assertArrayEquals(new int[]{29, 58, 100}, new ParameterRange("d", 0.29, 0.58, 0.01, false).getScaledBounds());
        assertArrayEquals(new int[]{130, 200, 100000}, new ParameterRange("di", 0.0013, 0.002, 0.00001, false).getScaledBounds());
    }
}
