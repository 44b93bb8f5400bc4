// Stand-in for the core materials of the magnetics library (package gecko.geckomagnetics), which no
// registry serves. Steinmetz parameters in SI units: core loss density k * f^alpha * B^beta W/m^3.
package gecko.geckomagnetics;

public enum CoreMaterial {
    N27("N27 ferrite", 3.0, 1.35, 2.5, 2000), N87("N87 ferrite", 1.5, 1.4, 2.5, 2200),
    N97("N97 ferrite", 1.2, 1.4, 2.5, 2300), KOOL_MU("Kool Mu powder", 10.0, 1.3, 2.1, 60);

    private final String name;
    final double k, alpha, beta, permeability;

    CoreMaterial(String name, double k, double alpha, double beta, double permeability) {
        this.name = name;
        this.k = k;
        this.alpha = alpha;
        this.beta = beta;
        this.permeability = permeability;
    }

    @Override
    public String toString() {
        return name;
    }
}
