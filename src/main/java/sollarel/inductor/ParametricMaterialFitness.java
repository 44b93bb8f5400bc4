package sollarel.inductor;

import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.ECore;
import gecko.geckomagnetics.EInductor;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.WindingType;

import org.jgap.IChromosome;

import sollarel.ComponentLibrary;

/**
 * The fitness function for an inductor. Its core is created from
 * parameters carried in the genes, its winding is a solid round
 * conductor of a single material.
 * 
 */
public class ParametricMaterialFitness extends InductorFitness {
    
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
    private final double scale7;
    private final double scale8;
    
    /*
     * All inductors have windings constructed from the same material
     * held in this member.
     */
    private final ConductorMaterial conductorMaterial;  

    /**
     * Create an InductorFitness function.
     * @param maxVolume the maximum volume of an inductor
     * @param maxTemp the maximum allowed temperature rise
     * @param weight a weighting factor in the fitness function
     * @param il a ComponentLibrary that is used to perform analysis
     */
    public ParametricMaterialFitness(double maxVolume, double maxTemp, double weight, ComponentLibrary il, double f0, double f1,
            double f2, double f3, double f4, double f6, double f7, double f8, ConductorMaterial conductorMaterial) {
        // There is no scale5 because gene 5 is a material index passed to the library unscaled.
        super(maxVolume, maxTemp, weight, il);
        this.scale0 = f0;
        this.scale1 = f1;
        this.scale2 = f2;
        this.scale3 = f3;
        this.scale4 = f4;
        this.scale6 = f6;
        this.scale7 = f7;
        this.scale8 = f8;
        this.conductorMaterial = conductorMaterial;
    }

    /**
     * An implementation of the super-class's createInductor method used
     * by the super-class's evaluate method.
     */
    @Override
    public Inductor createInductor(IChromosome c) {
    	
    	// Create an ECore	
        double p0 = getIntGene(c, 0) / scale0;      // coreEQVolume
        double p1 = getIntGene(c, 1) / scale1;      // stack length
        double p2 = getIntGene(c, 2) / scale2;      // window width
        double p3 = getIntGene(c, 3) / scale3;      // window height
        double p4 = getIntGene(c, 4) / scale4;      // NHW
        // Used unscaled, so the gene's range must match the indices createCore accepts.
        int materialIndex = getIntGene(c, 5);
        double p6 = getIntGene(c, 6) / scale6;        // Gap
        double p7 = getIntGene(c, 7) / scale7;        // AW
        double p8 = getIntGene(c, 8) / scale8;        // Reluctance
        ECore ecore = analyzer.createCore(p0, p1, p2, p3, p4, materialIndex, p6);
        
        // Determine the number of turns required to produce a reasonable
        // inductance.
        ecore.calculateReluctance();
        // Turns are sqrt(scaleFactor * reluctance), rounded. A product of 400 gives 20 turns, and
        // a product of 0.2 gives round(0.447) = 0.
        int nw = (int)Math.round(Math.sqrt(analyzer.scaleFactor(p8) * ecore.getReluctance()));
        // Clamps to at least one turn, including when a negative product makes sqrt NaN and
        // Math.round returns 0.
        if(nw < 1) {
            nw = 1;
        }
        
        // Get an inductor
        double h = ecore.getTotalWindowHeight() * 0.90;
        // The winding gets 90% of the total window height and 5% of the window width. For example,
        // a window width of 20 gives w = 1.
        double w = ecore.getWindowWidth() * 0.05;
        // The winding is always solid round wire of the single configured material, built with the
        // fixed value 1e-05 and the gene-derived p7.
        EInductor inductor = new EInductor(
                ecore, 
                WindingType.SOLIDROUND,
                1e-05,
                p7,
                h, 
                w, 
                nw, 
                conductorMaterial);
        // Inductance is computed here so the returned inductor already carries it when evaluate
        // analyses it.
        inductor.calculateInductance();
        return inductor;
    }
}
