// Stand-in for the magnetics library's (package gecko.geckomagnetics) error for a core whose
// geometry cannot exist; no registry serves that library.
package gecko.geckomagnetics;

public class InvalidCoreException extends RuntimeException {

    public InvalidCoreException(String message) {
        super(message);
    }
}
