package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The class that MIDP starts: it shows the game's canvas.
 */
public final class Midlet extends MIDlet {

    static Midlet instance;

    public Midlet() {
        instance = this;
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(new GameCanvas());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Ends the MIDlet.
     */
    static void quit() {
        instance.notifyDestroyed();
    }
}
