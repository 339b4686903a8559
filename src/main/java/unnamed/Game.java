package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The game's screens and what they share.
 */
final class Game {

    /**
     * Index 0 is the game's page, index 1 the menu or dialog on top of it, or null.
     */
    static MenuScreen[] screens = new MenuScreen[2];
    /**
     * A blank placeholder.
     */
    static Image logo;
    static GameCanvas canvas;

    static void repaintScreen() {
        canvas.repaint();
    }

    /**
     * Loads what the screens use.
     */
    static void prepare() {
        logo = Image.createImage(20, 20);
    }

    /**
     * Closes the menu or dialog on top and shows the game again.
     */
    static void resumeGame() {
        screens[1] = null;
        repaintScreen();
    }
}
