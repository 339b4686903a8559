/*
 * Runs on a background thread. If the network is unavailable it reports that and stops; otherwise
 * it submits the score, records whether the first response field is "0", and shows one of four
 * texts chosen by score band.
 */
package unnamed;

/**
 * Submits a score on a background thread and shows the text for the score's range.
 */
final class ContentLoader implements Runnable {

    private GameCanvas canvas;
    private final int code;
    private final String key;

    ContentLoader(GameCanvas canvas, int code, String key) {
        this.canvas = canvas;
        this.code = code;
        this.key = key;
    }

    public final void run() {
        if (!Connectivity.isAvailable()) {
            GameCanvas.showUnavailable();
            return;
        }
        if (Game.hasAccount()) {
            GameCanvas.setResult(canvas, Game.submitScore(code));
            Game.finishSubmit();
        } else {
            GameCanvas.setResult(canvas, Game.submitScore(code, key));
        }

        canvas.scoreUploaded = GameCanvas.getResult(canvas)[0].equals("0");

        // Bands: 3000 to 6999 shows text 0, 7000 to 26999 text 1, 27000 to 74999 text 2, and 75000
        // or more text 3. Below 3000 nothing is shown; for example, 30000 shows text 2.
        if (code >= 3000 && code < 7000) {
            Game.showText(canvas.levelTextsB[0]);
            return;
        }
        if (code < 7000 || code >= 27000) {
            if (code < 27000 || code >= 75000) {
                if (code >= 75000) {
                    Game.showText(canvas.levelTextsB[3]);
                }
                return;
            } else {
                Game.showText(canvas.levelTextsB[2]);
                return;
            }
        } else {
            Game.showText(canvas.levelTextsB[1]);
        }
    }
}
