/*
 * A framed button entry. The box is 8 px wider and 4 px taller than the text, and paint draws the
 * text 4 px in from the left and 2 px down.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A button: its text in a frame.
 */
final class TextFactory extends Component {

    private TextFactory(String text, Font font) {
        super(0, text, font);
        width += 8;
        height += 4;
    }

    static TextFactory create(String text, Font font) {
        return new TextFactory(text, font);
    }

    public void paint(Graphics g) {
        g.setColor(0x3296D4);
        // width - 1 and height - 1 keep the outline inside the box that Menu hit-tests.
        g.drawRect(parent.left + offset, y, width - 1, height - 1);
        g.setColor(0x000000);
        g.drawString(text, parent.left + offset + 4, y + 2, Graphics.TOP | Graphics.LEFT);
    }
}
