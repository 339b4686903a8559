package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A page of the game: its bounds, its body and the items in it. By default it fills the canvas.
 */
public class Screen {

    public int left;
    public int top;
    public int width = GameState.current.screenWidth;
    public int height = GameState.current.screenHeight;
    public int bodyX;
    public int bodyY;
    public int bodyWidth;
    public int bodyHeight;
    /**
     * Indexes of the left and right soft-key labels.
     */
    public int leftKey;
    public int rightKey;
    public Vector items = new Vector();
    public Font font = Resources.menuFont;

    /**
     * Style 1 is the dialog box, two thirds of the canvas wide and a quarter high, centred. Style 4
     * is twice as high, for wrapped text.
     */
    public void setStyle(byte style) {
        width = GameState.current.screenWidth * 2 / 3;
        height = GameState.current.screenHeight / (style == 4 ? 2 : 4);
        left = (GameState.current.screenWidth - width) / 2;
        top = (GameState.current.screenHeight - height) / 2;
    }

    /**
     * Called for each key press on the top screen, after GameState took the key.
     */
    public void onCommand() {
        Game.repaintScreen();
    }

    public void paintBody(Graphics g) {
        for (int i = 0; i < items.size(); i++) {
            ((Item) items.elementAt(i)).paint(g);
        }
    }
}
