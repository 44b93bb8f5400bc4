// Stand-in for the genetic algorithm library's default configuration (package org.jgap), which no
// registry serves: tournament selection, uniform crossover and per-gene mutation (in Genotype).
package org.jgap;

public class DefaultConfiguration extends Configuration {
}
