package sollarel.ui;

/**
 * Owner of an input panel; the panel calls clear() whenever one of its inputs changes.
 */
public interface ClearableOutput {

    void clear();
}
