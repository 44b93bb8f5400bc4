package sollarel.inductor;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.ConductorMaterial;
import gecko.geckomagnetics.ECore;
import gecko.geckomagnetics.EInductor;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.WindingType;

import java.util.List;

import org.jgap.IChromosome;

import sollarel.ComponentLibrary;

/**
 * The fitness function for an inductor. Its core is created from a
 * record of the core database, its winding is a solid round
 * conductor of a single material.
 * 
 */
public class DbMaterialFitness extends InductorFitness {
    
	/*
	 * The core database.
	 */
	private final List coreRecords;
	
    /*
     * Various scale factors used for expressing the genetic information
     * in the chromosome. These values make gene values larger than 0 and
     * less than 1.
     */
    private final double scale2;
    private final double scale3;
    private final double scale4;

    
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
    public DbMaterialFitness(double maxVolume, double maxTemp, double weight, ComponentLibrary il, List coreRecords,
    		double scale2, double scale4, double scale3, ConductorMaterial conductorMaterial) {
        // The parameter order is scale2, scale4, scale3, so callers must pass them in that order,
        // not numerically.
        super(maxVolume, maxTemp, weight, il);
        this.coreRecords = coreRecords;
        this.scale2 = scale2;
        this.scale4 = scale4;
        this.scale3 = scale3;
        this.conductorMaterial = conductorMaterial;
    }

    /**
     * An implementation of the super-class's createInductor method used
     * by the super-class's evaluate method.
     */
    @Override
    public Inductor createInductor(IChromosome c) {
    	
    	// Create an ECore	
    	int p0 = getIntGene(c, 0);                    // Core record index.
        int p1 = getIntGene(c, 1);                    // Stack length.
        double p2 = getIntGene(c, 2) / scale2;  // Gap
        double p3 = getIntGene(c, 3) / scale3;       // AW
        double p4 = getIntGene(c, 4) / scale4;  // Reluctance
        
        // The record index must be within coreRecords. The gap is passed before the integer stack
        // length.
        ECore ecore = analyzer.createCore((GeneralDBRecord)coreRecords.get(p0), p2, p1);
        
        
        // Determine the number of turns required to produce a reasonable
        // inductance.
        ecore.calculateReluctance();
        // For example, a product of 400 gives 20 turns. A product below 0.5, or a NaN, rounds to 0
        // and is raised to 1.
        int nw = (int)Math.round(Math.sqrt(analyzer.scaleFactor(p4) * ecore.getReluctance()));
        if(nw < 1) {
            nw = 1;
        }
        
        // Get an inductor
        double h = ecore.getTotalWindowHeight() * 0.90;
        // Window fractions match the other fitness classes: 90% of height and 5% of width.
        double w = ecore.getWindowWidth() * 0.05;
        // A solid round winding of the configured material, with wire parameter p3 taken from gene
        // 3.
        EInductor inductor = new EInductor(
                ecore, 
                WindingType.SOLIDROUND,
                1e-05,
                p3,
                h, 
                w, 
                nw, 
                conductorMaterial);
        // Computed before return so the inductor is complete for analysis.
        inductor.calculateInductance();
        return inductor;
    }
}
