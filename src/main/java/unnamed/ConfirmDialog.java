/*
 * Shows a message with two buttons in a framed box and closes by clearing Game.screens[1]. show
 * builds the message panel with the buttons side by side, and it has to run before onCommand,
 * which calls into that panel. Choosing a button through onAction records result, calls onResult,
 * and then closes.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Modal confirm/cancel dialog rendered as a framed box with two buttons.
 */
public class ConfirmDialog extends MenuScreen {

    private Panel content;
    /**
     * 1 = confirmed, 2 = cancelled
     */
    public int result = 0;
    public String okLabel = "确定";
    public String cancelLabel = "取消";

    public ConfirmDialog() {
        setStyle((byte) 1);
        bodyX = left;
        bodyY = top;
        bodyWidth = width;
        bodyHeight = height;
        try {
            // The constructor blocks its calling thread for 600 ms before returning.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void show(String msg) {
        // Text wraps at ten elevenths of the body width, so a 220 px body gives 200 px. A message
        // wider than that on one line switches to style 4.
        int textWidth = bodyWidth * 10 / 11;
        Font textFont = Resources.mainFont;
        if (textFont.stringWidth(msg) > textWidth) {
            setStyle((byte) 4);
        } else {
            setStyle((byte) 1);
        }
        bodyX = left;
        bodyY = top;
        bodyWidth = width;
        bodyHeight = height;
        content = Panel.fromText(msg, textWidth, textFont);
        content.font = textFont;

        TextFactory okBtn = TextFactory.create(okLabel, textFont);
        content.add(okBtn);
        // Each button is recorded in the panel's buttons vector right after it is added, so index
        // 0 is OK and index 1 is cancel, which onAction relies on.
        content.buttons.addElement(content.items.lastElement());

        Component cancelBtn = TextFactory.create(cancelLabel, textFont);
        content.addBeside(cancelBtn);
        cancelBtn.offset += 10;
        content.buttons.addElement(content.items.lastElement());

        content.focused = true;
        // The OK button starts selected.
        content.selectedIndex = 0;
        addItem(content);
        content.setBounds(bodyX + bodyWidth >> 2, bodyY + 20, bodyWidth, bodyHeight);
    }

    /**
     * Only the white box and its blue frame are painted here; this method does not draw the
     * panel's contents.
     */
    public final void paint(Graphics graphics) {
        graphics.setClip(left, top, width, height);
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(left, top, width, height);
        graphics.setColor(0x59A9DE);
        graphics.drawRect(left, top, width - 1, height - 1);
        graphics.setColor(0x000000);
    }

    public final void onCommand() {
        super.onCommand();
        content.moveSelection();
        // FIRE has chosen a button in moveSelection; 99 and 98 close the dialog without calling
        // onResult, so result keeps its prior value.
        if (GameState.current.lastKey == Canvas.FIRE || GameState.current.lastKey == 99 || GameState.current.lastKey == 98) {
            Game.screens[1] = null;
        }
    }

    public final void onAction(Object src, int cmd) {
        if (src == content) {
            if (content.selectedIndex == 0) {
                result = 1;
            } else {
                result = 2;
            }
            // onResult runs while the dialog still occupies screens[1].
            onResult();
            Game.screens[1] = null;
        }
    }

    /**
     * Called after either button was chosen; result tells which one.
     */
    public void onResult() {
    }

    public final void paintBody(Graphics g) {
        super.paintBody(g);
    }
}
