package unnamed;

/**
 * What the last key or pointer press left for the screens to read.
 */
final class GameState {

    static GameState current;

    /**
     * The game action of the last key, or 99 / 98 for the left / right soft key.
     */
    int lastKey;
    /**
     * 99 / 98 when the last key was the left / right soft key, else 0.
     */
    int lastCommand;
    int pointerX;
    int pointerY;
    int screenWidth;
    int screenHeight;
}
