// Stand-in for the genetic algorithm library's gene (package org.jgap), which no registry serves.
package org.jgap;

import java.util.Random;

public interface Gene {

    Object getAllele();

    void setAllele(Object allele);

    /** A new gene of the same kind and bounds, with a random allele. */
    Gene newGene(Random random);
}
