// Stand-in for the genetic algorithm library's chromosome interface (package org.jgap), which no
// registry serves.
package org.jgap;

public interface IChromosome {

    Gene getGene(int index);

    int size();

    double getFitnessValue();
}
