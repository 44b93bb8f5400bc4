package sollarel.ui;

/**
 * Owner of an input panel; the panel calls update() whenever one of its inputs changes.
 */
public interface InputPanelOwner {

    void update();
}
