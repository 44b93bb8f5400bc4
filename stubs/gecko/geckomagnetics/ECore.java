// Stand-in for the E core of the magnetics library (package gecko.geckomagnetics), which no
// registry serves. Textbook model of an E-E core pair: outer legs and yokes carry half the flux
// (outer legs wm/2 wide), magnetic path le = h + hw + 2 ww + wm, cross-section Ae = wm l, and an
// air gap g in the flux path.
package gecko.geckomagnetics;

public class ECore {

    static final double MU0 = 4e-7 * Math.PI;

    final double w, h, wm, hw, l, gap;
    final CoreMaterial material;
    private double reluctance;

    /**
     * @param w total width, h total height of the pair, wm centre leg width, hw window height,
     * l length (depth), all in metres; gap the air gap (m)
     */
    public ECore(double w, double h, double wm, double hw, double l, CoreMaterial material, double gap) {
        this.w = w;
        this.h = h;
        this.wm = wm;
        this.hw = hw;
        this.l = l;
        this.material = material;
        this.gap = gap;
        if (!(w > 0 && h > 0 && wm > 0 && hw > 0 && l > 0 && gap >= 0) || !(getWindowWidth() > 0) || !(hw < h) || material == null) {
            throw new InvalidCoreException("Impossible core: w=" + w + " h=" + h + " wm=" + wm + " hw=" + hw + " l=" + l + " g=" + gap);
        }
    }

    /** Effective cross-section Ae (m^2). */
    double area() {
        return wm * l;
    }

    /** Effective magnetic path length le (m). */
    double pathLength() {
        return h + hw + 2 * getWindowWidth() + wm;
    }

    /** Reluctance of core path plus gap: le/(mu0 mur Ae) + g/(mu0 Ae). */
    public double calculateReluctance() {
        reluctance = pathLength() / (MU0 * material.permeability * area()) + gap / (MU0 * area());
        return reluctance;
    }

    public double getReluctance() {
        return reluctance;
    }

    public double getTotalWindowHeight() {
        return hw;
    }

    public double getWindowWidth() {
        return (w - 2 * wm) / 2;
    }

    @Override
    public String toString() {
        return String.format("E core %s: w=%.1f h=%.1f wm=%.1f hw=%.1f l=%.1f mm, gap=%.2f mm", material, w * 1e3, h * 1e3, wm * 1e3, hw * 1e3, l * 1e3, gap * 1e3);
    }
}
