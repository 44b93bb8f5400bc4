package sollarel.ui;

/**
 * Owner of an input panel; the panel calls conditionsChanged() whenever one of its inputs changes.
 */
public interface ConditionsController {

    void conditionsChanged();
}
