package unnamed;

final class PlatformRequestThread extends Thread {

    PlatformRequestThread(GameCanvas owner) {
    }

    public final void run() {
        try {
            Midlet.instance.platformRequest("    ");
            // Skipped when platformRequest throws, so the MIDlet keeps running then.
            Midlet.quit();
        } catch (Exception e) {
            // failures of the platform request are ignored
        }
    }
}
