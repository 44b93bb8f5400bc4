// Stand-in for the genetic algorithm library's fitness function (package org.jgap), which no
// registry serves.
package org.jgap;

public abstract class FitnessFunction {

    /** Fitness of a chromosome: non-negative, larger is better. */
    public abstract double evaluate(IChromosome c);
}
