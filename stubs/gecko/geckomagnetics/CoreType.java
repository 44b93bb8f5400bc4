// Stand-in for the core type of the magnetics library (package gecko.geckomagnetics), which no
// registry serves.
package gecko.geckomagnetics;

public enum CoreType {
    ECORE("E core"), TOROID("Toroid");

    private final String name;

    CoreType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
