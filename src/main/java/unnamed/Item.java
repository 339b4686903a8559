package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something a screen holds. Its owner hears the entries chosen in it.
 */
public abstract class Item {

    public ActionHandler owner;

    /**
     * Tells whether the last pointer press lies on this item. Plain items take no pointer input.
     */
    public boolean isTarget() {
        return false;
    }

    /**
     * Called when the pointer is released on the item.
     */
    public void update() {
    }

    /**
     * Called when the pointer is pressed on the item.
     */
    public void refresh() {
    }

    public abstract void paint(Graphics g);
}
