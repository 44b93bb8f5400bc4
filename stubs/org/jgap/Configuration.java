// Stand-in for the genetic algorithm library's configuration (package org.jgap), which no registry
// serves: fitness function, sample chromosome, population size and a random generator with a
// fixed seed, so that searches repeat.
package org.jgap;

import java.util.Random;

public class Configuration {

    private FitnessFunction fitnessFunction;
    private IChromosome sampleChromosome;
    private int populationSize = 50;
    private final Random random = new Random(20240613L);

    public void setFitnessFunction(FitnessFunction fitnessFunction) {
        this.fitnessFunction = fitnessFunction;
    }

    public FitnessFunction getFitnessFunction() {
        return fitnessFunction;
    }

    public void setSampleChromosome(IChromosome sampleChromosome) {
        this.sampleChromosome = sampleChromosome;
    }

    public IChromosome getSampleChromosome() {
        return sampleChromosome;
    }

    public void setPopulationSize(int populationSize) {
        this.populationSize = populationSize;
    }

    public int getPopulationSize() {
        return populationSize;
    }

    public Random getRandomGenerator() {
        return random;
    }
}
