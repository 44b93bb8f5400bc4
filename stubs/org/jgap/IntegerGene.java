// Stand-in for the genetic algorithm library's integer gene (package org.jgap), which no registry
// serves: an Integer allele between lower and upper (inclusive).
package org.jgap;

import java.util.Random;

public class IntegerGene implements Gene {

    private final int lower, upper;
    private Integer allele;

    public IntegerGene(Configuration conf, int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
        allele = lower;
    }

    public Object getAllele() {
        return allele;
    }

    public void setAllele(Object allele) {
        this.allele = Math.max(lower, Math.min(upper, (Integer) allele));
    }

    public Gene newGene(Random random) {
        IntegerGene gene = new IntegerGene(null, lower, upper);
        gene.allele = lower + random.nextInt(upper - lower + 1);
        return gene;
    }
}
