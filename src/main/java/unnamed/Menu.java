package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A list of Components, one of them selected. The entries' y is counted from the menu's y.
 */
public class Menu extends Item {

    public Vector items = new Vector();
    public int selectedIndex = -1;
    public boolean focused;
    /**
     * For MenuScreen.updateFocus: 0 focuses the menu and resets its selection, 1 only focuses it.
     */
    public int mode;
    public Font font;
    public boolean listStyle = true;
    /**
     * The selected entry, or null.
     */
    public Component pressedItem;
    public int left;
    public int right;
    public int y;
    public int height;

    public void setBounds(int x, int y, int width, int height) {
        left = x;
        right = x + width;
        this.y = y;
        this.height = height;
    }

    /**
     * Adds an entry on a new row below the last one.
     */
    public void add(Component c) {
        c.y = 0;
        if (!items.isEmpty()) {
            Component last = (Component) items.lastElement();
            c.y = last.y + last.height;
        }
        c.offset = 0;
        c.parent = this;
        items.addElement(c);
    }

    /**
     * Adds an entry on the last row, just right of the last entry.
     */
    public void addBeside(Component c) {
        Component last = (Component) items.lastElement();
        c.y = last.y;
        c.offset = last.offset + last.width;
        c.parent = this;
        items.addElement(c);
    }

    /**
     * The entries that selectedIndex counts.
     */
    protected Vector entries() {
        return items;
    }

    /**
     * The key that steps the selection forward by one, or back by one when negative.
     */
    protected int step(int key) {
        return key == Canvas.DOWN ? 1 : key == Canvas.UP ? -1 : 0;
    }

    public Component getSelected() {
        Vector entries = entries();
        return selectedIndex >= 0 && selectedIndex < entries.size() ? (Component) entries.elementAt(selectedIndex) : null;
    }

    /**
     * Selects the entry at index; -1 clears the selection.
     */
    public void select(int index) {
        selectedIndex = index;
        pressedItem = getSelected();
        for (int i = 0; i < items.size(); i++) {
            Object e = items.elementAt(i);
            if (e instanceof IconItem) {
                ((IconItem) e).highlighted = e == pressedItem;
            }
        }
    }

    public void resetSelection() {
        select(0);
    }

    /**
     * Steps the selection for the last key, stopping at the ends; FIRE chooses the selected entry.
     */
    public void moveSelection() {
        int key = GameState.current.lastKey;
        int index = selectedIndex + step(key);
        if (key == Canvas.FIRE) {
            if (getSelected() != null) {
                owner.onAction(this, selectedIndex);
            }
        } else if (index >= 0 && index < entries().size()) {
            select(index);
        }
    }

    public boolean isTarget() {
        return Hit.contains(GameState.current.pointerX, GameState.current.pointerY, left, y, right - left, height);
    }

    /**
     * Selects the entry under the pointer.
     */
    public void refresh() {
        int index = touched();
        if (index >= 0) {
            select(index);
        }
    }

    /**
     * Chooses the selected entry when the pointer is released on it.
     */
    public void update() {
        int index = touched();
        if (index >= 0 && index == selectedIndex) {
            owner.onAction(this, index);
        }
    }

    private int touched() {
        Vector entries = entries();
        for (int i = 0; i < entries.size(); i++) {
            Component c = (Component) entries.elementAt(i);
            if (Hit.contains(GameState.current.pointerX, GameState.current.pointerY - y, left + c.offset, c.y, c.width, c.height)) {
                return i;
            }
        }
        return -1;
    }

    public void paint(Graphics g) {
        g.translate(0, y);
        for (int i = 0; i < items.size(); i++) {
            paintItem((Component) items.elementAt(i), g);
        }
        g.translate(0, -y);
    }

    /**
     * Paints one entry, the selected one pressed while the menu has focus.
     */
    public void paintItem(Component item, Graphics g) {
        g.setFont(font);
        if (focused && getSelected() == item) {
            item.paintPressedFlat(g);
        } else {
            item.paintFlat(g);
        }
    }
}
