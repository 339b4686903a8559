package unnamed;

import javax.microedition.lcdui.Image;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator, headless, inside the test JVM.
 */
final class Emulator {

    /**
     * Starts the MIDlet unless it runs, waits for the game's page and closes what lies on top.
     */
    static GameCanvas start() throws InterruptedException {
        if (!running()) {
            Game.screens[0] = null;
            Headless.main(new String[]{"--resizableDevice", "240", "320", "--appclassloader", "system", "unnamed.Midlet"});
        }
        while (Game.screens[0] == null) {
            Thread.sleep(20);
        }
        Game.screens[1] = null;
        return Game.canvas;
    }

    static boolean running() {
        return Midlet.instance != null && MIDletBridge.getCurrentMIDlet() == Midlet.instance;
    }

    static void tap(int x, int y) {
        Game.canvas.pointerPressed(x, y);
        Game.canvas.pointerReleased(x, y);
    }

    /**
     * Paints the canvas and returns the colour at x, y.
     */
    static int pixel(int x, int y) {
        Image image = Image.createImage(Game.canvas.getWidth(), Game.canvas.getHeight());
        Game.canvas.paint(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
