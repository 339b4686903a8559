package unnamed;

/**
 * Receives the entry or button that a Menu's user chose.
 */
public interface ActionHandler {

    /**
     * src is the Menu that was chosen from, cmd the index of its selected entry.
     */
    void onAction(Object src, int cmd);
}
