// Stand-in for the E-core inductor of the magnetics library (package gecko.geckomagnetics), which
// no registry serves. Textbook models: L = N^2/R; turns wound in layers around the centre leg
// inside the window; Steinmetz core losses of the AC flux swing; winding losses from the DC
// resistance with a round-wire skin-effect factor; temperature rise = losses / (h * box surface).
package gecko.geckomagnetics;

public class EInductor extends Inductor {

    private final ECore core;
    private final Winding winding;
    private final double clearance, build;
    private final int turns;
    private double inductance, coreLosses, windingLosses, temperatureRise;

    public EInductor(ECore core, WindingType type, double isolation, double conductorDiameter, double windingHeight, double clearance, int turns, ConductorMaterial material) {
        this(core, new Winding(type, material, isolation, conductorDiameter, 1), windingHeight, clearance, turns);
    }

    /**
     * @param windingHeight winding height available in the window (m), clearance clearance between
     * centre leg and winding (m), turns the number of turns
     */
    public EInductor(ECore core, Winding winding, double windingHeight, double clearance, int turns) {
        this.core = core;
        this.winding = winding;
        this.clearance = clearance;
        this.turns = turns;
        double d = winding.outerDiameter();
        int perLayer = (int) Math.floor(windingHeight / d);
        if (!(windingHeight > 0 && clearance >= 0 && turns > 0 && windingHeight <= core.hw) || perLayer < 1) {
            throw new InvalidInductorException("Impossible winding: h=" + windingHeight + " w=" + clearance + " N=" + turns);
        }
        build = Math.ceil((double) turns / perLayer) * d;
        if (clearance + build > core.getWindowWidth()) {
            throw new InvalidInductorException("Winding of " + turns + " turns does not fit the window");
        }
    }

    public double calculateInductance() {
        inductance = turns * turns / core.calculateReluctance();
        return inductance;
    }

    /** Box of the core, lengthened by the winding that stands out in front and behind. */
    @Override
    public double calculateBoxedVolume() {
        return core.w * core.h * (core.l + 2 * (clearance + build));
    }

    /** Mean length of one turn (m). */
    private double turnLength() {
        return 2 * (core.wm + core.l) + 2 * Math.PI * (clearance + build / 2);
    }

    /**
     * Losses and heating under the given inductor current at the given switching frequency.
     * @param ignoreHF skip the skin effect; heatTransfer in W/(m^2 K)
     * @return {losses W, boxed volume m^3, temperature rise K}
     */
    public double[] analyze(Waveform current, double frequency, boolean ignoreHF, double heatTransfer) {
        double[] s = current.statistics();
        calculateInductance();
        double flux = inductance * s[2] / 2 / (turns * core.area());       // peak AC flux density (T)
        double coreVolume = core.area() * core.pathLength();
        CoreMaterial m = core.material;
        coreLosses = frequency > 0 ? m.k * Math.pow(frequency, m.alpha) * Math.pow(flux, m.beta) * coreVolume : 0;
        double rho = winding.material.resistivity;
        double rdc = rho * turnLength() * turns / winding.conductorArea();
        double skin = 1;
        if (!ignoreHF && winding.type == WindingType.SOLIDROUND && frequency > 0) {
            double skinDepth = Math.sqrt(rho / (Math.PI * frequency * ECore.MU0));
            skin = Math.max(1, winding.conductorDiameter / (4 * skinDepth) + 0.25);
        }
        double ac2 = Math.max(0, s[1] * s[1] - s[0] * s[0]);
        windingLosses = rdc * (s[0] * s[0] + skin * ac2);
        double depth = core.l + 2 * (clearance + build);
        double surface = 2 * (core.w * core.h + core.w * depth + core.h * depth);
        temperatureRise = getTotalLosses() / (heatTransfer * surface);
        return new double[]{getTotalLosses(), calculateBoxedVolume(), temperatureRise};
    }

    /** The losses of the last analysis (W). */
    public double getTotalLosses() {
        return coreLosses + windingLosses;
    }

    @Override
    public String toString() {
        return core + "\nWinding: " + turns + " turns of " + winding
                + String.format("\nInductance: %.3g H\nBoxed volume: %.3g m^3\nCore losses: %.3g W\nWinding losses: %.3g W\nTemperature rise: %.3g K",
                        inductance, calculateBoxedVolume(), coreLosses, windingLosses, temperatureRise);
    }
}
