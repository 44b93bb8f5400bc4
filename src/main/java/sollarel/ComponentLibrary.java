package sollarel;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.CoreMaterial;
import gecko.geckomagnetics.CoreType;
import gecko.geckomagnetics.ECore;
import gecko.geckomagnetics.EInductor;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.InvalidCoreException;
import gecko.geckomagnetics.InvalidInductorException;
import gecko.geckomagnetics.Waveform;
import gecko.geckomagnetics.Winding;
import gecko.geckomagnetics.WindingType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jgap.Chromosome;
import org.jgap.DefaultConfiguration;
import org.jgap.Gene;
import org.jgap.Genotype;
import org.jgap.IChromosome;
import org.jgap.IntegerGene;

import sollarel.inductor.DbMaterialFitness;
import sollarel.inductor.DbWindingFitness;
import sollarel.inductor.InductorFitness;
import sollarel.inductor.ParametricMaterialFitness;
import sollarel.inductor.ParametricWindingFitness;
import sollarel.ui.DimensionParser;

/**
 * The core and wire records of the component database (cores.txt and wires.txt, one record a line
 * ID|NAME|TYPE|MATERIAL|DIMENSIONS), the cores built from them, the analysis of an inductor under
 * the excitation of the last simulation, and the candidate inductors of an InductorDesign.
 */
public class ComponentLibrary
{

    static final String GAP = "Inductor Air Gap g (m)";
    /** E core ranges in the order {w, h, wm, hw, l}; toroid ranges in the order {di, do, t}. */
    static final String[] E_CORE = {"Inductor Core Width w (m)", "Inductor Core Height h (m)", "Inductor Core Centre Leg Width wm (m)", "Inductor Core Window Height hw (m)", "Inductor Core Lenght l (m)"};
    static final String[] TOROID = {"Innner Core Diameter di (m)", "Outer Core Diameter do (m)", "Core thickness t (m)"};
    static final String WIRE_D = "Wire bare conductor diameter d (m)", WIRE_S = "Wire isolation s (m)";
    static final String STRAND_DI = "Strand diameter (bare) di (m)", STRANDS = "Number of strands";
    /** Enamel of one litz strand (m), the isolation the fitness classes give solid wire. */
    static final double STRAND_ISOLATION = 1e-5;
    /** A genetic search tries up to POPULATION * GENERATIONS chromosomes, enough to reach the few valid
     * ones of a design such as a custom core with thick litz wire. */
    static final int ENUMERATED = 2000, KEPT = 30, POPULATION = 200, GENERATIONS = 200;

    private final List cores = new ArrayList();
    private final List wires = new ArrayList();
    private List coreSelection;
    private List wireSelection;
    private double requiredInductance;
    /** Before any simulation: a DC current of 1 A, so losses come from the winding's DC resistance. */
    private Waveform current = new Waveform("DC", new double[]{0, 1}, new float[]{1, 1});
    private double frequency;
    private boolean ignoreHF;
    private double heatTransfer = 10;

    public ComponentLibrary(String databasePath)
    {
        read(new File(databasePath, "cores.txt"), cores);
        read(new File(databasePath, "wires.txt"), wires);
    }

    private static void read(File file, List records)
    {
        try (BufferedReader in = new BufferedReader(new FileReader(file)))
        {
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                String[] f = line.split("\\|");
                if (f.length == 5 && !line.startsWith("#"))
                {
                    Map<String, Object> fields = new HashMap<String, Object>();
                    fields.put("ID", Integer.valueOf(f[0].trim()));
                    fields.put("NAME", f[1].trim());
                    fields.put("TYPE", f[2].trim());
                    fields.put("MATERIAL", f[3].trim());
                    fields.put("DIMENSIONS", f[4].trim());
                    records.add(new GeneralDBRecord(fields));
                }
            }
        } catch (IOException e)
        {
            System.err.println("Cannot read the component database " + file + ": " + e);
        }
    }

    private static List ofType(List records, Enum type)
    {
        List result = new ArrayList();
        for (Object record : records)
        {
            if (type.name().equals(((GeneralDBRecord) record).getFieldData("TYPE")))
            {
                result.add(record);
            }
        }
        return result;
    }

    public List getCoreRecords(CoreType type)
    {
        return ofType(coreSelection != null ? coreSelection : cores, type);
    }

    public List getWireRecords(WindingType type)
    {
        return ofType(wireSelection != null ? wireSelection : wires, type);
    }

    public void setCoreSelection(boolean enabled, List records)
    {
        coreSelection = enabled ? records : null;
    }

    public void setWireSelection(boolean enabled, List records)
    {
        wireSelection = enabled ? records : null;
    }

    /** The cores chosen in the multiple selection, or null when it is off. */
    public List getCoreSelection()
    {
        return coreSelection;
    }

    /** The wires chosen in the multiple selection, or null when it is off. */
    public List getWireSelection()
    {
        return wireSelection;
    }

    public List getAllCoreRecords()
    {
        return cores;
    }

    public List getAllWireRecords()
    {
        return wires;
    }

    /**
     * E core {w, h, wm, hw, l} of the given dimensions; a toroid {di, do, t} becomes the E core of
     * the same cross-section and magnetic path length, its window height the inner diameter.
     */
    private static double[] eCore(boolean toroid, double[] v)
    {
        if (!toroid)
        {
            return v;
        }
        double wm = (v[1] - v[0]) / 2;
        double ww = Math.PI * (v[1] + v[0]) / 4 - v[0] - wm;
        return new double[]{2 * ww + 2 * wm, v[0] + wm, wm, v[0], v[2]};
    }

    private static ECore core(double[] e, CoreMaterial material, double gap, int stacked)
    {
        return new ECore(e[0], e[1], e[2], e[3], stacked * e[4], material, gap);
    }

    public ECore createCore(GeneralDBRecord record, double gap, int stacked)
    {
        String dims = (String) record.getFieldData("DIMENSIONS");
        boolean toroid = CoreType.TOROID.name().equals(record.getFieldData("TYPE"));
        String[] keys = toroid ? new String[]{"di", "do", "t"} : new String[]{"w", "h", "wm", "hw", "l"};
        double[] v = new double[keys.length];
        for (int i = 0; i < keys.length; i++)
        {
            v[i] = DimensionParser.parse(keys[i], dims);
        }
        return core(eCore(toroid, v), CoreMaterial.valueOf((String) record.getFieldData("MATERIAL")), gap, stacked);
    }

    /**
     * An E core from its effective volume Ae*le (m^3), length, window width and height (m) and nhw,
     * the ratio of core height to window height; the centre leg width follows from the volume.
     */
    public ECore createCore(double coreEQVolume, double stackLength, double windowWidth, double windowHeight, double nhw, int materialIndex, double gap)
    {
        double h = nhw * windowHeight;
        double b = h + windowHeight + 2 * windowWidth;
        double wm = (Math.sqrt(b * b + 4 * coreEQVolume / stackLength) - b) / 2;
        return new ECore(2 * windowWidth + 2 * wm, h, wm, windowHeight, stackLength, CoreMaterial.values()[materialIndex], gap);
    }

    /** Element 0: {losses W, boxed volume m^3, temperature rise K}; the losses stay in the inductor. */
    public Object[] analyze(Inductor inductor)
    {
        return new Object[]{((EInductor) inductor).analyze(current, frequency, ignoreHF, heatTransfer)};
    }

    public double scaleFactor(double x)
    {
        return x * requiredInductance;
    }

    public void setRequiredInductance(double henry)
    {
        requiredInductance = henry;
    }

    public void setExcitation(Waveform current, double frequency)
    {
        this.current = current;
        this.frequency = frequency;
    }

    private static ParameterRange range(ParameterRange[] ranges, String label, ParameterRange fallback)
    {
        for (int i = 0; ranges != null && i < ranges.length; i++)
        {
            if (label.equals(ranges[i].label))
            {
                return ranges[i];
            }
        }
        if (fallback == null)
        {
            throw new IllegalArgumentException("The design gives no range for " + label);
        }
        return fallback;
    }

    private static ParameterRange[] ranges(ParameterRange[] ranges, String[] labels)
    {
        ParameterRange[] result = new ParameterRange[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            result[i] = range(ranges, labels[i], null);
        }
        return result;
    }

    private static ParameterRange index(int count)
    {
        return new ParameterRange("index", 0, count - 1, 1, false);
    }

    /** Up to cap points of the grid of the ranges: all of them, or a spread of them when more. */
    private static List<double[]> grid(ParameterRange[] axes, int cap)
    {
        long total = 1;
        for (ParameterRange axis : axes)
        {
            total *= Math.max(0, axis.countValues());
        }
        List<double[]> points = new ArrayList<double[]>();
        for (long k = 0; k < Math.min(total, cap); k++)
        {
            long rest = total <= cap ? k : k * 1000003L % total;
            double[] point = new double[axes.length];
            for (int i = axes.length - 1; i >= 0; i--)
            {
                int count = axes[i].countValues();
                point[i] = axes[i].minimum + rest % count * axes[i].step;
                rest /= count;
            }
            points.add(point);
        }
        return points;
    }

    private List coreRecords(InductorDesign design)
    {
        return design.hasCoreListFlag() ? design.getCoreList() : getCoreRecords(design.getCoreType());
    }

    /** The windings of the design: its wire records, or the grid of its custom wire ranges. */
    private List windings(InductorDesign design)
    {
        List result = new ArrayList();
        ConductorMaterial material = design.getConductorMaterial();
        ParameterRange[] wire = design.getWireRanges();
        if (!design.getFlags()[2])
        {
            for (Object o : design.hasWireListFlag() ? design.getWireList() : getWireRecords(design.getWindingType()))
            {
                GeneralDBRecord r = (GeneralDBRecord) o;
                String dims = (String) r.getFieldData("DIMENSIONS");
                ConductorMaterial m = ConductorMaterial.valueOf((String) r.getFieldData("MATERIAL"));
                result.add(WindingType.LITZ.name().equals(r.getFieldData("TYPE"))
                        ? new Winding(WindingType.LITZ, m, STRAND_ISOLATION, DimensionParser.parse("di", dims), (int) DimensionParser.parse("n", dims))
                        : new Winding(WindingType.SOLIDROUND, m, DimensionParser.parse("s", dims), DimensionParser.parse("d", dims), 1));
            }
        } else if (design.getWindingType() == WindingType.LITZ)
        {
            for (double[] p : grid(ranges(wire, new String[]{STRAND_DI, STRANDS}), ENUMERATED / 10))
            {
                result.add(new Winding(WindingType.LITZ, material, STRAND_ISOLATION, p[0], (int) Math.round(p[1])));
            }
        } else
        {
            // Isolation from its range, or {fraction of d, minimum} when the wire panel gives that.
            double[] fraction = design.getCustomValues();
            boolean byFraction = fraction != null && fraction.length == 2;
            ParameterRange s = byFraction ? new ParameterRange(WIRE_S, 0, 0, 1, true) : range(wire, WIRE_S, null);
            for (double[] p : grid(new ParameterRange[]{range(wire, WIRE_D, null), s}, ENUMERATED / 10))
            {
                result.add(new Winding(WindingType.SOLIDROUND, material, byFraction ? Math.max(fraction[0] * p[0], fraction[1]) : p[1], p[0], 1));
            }
        }
        return result;
    }

    /**
     * Candidate inductors (inductance calculated) of the design within its limits (getDimensions:
     * maximum boxed volume, maximum temperature rise): the lowest-loss ones of its enumerated ranges
     * and lists, or the fittest one of a genetic search.
     */
    public List createCandidates(InductorDesign design, boolean genetic, double weight)
    {
        ignoreHF = design.getFlags()[1];
        heatTransfer = design.getCoolingParameter();
        ParameterRange gap = range(design.getCoreRanges(), GAP, new ParameterRange(GAP, 0, 0, 1e-4, true));
        ParameterRange stack = design.hasStackedRangeFlag() ? design.getStackedRange() : new ParameterRange("Stacked cores", 1, 1, 1, true);
        List windings = genetic && design.getFlags()[2] && design.getWindingType() == WindingType.SOLIDROUND ? null : windings(design);
        if (!design.isCustomCore() && coreRecords(design).isEmpty() || windings != null && windings.isEmpty())
        {
            return new ArrayList();
        }
        return genetic ? search(design, weight, gap, stack, windings) : enumerate(design, gap, stack, windings);
    }

    private List enumerate(InductorDesign design, ParameterRange gap, ParameterRange stack, List windings)
    {
        boolean toroid = design.getCoreType() == CoreType.TOROID;
        List records = design.isCustomCore() ? null : coreRecords(design);
        ParameterRange[] core = records == null ? ranges(design.getCoreRanges(), toroid ? TOROID : E_CORE) : new ParameterRange[]{index(records.size())};
        ParameterRange[] axes = new ParameterRange[core.length + 3];
        System.arraycopy(core, 0, axes, 0, core.length);
        axes[core.length] = gap;
        axes[core.length + 1] = stack;
        axes[core.length + 2] = index(windings.size());
        List<EInductor> found = new ArrayList<EInductor>();
        for (double[] p : grid(axes, ENUMERATED))
        {
            int n = core.length, stacked = (int) Math.round(p[n + 1]);
            try
            {
                ECore ecore = records == null ? core(eCore(toroid, p), design.getCoreMaterial(), p[n], stacked)
                        : createCore((GeneralDBRecord) records.get((int) Math.round(p[0])), p[n], stacked);
                int turns = (int) Math.max(1, Math.round(Math.sqrt(scaleFactor(1) * ecore.calculateReluctance())));
                EInductor inductor = new EInductor(ecore, (Winding) windings.get((int) Math.round(p[n + 2])), ecore.getTotalWindowHeight() * 0.90, ecore.getWindowWidth() * 0.05, turns);
                inductor.calculateInductance();
                double[] values = (double[]) analyze(inductor)[0];
                if (!(values[1] > design.getLimits()[0]) && !(values[2] > design.getLimits()[1]))
                {
                    found.add(inductor);
                }
            } catch (InvalidCoreException | InvalidInductorException e)
            {
                // an impossible combination: not a candidate
            }
        }
        found.sort(Comparator.comparingDouble(EInductor::getTotalLosses));
        return new ArrayList(found.subList(0, Math.min(KEPT, found.size())));
    }

    /**
     * Ranges of the parametric genes {coreEQVolume, length, window width, window height, nhw},
     * spanning the values at the corners of the design's custom core ranges.
     */
    private static ParameterRange[] parametricRanges(InductorDesign design)
    {
        boolean toroid = design.getCoreType() == CoreType.TOROID;
        ParameterRange[] dims = ranges(design.getCoreRanges(), toroid ? TOROID : E_CORE);
        double[] lo = new double[5], hi = new double[5];
        Arrays.fill(lo, Double.MAX_VALUE);
        for (int corner = 0; corner < 1 << dims.length; corner++)
        {
            double[] v = new double[dims.length];
            for (int i = 0; i < v.length; i++)
            {
                v[i] = (corner >> i & 1) == 0 ? dims[i].minimum : dims[i].maximum;
            }
            double[] e = eCore(toroid, v);
            double ww = (e[0] - 2 * e[2]) / 2;
            double[] p = {e[2] * e[4] * (e[1] + e[3] + 2 * ww + e[2]), e[4], ww, e[3], e[1] / e[3]};
            for (int j = 0; ww > 0 && j < 5; j++)
            {
                lo[j] = Math.min(lo[j], p[j]);
                hi[j] = Math.max(hi[j], p[j]);
            }
        }
        ParameterRange[] result = new ParameterRange[5];
        for (int j = 0; j < 5; j++)
        {
            // a thousandth of the largest value, so that e.g. nhw reaches the ratios just above 1
            // of flat cores; getScaledBounds scales by 1/step, so a step above 1 would make every bound 0
            result[j] = new ParameterRange("parameter", lo[j], hi[j], Math.min(1, hi[j] / 1000), false);
        }
        return result;
    }

    private List search(InductorDesign design, double weight, ParameterRange gap, ParameterRange stack, List windings)
    {
        double[] limits = design.getLimits();
        ParameterRange factor = new ParameterRange("Inductance factor", 1.0, 1.5, 0.1, false);
        ParameterRange wire = windings == null ? range(design.getWireRanges(), WIRE_D, null) : index(windings.size());
        ParameterRange[] g;
        if (design.isCustomCore())
        {
            ParameterRange[] p = parametricRanges(design);
            int material = design.getCoreMaterial().ordinal();
            g = new ParameterRange[]{p[0], p[1], p[2], p[3], p[4], new ParameterRange("material", material, material, 1, true), gap, wire, factor};
        } else
        {
            g = new ParameterRange[]{index(coreRecords(design).size()), stack, gap, wire, factor};
        }
        DefaultConfiguration conf = new DefaultConfiguration();
        Gene[] genes = new Gene[g.length];
        double[] s = new double[g.length];
        for (int i = 0; i < g.length; i++)
        {
            int[] bounds = g[i].getScaledBounds();
            genes[i] = new IntegerGene(conf, bounds[0], bounds[1]);
            s[i] = bounds[2];
        }
        InductorFitness fitness;
        if (design.isCustomCore())
        {
            fitness = windings == null ? new ParametricMaterialFitness(limits[0], limits[1], weight, this, s[0], s[1], s[2], s[3], s[4], s[6], s[7], s[8], design.getConductorMaterial())
                    : new ParametricWindingFitness(limits[0], limits[1], weight, this, windings, s[0], s[1], s[2], s[3], s[4], s[6], s[8]);
        } else
        {
            fitness = windings == null ? new DbMaterialFitness(limits[0], limits[1], weight, this, coreRecords(design), s[2], s[4], s[3], design.getConductorMaterial())
                    : new DbWindingFitness(limits[0], limits[1], weight, this, coreRecords(design), windings, s[2], s[4]);
        }
        conf.setFitnessFunction(fitness);
        conf.setSampleChromosome(new Chromosome(conf, genes));
        conf.setPopulationSize(POPULATION);
        Genotype population = Genotype.randomInitialGenotype(conf);
        for (int i = 0; i < GENERATIONS; i++)
        {
            population.evolve();
        }
        IChromosome best = population.getFittestChromosome();
        List result = new ArrayList();
        if (best.getFitnessValue() > 0)
        {
            Inductor inductor = fitness.createInductor(best);
            analyze(inductor);
            result.add(inductor);
        }
        return result;
    }
}
