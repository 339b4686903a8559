package unnamed;

/**
 * Runs the game's preparation step and then waits one second.
 */
final class SplashDelay implements Runnable {

    SplashDelay(GameCanvas owner) {
    }

    public final void run() {
        Game.prepare();
        try {
            // The one-second wait starts only after prepare returns. An interrupt ends it early.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
    }
}
