package unnamed;

/**
 * An item that is either active or not, such as a check box.
 */
public abstract class Checkable extends Item {

    public boolean active;
}
