package unnamed;

/**
 * Opens the portal page via the MIDlet platform request API.
 */
final class UrlOpener extends Thread {

    UrlOpener(GameCanvas gameCanvas) {
    }

    public final void run() {
        try {
            Midlet.instance.platformRequest("http://portal.example/more");
            // Quits only if platformRequest returns normally. Any exception is swallowed and the
            // app keeps running.
            Midlet.quit();
        } catch (Exception ex) {
        }
    }
}
