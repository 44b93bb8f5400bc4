// Stand-in for the inductor base class of the magnetics library (package gecko.geckomagnetics),
// which no registry serves.
package gecko.geckomagnetics;

public abstract class Inductor {

    public enum Convection { NATURAL, FORCED }

    public enum ForcedFlow { FRONTBACK, SIDEWAYS, BOTTOMTOP }

    public enum Orientation { VERTICAL, HORIZONTAL }

    public enum Sides { TOP, BOTTOM, LEFT, RIGHT, FRONT, BACK }

    /** Volume of the box enclosing core and winding (m^3). */
    public abstract double calculateBoxedVolume();
}
