package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Pointer hit tests and highlight boxes.
 */
final class Hit {

    /**
     * Tells whether the point (px, py) lies in the box at x, y that is w wide and h high.
     */
    static boolean contains(int px, int py, int x, int y, int w, int h) {
        return px >= x && px < x + w && py >= y && py < y + h;
    }

    static void drawHighlight(Graphics g, int color, int x, int y, int w, int h) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }
}
