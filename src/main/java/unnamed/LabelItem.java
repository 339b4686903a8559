/*
 * Draws a label centred in a left column starting at width/50 + 2. As its parent's selection it
 * gets a blue fill with white text if the parent is focused, or a white fill with black text if
 * not. Otherwise it shows black text only.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Label menu item with inverted highlight background.
 */
final class LabelItem extends Component {

    private MenuScreen screen;

    LabelItem(MenuScreen screen, String text, Font font) {
        super(0, text, font);
        this.screen = screen;
    }

    public final void paint(Graphics graphics) {
        if (parent.getSelected() == this) {
            if (parent.focused) {
                graphics.setColor(0x3296D4);
                // The fill starts at the column's left edge and uses the item's own width, which
                // addRow sets to the column width.
                graphics.fillRect(screen.width / 50 + 2, y + 1, width, height - 1);
                graphics.setColor(0xFFFFFF);
                // For width 200 the column starts at 6 and is 94 wide, so the text is centred at 53.
                graphics.drawString(text, screen.width / 50 + 2 + (screen.width / 2 - screen.width / 50 - 2) / 2, y + (height - graphics.getFont().getHeight() >> 1), Graphics.HCENTER | Graphics.TOP);
                return;
            }
            graphics.setColor(0xFFFFFF);
            graphics.fillRect(screen.width / 50 + 2, y + 1, width, height - 1);
        }
        graphics.setColor(0x000000);
        graphics.drawString(text, screen.width / 50 + 2 + (screen.width / 2 - screen.width / 50 - 2) / 2, y + (height - graphics.getFont().getHeight() >> 1), Graphics.HCENTER | Graphics.TOP);
    }

    public final void skip(Graphics ref, int span) {
    }
}
