package sollarel.inductor;

import gecko.geckomagnetics.ECore;
import gecko.geckomagnetics.EInductor;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.Winding;

import java.util.List;

import org.jgap.IChromosome;

import sollarel.ComponentLibrary;

/**
 * The fitness function for an inductor. Its core is created from
 * parameters carried in the genes, its winding is from the winding
 * database.
 * 
 */
public class ParametricWindingFitness extends InductorFitness {
    
    /*
     * Various scale factors used for expressing the genetic information
     * in the chromosome. These values make gene values larger than 0 and
     * less than 1.
     */
    private final double scale0;
    private final double scale1;
    private final double scale2;
    private final double scale3;
    private final double scale4;
    private final double scale6;
    private final double scale8;
    
    /*
	 * The winding database.
	 */
	private final List windings;
    
    /**
     * Create an InductorFitness function.
     * @param maxVolume the maximum volume of an inductor
     * @param maxTemp the maximum allowed temperature rise
     * @param weight a weighting factor in the fitness function
     * @param il a ComponentLibrary that is used to perform analysis
     */
    public ParametricWindingFitness(double maxVolume, double maxTemp, double weight, 
    		ComponentLibrary il, List windings, double f0, double f1,
            double f2, double f3, double f4, double f6, double f8) {
        // There is no scale5 or scale7 because genes 5 and 7 are indices used unscaled.
        super(maxVolume, maxTemp, weight, il);
        this.windings = windings;
        this.scale0 = f0;
        this.scale1 = f1;
        this.scale2 = f2;
        this.scale3 = f3;
        this.scale4 = f4;
        this.scale6 = f6;
        this.scale8 = f8;
    }

    /**
     * An implementation of the super-class's createInductor method used
     * by the super-class's evaluate method.
     */
    @Override
    public Inductor createInductor(IChromosome c) {
    	
    	// Create an ECore	
        double p0 = getIntGene(c, 0) / scale0;  	           // coreEQVolume
        double p1 = getIntGene(c, 1) / scale1; 	       // stack length
        double p2 = getIntGene(c, 2) / scale2;      	       // window width
        double p3 = getIntGene(c, 3) / scale3;      	       // window height
        double p4 = getIntGene(c, 4) / scale4;      	       // NHW
        // Material index passed raw to createCore. The gene's range must match the valid indices.
        int materialIndex = getIntGene(c, 5);
        double p6 = getIntGene(c, 6) / scale6;       // Gap
        
        // Index into windings. An out-of-range value throws from get, which evaluate does not
        // catch.
        int p7 = getIntGene(c, 7);									   // Winding record index.
        
        double p8 = getIntGene(c, 8) / scale8;  // Reluctance
        
        // The core is built from genes 0 to 6, and only the gap is a separate argument after the
        // material index.
        ECore ecore = analyzer.createCore(p0, p1, p2, p3, p4, materialIndex, p6);
        
        
        // Determine the number of turns required to produce a reasonable
        // inductance.
        ecore.calculateReluctance();
        // For example, a scaleFactor times reluctance of 144 gives 12 turns. Rounding can give 0,
        // which is clamped below.
        int nw = (int)Math.round(Math.sqrt(analyzer.scaleFactor(p8) * ecore.getReluctance()));
        if(nw < 1) {
            nw = 1;
        }
        
        // Each element of windings must be a Winding, or the cast throws.
        Winding winding = (Winding)windings.get(p7);
        
        // Get an inductor
        double h = ecore.getTotalWindowHeight() * 0.90;
        double w = ecore.getWindowWidth() * 0.05;
        // The winding from the list is used unchanged, given 90% of window height, 5% of width and
        // nw turns.
        EInductor inductor = new EInductor(ecore, winding, h, w, nw);
        inductor.calculateInductance();
        return inductor;
    }
}
