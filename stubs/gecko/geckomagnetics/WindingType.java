// Stand-in for the winding types of the magnetics library (package gecko.geckomagnetics), which no
// registry serves.
package gecko.geckomagnetics;

public enum WindingType {
    SOLIDROUND, LITZ;
}
