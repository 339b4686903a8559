package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An entry of a Menu: a line of text at offset from the menu's left, y counted from the menu's y.
 */
public class Component extends Item {

    public int y;
    public int width;
    public int height;
    public int offset;
    public String text;
    public Font font;
    public Menu parent;

    public Component() {
    }

    public Component(int y, String text, Font font) {
        this.y = y;
        this.text = text;
        this.font = font;
        width = font.stringWidth(text);
        height = font.getHeight();
    }

    public void paint(Graphics g) {
        if (text != null) {
            g.setColor(0x000000);
            g.drawString(text, parent.left + offset, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Paints the entry over a highlight across the whole row.
     */
    public void paintPressed(Graphics g) {
        Hit.drawHighlight(g, 0xC1D5E0, parent.left, y, parent.right - parent.left, height);
        paint(g);
    }

    public void paintFlat(Graphics g) {
        paint(g);
    }

    /**
     * Paints the entry over a highlight of its own box only.
     */
    public void paintPressedFlat(Graphics g) {
        Hit.drawHighlight(g, 0xC1D5E0, parent.left + offset, y, width, height);
        paint(g);
    }
}
