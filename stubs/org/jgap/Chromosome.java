// Stand-in for the genetic algorithm library's chromosome (package org.jgap), which no registry
// serves. The fitness is evaluated once, on first request.
package org.jgap;

public class Chromosome implements IChromosome {

    private final Configuration conf;
    private final Gene[] genes;
    private double fitness = -1;

    public Chromosome(Configuration conf, Gene[] genes) {
        this.conf = conf;
        this.genes = genes;
    }

    public Gene getGene(int index) {
        return genes[index];
    }

    public int size() {
        return genes.length;
    }

    public double getFitnessValue() {
        if (fitness < 0) {
            double value = conf.getFitnessFunction().evaluate(this);
            fitness = value > 0 ? value : 0; // NaN counts as unfit
        }
        return fitness;
    }
}
