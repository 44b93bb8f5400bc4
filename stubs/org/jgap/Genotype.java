// Stand-in for the genetic algorithm library's population (package org.jgap), which no registry
// serves. Each evolve() keeps the fittest chromosome and fills the rest of the population with
// children of tournament-selected parents (uniform crossover, then mutation of each gene with
// probability 1/size).
package org.jgap;

import java.util.Random;

public class Genotype {

    private final Configuration conf;
    private IChromosome[] population;

    private Genotype(Configuration conf, IChromosome[] population) {
        this.conf = conf;
        this.population = population;
    }

    public static Genotype randomInitialGenotype(Configuration conf) {
        IChromosome[] population = new IChromosome[conf.getPopulationSize()];
        for (int i = 0; i < population.length; i++) {
            population[i] = child(conf, conf.getSampleChromosome(), conf.getSampleChromosome(), 1.0);
        }
        return new Genotype(conf, population);
    }

    /** Uniform crossover of a and b, each gene then replaced at random with the given rate. */
    private static IChromosome child(Configuration conf, IChromosome a, IChromosome b, double mutationRate) {
        Random random = conf.getRandomGenerator();
        Gene[] genes = new Gene[a.size()];
        for (int i = 0; i < genes.length; i++) {
            Gene parent = (random.nextBoolean() ? a : b).getGene(i);
            genes[i] = parent.newGene(random);
            if (random.nextDouble() >= mutationRate) {
                genes[i].setAllele(parent.getAllele());
            }
        }
        return new Chromosome(conf, genes);
    }

    private IChromosome tournament() {
        Random random = conf.getRandomGenerator();
        IChromosome a = population[random.nextInt(population.length)];
        IChromosome b = population[random.nextInt(population.length)];
        return a.getFitnessValue() >= b.getFitnessValue() ? a : b;
    }

    public void evolve() {
        IChromosome[] next = new IChromosome[population.length];
        next[0] = getFittestChromosome();
        for (int i = 1; i < next.length; i++) {
            next[i] = child(conf, tournament(), tournament(), 1.0 / next[0].size());
        }
        population = next;
    }

    public IChromosome getFittestChromosome() {
        IChromosome best = population[0];
        for (IChromosome c : population) {
            if (c.getFitnessValue() > best.getFitnessValue()) {
                best = c;
            }
        }
        return best;
    }
}
