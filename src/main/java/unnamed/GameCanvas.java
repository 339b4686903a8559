package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the splash while SplashDelay runs, then paints Game.screens and hands keys and pointer
 * presses to the screen on top.
 */
final class GameCanvas extends Canvas implements Runnable {

    GameCanvas() {
        setFullScreenMode(true);
        GameState.current = new GameState();
        GameState.current.screenWidth = getWidth();
        GameState.current.screenHeight = getHeight();
        Game.canvas = this;
        new Thread(this).start();
    }

    /**
     * Runs SplashDelay, then shows the game's page.
     */
    public void run() {
        new SplashDelay(this).run();
        Game.screens[0] = new MenuScreen();
        repaint();
    }

    /**
     * The menu or dialog if one is open, else the game's page.
     */
    private MenuScreen top() {
        return Game.screens[1] != null ? Game.screens[1] : Game.screens[0];
    }

    protected void paint(Graphics g) {
        if (Game.screens[0] == null) {
            g.setColor(0x3296D4);
            g.fillRect(0, 0, getWidth(), getHeight());
            return;
        }
        for (int i = 0; i < Game.screens.length; i++) {
            if (Game.screens[i] != null) {
                Game.screens[i].paint(g);
                Game.screens[i].paintBody(g);
            }
        }
    }

    protected void keyPressed(int keyCode) {
        MenuScreen screen = top();
        if (screen == null) {
            return;
        }
        GameState.current.lastCommand = keyCode == -6 ? 99 : keyCode == -7 ? 98 : 0;
        GameState.current.lastKey = GameState.current.lastCommand != 0 ? GameState.current.lastCommand : getGameAction(keyCode);
        screen.updateFocus();
        screen.onCommand();
    }

    protected void pointerPressed(int x, int y) {
        MenuScreen screen = pointer(x, y);
        if (screen != null) {
            screen.refresh();
        }
    }

    protected void pointerReleased(int x, int y) {
        MenuScreen screen = pointer(x, y);
        if (screen != null) {
            screen.update();
        }
    }

    /**
     * Takes the pointer's position into GameState and returns the screen it goes to.
     */
    private MenuScreen pointer(int x, int y) {
        GameState.current.pointerX = x;
        GameState.current.pointerY = y;
        repaint();
        return top();
    }
}
