package unnamed;

import javax.microedition.midlet.MIDlet;

final class PlatformRequestThread extends Thread {

    PlatformRequestThread(ct owner) {
    }

    public final void run() {
        try {
            ((MIDlet) Midlet.instance).platformRequest("    ");
            // Skipped when platformRequest throws, so the MIDlet keeps running then.
            Midlet.exit();
        } catch (Exception e) {
            // failures of the platform request are ignored
        }
    }
}
