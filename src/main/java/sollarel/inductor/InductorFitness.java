package sollarel.inductor;

import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.InvalidCoreException;
import gecko.geckomagnetics.InvalidInductorException;

import org.jgap.FitnessFunction;
import org.jgap.IChromosome;

import sollarel.ComponentLibrary;

/**
 * The base class of fitness functions used for inductor optimizations. It
 * provides the facility to calculate the fitness of a chromosome, but
 * the creation of an inductor to satisfy that chromosome is application
 * specific and must be overridden in sub-classes.
 * 
 */
public abstract class InductorFitness extends FitnessFunction {

    /*
     * The maximum volume of inductor permitted.
     */
    private final double maxVolume;

    /*
     * The maximum temperature rise above ambient allowed in
     * the inductor.
     */
    private final double maxTemperatureRise;

    /*
     * A weighting factor complement to the weight factor in the
     * fitness function. The larger this value, the more efficient
     * the inductor is valued, while the lower this value, the
     * cooler valued the inductor.
     */
    private final double weight;

    /*
     * The inductor library - used to perform CAD.
     */
    protected final ComponentLibrary analyzer;

    /**
     * Create a new InductorFitness function.
     * @param maxVolume the maximum volume of an inductor
     * @param maxTemperatureRise the maximum permitted temperature rise
     * @param weight a weighting factor - smaller give cooler inductors
     */
    public InductorFitness(double maxVolume, double maxTemperatureRise, double weight, ComponentLibrary analyzer) {
        this.maxVolume = maxVolume;
        this.maxTemperatureRise = maxTemperatureRise;
        this.weight = weight;
        this.analyzer = analyzer;
    }

	/**
	 * Return the resultant inductor produced when the
	 * genes in `C' are applied. Override in sub-classes.
	 */
    public abstract Inductor createInductor(IChromosome c);
    
    /**
     * A method to evaluate a particular chromsome. JGAP will call
     * this method as part of its evolution process.
     */
    public double evaluate(IChromosome c)  {
        // Zero is the fitness for a design that is too large, runs too hot, or whose core or
        // inductor is rejected by the library.
        double value = 0.0;
        try {
        	// Get an inductor
            Inductor inductor = createInductor(c);
            
            // Written as "not greater than", so a volume exactly equal to maxVolume is still
            // accepted.
            if(!(inductor.calculateBoxedVolume() > maxVolume)) {
                // Only the first element of the analysis result is read. It must be a double[]
                // with at least three entries, and entry 2 is compared with the temperature limit.
                double[] vals = (double[])analyzer.analyze(inductor)[0];
                if(!(vals[2] > maxTemperatureRise)) {
                    // Both terms reward small values. For example, weight 0.5, vals[0] = 10 and
                    // vals[1] = 0.01 give 0.5*100000/100 + 0.5*40/100 = 500.2. A zero in a term
                    // with positive weight gives infinite fitness.
                    value = weight * 100000 / Math.pow(vals[0], 2.0) + (1 - weight) * 40 / Math.pow(vals[1] * 1000, 2.0);
                }
            }
        } 
        catch (InvalidCoreException ice) {
        	// Do nothing - value = 0.0
        }
        catch (InvalidInductorException iie) {
            // Do nothing - value = 0.0
        }
        // Any exception other than the two caught above propagates out of evaluate, e.g. a bad
        // record index or a non-Integer allele.
        return value;
    }
    
    /**
     * Return a gene (from the given chromosome) at the given index
     * as an integer. Used mostly to communicate integer values to
     * gene values of type double.
     */ 
    protected int getIntGene(IChromosome c, int idx) {
        // The allele must be an Integer, otherwise the cast throws ClassCastException.
        return ((Integer)c.getGene(idx).getAllele()).intValue();
    }
}
