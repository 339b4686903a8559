/*
 * Row that draws an icon at the left and a panel to its right, both centred vertically in a height
 * equal to the taller one plus padding. setIcon must come before attachTo, which reads the icon's
 * width to place the panel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class IconItem extends Component {

    public Image icon;
    public Panel panel;
    public int leftPad = 9;
    public int rightPad = 9;
    public int gap = 4;
    public int pad = 3;
    public boolean highlighted;

    public IconItem() {
    }

    public IconItem(int y, int width) {
        this.y = y;
        this.width = width;
    }

    public final void setIcon(Image icon) {
        this.icon = icon;
        updateHeight();
    }

    public final void attachTo(Panel panel) {
        this.panel = panel;
        updateHeight();
        // With a 20 px icon and both pads at 9, the panel starts at x 38 and gets the row width
        // minus 38 minus gap.
        int startX = leftPad + icon.getWidth() + rightPad;
        panel.setHeight(height);
        panel.setBounds(startX, y + (height - panel.height >> 1), width - startX - gap, height);
    }

    private void updateHeight() {
        int panelH = 0, iconH = 0;
        if (panel != null) {
            panelH = panel.contentHeight;
        }
        if (icon != null) {
            iconH = icon.getHeight();
        }
        if (panelH > iconH) {
            // 16 px of panel content and a 20 px icon give a height of 26.
            height = panelH + pad + pad;
        } else {
            height = iconH + pad + pad;
        }
    }

    public final void paint(Graphics g) {
        if (highlighted) {
            Hit.drawHighlight(g, 0x989898, leftPad - 2, y + (height - icon.getHeight() >> 1) - 2, icon.getWidth() + 4, icon.getHeight() + 4);
        }
        super.paint(g);
        g.drawImage(icon, leftPad, y + (height - icon.getHeight() >> 1), 0);
        // panel.y is recomputed on every paint, so the panel follows any change to this row's y.
        panel.y = y + (height - panel.height >> 1);
        panel.paintContent(g);
    }

    public final void update() {
        panel.update();
    }

    public final void refresh() {
        if (panel != null) {
            panel.refresh();
        }
    }
}
