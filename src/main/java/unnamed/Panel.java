package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Lines of text with buttons below them. The selection moves among the buttons, by LEFT and RIGHT.
 */
public class Panel extends Menu {

    public Vector buttons = new Vector();
    /**
     * The height of the text lines.
     */
    public int contentHeight;

    /**
     * Breaks text into lines no wider than width, one Component a line.
     */
    public static Panel fromText(String text, int width, Font font) {
        Panel panel = new Panel();
        panel.font = font;
        int start = 0;
        for (int end = 1; end <= text.length(); end++) {
            if (end == text.length() || font.substringWidth(text, start, end + 1 - start) > width) {
                panel.add(new Component(0, text.substring(start, end), font));
                start = end;
            }
        }
        panel.contentHeight = panel.items.size() * font.getHeight();
        return panel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    protected Vector entries() {
        return buttons;
    }

    protected int step(int key) {
        return key == Canvas.RIGHT ? 1 : key == Canvas.LEFT ? -1 : 0;
    }

    /**
     * Moves selectedIndex back onto a button and selects it.
     */
    public void applySelection() {
        select(Math.max(0, Math.min(selectedIndex, buttons.size() - 1)));
    }

    /**
     * Paints the panel with its text centred in its height.
     */
    public void paintContent(Graphics g) {
        int dy = height - contentHeight >> 1;
        g.translate(0, dy);
        paint(g);
        g.translate(0, -dy);
    }
}
