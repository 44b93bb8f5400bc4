package sollarel.inductor;

import gecko.geckodb.GeneralDBRecord;
import gecko.geckomagnetics.ECore;
import gecko.geckomagnetics.EInductor;
import gecko.geckomagnetics.Inductor;
import gecko.geckomagnetics.Winding;

import java.util.List;

import org.jgap.IChromosome;

import sollarel.ComponentLibrary;

/**
 * The fitness function for an inductor. Its core is created from a
 * record of the core database, its winding is from the winding
 * database.
 * 
 */
public class DbWindingFitness extends InductorFitness {
	
	/*
	 * The core database and winding database.
	 */
	private final List coreRecords;
	private final List windings;
	
	private final double scale2;
	private final double scale4;
    
    /**
     * Create an InductorFitness function.
     * @param maxVolume the maximum volume of an inductor
     * @param maxTemp the maximum allowed temperature rise
     * @param weight a weighting factor in the fitness function
     * @param il a ComponentLibrary that is used to perform analysis
     */
    public DbWindingFitness(double maxVolume, double maxTemp, double weight, ComponentLibrary il, List coreRecords,
    		List windings, double scale2, double scale4) {
        super(maxVolume, maxTemp, weight, il);
        this.coreRecords = coreRecords;
        this.windings = windings;
        this.scale2 = scale2;
        this.scale4 = scale4;
    }

    /**
     * An implementation of the super-class's createInductor method used
     * by the super-class's evaluate method.
     */
    @Override
    public Inductor createInductor(IChromosome c) {
    	
    	// Create an ECore	
    	int p0 = getIntGene(c, 0);                    // Core record index.
        // Stack length is taken as the raw integer gene, without scaling.
        int p1 = getIntGene(c, 1);                    // Stack length.
        double p2 = getIntGene(c, 2) / scale2;  // Gap
        
        // Index into the windings list. It must be within range, or get throws and evaluate does
        // not catch it.
        int p3 = getIntGene(c, 3);					  // Winding record index.
        
        double p4 = getIntGene(c, 4) / scale4;  // Reluctance
        
        // The record index must be within coreRecords. Note the argument order is gap before stack
        // length.
        ECore ecore = analyzer.createCore((GeneralDBRecord)coreRecords.get(p0), p2, p1);

        
        // Determine the number of turns required to produce a reasonable
        // inductance.
        ecore.calculateReluctance();
        // Same turn rule as the other fitness classes: round(sqrt(scaleFactor * reluctance)),
        // clamped below to 1.
        int nw = (int)Math.round(Math.sqrt(analyzer.scaleFactor(p4) * ecore.getReluctance()));
        if(nw < 1) {
            nw = 1;
        }
        
        // Each list element must be a Winding, or the cast throws.
        Winding winding = (Winding)windings.get(p3);
        
        // Get an inductor
        double h = ecore.getTotalWindowHeight() * 0.90;
        double w = ecore.getWindowWidth() * 0.05;
        // The database winding is used as is, with 90% of window height and 5% of window width.
        EInductor inductor = new EInductor(ecore, winding, h, w, nw);
        inductor.calculateInductance();
        return inductor;
    }
}
