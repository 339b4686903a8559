/*
 * Menu whose items may hold their own panels. Moving the selection hands focus from the old item's
 * panel to the new one, and update and refresh first clear the selected item's inner highlight. In
 * list style, painting draws each item followed by a separator line.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class KeyNavigator extends Menu {

    /**
     * When an IconItem or ListScreen is selected, its inner panel loses focus before the move and
     * the newly selected one gains it. Only DOWN and UP step this menu's own selection.
     */
    public final void moveSelection() {
        Component item;
        if ((item = getSelected()) instanceof IconItem) {
            IconItem selected;
            if ((selected = (IconItem) getSelected()) != null) {
                selected.panel.focused = false;
                if (selected.panel.selectedIndex < 0) {
                    selected.panel.resetSelection();
                }
            }
            // The superclass moves this menu's own selection; focus then goes to whatever item it
            // lands on, if that item is also an IconItem.
            super.moveSelection();
            Component next;
            IconItem target;
            if ((next = getSelected()) instanceof IconItem && (target = (IconItem) next) != null) {
                target.panel.focused = true;
                if (GameState.current.lastKey == Canvas.LEFT) {
                    // LEFT or RIGHT also steps the new panel's index by one, after focus has moved.
                    target.panel.selectedIndex--;
                    target.panel.applySelection();
                } else if (GameState.current.lastKey == Canvas.RIGHT) {
                    target.panel.selectedIndex++;
                    target.panel.applySelection();
                }
            }
        } else if (item instanceof ListScreen) {
            ListScreen selected;
            if ((selected = (ListScreen) getSelected()) != null) {
                selected.panel.focused = false;
                if (selected.panel.selectedIndex < 0) {
                    selected.panel.resetSelection();
                }
            }
            super.moveSelection();
            Component next;
            ListScreen target;
            if ((next = getSelected()) instanceof ListScreen && (target = (ListScreen) next) != null) {
                target.panel.focused = true;
                if (GameState.current.lastKey == Canvas.LEFT) {
                    target.panel.selectedIndex--;
                    target.panel.applySelection();
                } else if (GameState.current.lastKey == Canvas.RIGHT) {
                    target.panel.selectedIndex++;
                    target.panel.applySelection();
                }
            }
        } else if (GameState.current.lastKey == Canvas.DOWN) {
            select(selectedIndex + 1);
        } else if (GameState.current.lastKey == Canvas.UP) {
            select(selectedIndex - 1);
        }
    }

    public final void update() {
        // The selected item's inner panel is deselected with index -1 before the superclass
        // handles the event.
        clearHighlight();
        super.update();
    }

    public final void refresh() {
        clearHighlight();
        super.refresh();
    }

    private void clearHighlight() {
        Component current;
        if ((current = getSelected()) == null) {
            return;
        }
        // Only ListScreen and IconItem carry an inner panel to clear; other selected items are
        // left as they are.
        if (current instanceof ListScreen) {
            ((ListScreen) current).panel.select(-1);
        } else if (current instanceof IconItem) {
            ((IconItem) current).panel.select(-1);
        }
    }

    public final void paintItem(Component item, Graphics g) {
        g.setFont(font);
        // In list style the item is painted and may then get a separator. Flat style paints only
        // the item and returns before the separator code.
        if (listStyle) {
            if (pressedItem == item) {
                item.paintPressed(g);
            } else {
                item.paint(g);
            }
        } else if (pressedItem == item) {
            item.paintPressedFlat(g);
            return;
        } else {
            item.paintFlat(g);
            return;
        }
        int h;
        int j;
        if ((j = items.size()) == 0) {
            h = 0;
        } else {
            h = 0;
            // The loop looks for the item's index. When the item is absent, h ends at -1, which is
            // never the last index, so a separator is still drawn.
            for (int index = 0; index < j; ++index) {
                if (item == items.elementAt(index)) {
                    h = index;
                    break;
                }
                h = -1;
            }
            // only the last item of the list gets no separator line
            if (h == j - 1) {
                h = 1;
            } else {
                h = 0;
            }
        }
        if (h == 0) {
            int oldColor = g.getColor();
            g.setColor(0xC1D5E0);
            // The line runs across the menu just below the item, at its y plus height.
            g.drawLine(left, item.y + item.height, right, item.y + item.height);
            g.setColor(oldColor);
        }
    }
}
