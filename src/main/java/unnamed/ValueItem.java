package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The value half of a key and value row, its text centred in the right half of the screen.
 */
final class ValueItem extends Component {

    private MenuScreen screen;

    ValueItem(MenuScreen screen, String text, Font font) {
        super(0, text, font);
        this.screen = screen;
    }

    public final void paint(Graphics graphics) {
        graphics.setColor(0x000000);
        graphics.drawString(text, screen.width / 2 + (screen.width / 2 - screen.width / 50 - 2) / 2, y + (height - graphics.getFont().getHeight() >> 1), Graphics.HCENTER | Graphics.TOP);
    }
}
