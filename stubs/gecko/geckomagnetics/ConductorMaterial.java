// Stand-in for the conductor materials of the magnetics library (package gecko.geckomagnetics),
// which no registry serves. Resistivity in ohm metres.
package gecko.geckomagnetics;

public enum ConductorMaterial {
    COPPER("Copper", 1.72e-8), ALUMINIUM("Aluminium", 2.82e-8);

    private final String name;
    final double resistivity;

    ConductorMaterial(String name, double resistivity) {
        this.name = name;
        this.resistivity = resistivity;
    }

    @Override
    public String toString() {
        return name;
    }
}
