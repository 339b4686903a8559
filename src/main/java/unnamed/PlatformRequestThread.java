package unnamed;

import javax.microedition.midlet.MIDlet;

final class PlatformRequestThread extends Thread {

    PlatformRequestThread(GameCanvas owner) {
    }

    public final void run() {
        try {
            ((MIDlet) Midlet.instance).platformRequest("    ");
            // Skipped when platformRequest throws, so the MIDlet keeps running then.
            Midlet.quit();
        } catch (Exception e) {
            // failures of the platform request are ignored
        }
    }
}
