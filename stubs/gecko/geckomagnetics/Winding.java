// Stand-in for the winding (wire) description of the magnetics library (package
// gecko.geckomagnetics), which no registry serves.
package gecko.geckomagnetics;

public class Winding {

    final WindingType type;
    final ConductorMaterial material;
    final double isolation, conductorDiameter;
    final int strands;

    /**
     * For litz wire conductorDiameter is the bare strand diameter; strands is 1 for solid round.
     */
    public Winding(WindingType type, ConductorMaterial material, double isolation, double conductorDiameter, int strands) {
        if (!(conductorDiameter > 0) || isolation < 0 || strands < 1) {
            throw new InvalidInductorException("Impossible wire: d=" + conductorDiameter + " s=" + isolation + " n=" + strands);
        }
        this.type = type;
        this.material = material;
        this.isolation = isolation;
        this.conductorDiameter = conductorDiameter;
        this.strands = strands;
    }

    /** Copper cross-section of one turn (m^2). */
    double conductorArea() {
        return strands * Math.PI * conductorDiameter * conductorDiameter / 4;
    }

    /** Outer diameter of one turn (m); litz strands bundle with a packing factor of 0.6. */
    double outerDiameter() {
        return (conductorDiameter + 2 * isolation) * Math.sqrt(strands / (type == WindingType.LITZ ? 0.6 : 1.0));
    }

    @Override
    public String toString() {
        return type + " " + material + " d=" + conductorDiameter + " m, s=" + isolation + " m, strands=" + strands;
    }
}
