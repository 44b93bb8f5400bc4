// Stand-in for the magnetics library's (package gecko.geckomagnetics) error for an inductor that
// cannot be built, e.g. a winding that does not fit the window; no registry serves that library.
package gecko.geckomagnetics;

public class InvalidInductorException extends RuntimeException {

    public InvalidInductorException(String message) {
        super(message);
    }
}
