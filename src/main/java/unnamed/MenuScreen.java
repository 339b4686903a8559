/*
 * Base for menu-style screens: it paints the blue bars, the white body and two soft-key labels,
 * routes soft-key commands and bottom-bar touches, and moves focus among its items. Items stay in
 * the items vector in the order they were added. update and refresh focus the first item that
 * reports isTarget and pass the event only to that item, while updateFocus covers the case where
 * nothing is focused. The label text also drives behaviour: an empty left label stops the left key
 * from opening a GameScreen, and the right label chooses between resuming the game and onBack.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base menu screen with soft-key labels and command handling.
 */
public class MenuScreen extends Screen implements ActionHandler {

    /**
     * leftKey and rightKey index into this array; the constructor sets them to 0 and 1.
     */
    public String[] softKeys = new String[]{"菜单", "上一级"};
    public byte softKeyMode;
    public String title = "";

    public MenuScreen() {
        System.out.println("..........father init");
        bodyX = 4;
        bodyY = 28;
        // The body sits inside 4 px side margins, and its height is the screen height minus two 25
        // px bars and two 3 px gaps. A 240x320 screen gives a body 232 px wide and 264 px high,
        // starting at y 28.
        bodyWidth = width - 4 - 4;
        bodyHeight = height - 25 - 25 - 3 - 3;
        leftKey = 0;
        rightKey = 1;
    }

    public void paint(Graphics g) {
        paintBackground(g);
        g.setColor(0xFFFFFF);
        // The y value centres the font in the bottom 25 px: height 320 with font 16 gives 299.
        g.drawString(softKeys[leftKey], 9, height - 25 + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.LEFT);
        g.drawString(softKeys[rightKey], width - 9, height - 25 + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.RIGHT);
        g.setColor(0xFFFFFF);
        g.drawString(softKeys[leftKey], 9, height - 25 + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.LEFT);
        paintRightKey(g);
    }

    protected final void paintRightKey(Graphics graphics) {
        graphics.setColor(0xFFFFFF);
        graphics.drawString(softKeys[rightKey], width - 9, height - 25 + (25 - graphics.getFont().getHeight() >> 1), Graphics.TOP | Graphics.RIGHT);
    }

    /**
     * Paints the background chrome based on the current soft-key layout mode.
     */
    protected final void paintBackground(Graphics g) {
        // Mode 1 and any unlisted value draw the logo layout. Mode 2 puts the title text in the
        // top bar, and mode 3 draws no top bar and extends the white body up to top.
        switch (softKeyMode) {
            case 1:
                paintDefault(g);
                return;
            case 2: // Title bar layout
                Graphics g2 = g;
                g2.setClip(left, top, width, height);
                g2.setColor(0xFFFFFF);
                g2.fillRect(left, top, width, height);
                int y = top;
                g2.setColor(0x59A9DE);
                g2.fillRect(left, y, width, 12);
                y += 12;
                g2.setColor(0x3296D4);
                g2.fillRect(left, y, width, 11);
                g2.setFont(Resources.mainFont);
                g2.setColor(0xFFFFFF);
                if (title == null) {
                    title = "";
                }
                // The title's y is (25 - font height) / 2, because the shift applies after the
                // subtraction; this centres the title in the top 25 px, at the screen's horizontal
                // centre.
                g2.drawString(title, width / 2, 25 - g2.getFont().getHeight() >> 1, Graphics.HCENTER | Graphics.TOP);
                y = top + height - 11;
                g2.setColor(0x3296D4);
                g2.fillRect(left, y, width, 11);
                y -= 12;
                g2.setColor(0x59A9DE);
                g2.fillRect(left, y, width, 12);
                g2.setColor(0xC1D5E0);
                // The grey fill covers everything between the 23 px bars at top and bottom. The
                // white body is painted over it, which leaves grey margins around the body.
                g2.fillRect(left, 23, width, height - 46);
                g2.setColor(0xFFFFFF);
                g2.fillRect(bodyX, bodyY, bodyWidth, bodyHeight);
                return;
            case 3: // Layout without a title bar
                Graphics g3 = g;
                g3.setClip(left, top, width, height);
                g3.setColor(0xFFFFFF);
                g3.fillRect(left, top, width, height);
                int barY = top + height - 11;
                g3.setColor(0x3296D4);
                g3.fillRect(left, barY, width, 11);
                barY -= 12;
                g3.setColor(0x59A9DE);
                g3.fillRect(left, barY, width, 12);
                g3.setColor(0xC1D5E0);
                g3.fillRect(left, 23, width, height - 46);
                g3.setColor(0xFFFFFF);
                // Mode 3's body starts at top and stops 28 px above the bottom.
                g3.fillRect(bodyX, top, bodyWidth, height - 25 - 3);
                return;
            default:
                paintDefault(g);
                return;
        }
    }

    /**
     * Standard menu background with icon and soft-key bars.
     */
    private void paintDefault(Graphics g) {
        g.setClip(left, top, width, height);
        g.setColor(0xFFFFFF);
        g.fillRect(left, top, width, height);
        int y = top;
        g.setColor(0x59A9DE);
        g.fillRect(left, y, width, 12);
        y += 12;
        g.setColor(0x3296D4);
        g.fillRect(left, y, width, 11);
        // The logo is centred vertically in the top 25 px by the same (25 - height) / 2 rule.
        g.drawImage(Game.logo, 2, 25 - Game.logo.getHeight() >> 1, Graphics.TOP | Graphics.LEFT);
        y = top + height - 11;
        g.setColor(0x3296D4);
        g.fillRect(left, y, width, 11);
        y -= 12;
        g.setColor(0x59A9DE);
        g.fillRect(left, y, width, 12);
        g.setColor(0xC1D5E0);
        g.fillRect(left, 23, width, height - 46);
        g.setColor(0xFFFFFF);
        g.fillRect(bodyX, bodyY, bodyWidth, bodyHeight);
    }

    public void onAction(Object src, int cmd) {
    }

    public void onCommand() {
        super.onCommand();
        // Command 99 does what a touch on the left soft-key zone does, and 98 what a touch on the
        // right zone does.
        if (GameState.current.lastCommand == 99) {
            if (!softKeys[0].equals("")) {
                Game.screens[1] = new GameScreen();
            }
        } else if (GameState.current.lastCommand == 98) {
            if ("返回游戏".equals(softKeys[1])) {
                Game.resumeGame();
            } else {
                onBack();
            }
        }
    }

    public final void addItem(Item e) {
        // Items keep the order in which they were added, and that order decides which target
        // update and refresh reach first.
        e.owner = this;
        items.addElement(e);
    }

    /**
     * Builds a one-row, mode-1 menu holding a key label and a value label side by side. Each
     * column is width/2 - width/50 - 2 wide, so 114 px for width 240. The menu is focused with the
     * key selected and added to this screen. The labels use this screen's font and the menu uses
     * its own.
     */
    public final Menu addRow(String key, String value, int startX, int startY, int rowWidth, int rowHeight, int keyOffset) {
        Menu menu = new ItemMenu();
        menu.mode = 1;
        menu.font = Resources.menuFont;
        menu.setBounds(startX, startY, rowWidth, rowHeight);
        menu.listStyle = false;

        LabelItem keyLabel = new LabelItem(this, key, font);
        keyLabel.width = width / 2 - width / 50 - 2;
        keyLabel.height = rowHeight;
        keyLabel.y = startY;
        menu.add(keyLabel);
        keyLabel.offset = keyOffset;

        ValueItem valueLabel = new ValueItem(this, value, font);
        valueLabel.width = width / 2 - width / 50 - 2;
        valueLabel.height = rowHeight;
        valueLabel.y = startY;
        menu.addBeside(valueLabel);
        valueLabel.offset += 4;
        menu.focused = true;
        menu.select(0);
        addItem(menu);
        return menu;
    }

    /**
     * Called for the right soft key when it is not the return-to-game key.
     */
    public void onBack() {
    }

    public void handleTouch() {
        if (Hit.contains(GameState.current.pointerX, GameState.current.pointerY, 0, GameState.current.screenHeight - 25,
                Resources.mainFont.stringWidth("菜单") + 20, 30)) {
            if (!softKeys[0].equals("")) {
                Game.screens[1] = new GameScreen();
            }
        } else if (Hit.contains(GameState.current.pointerX, GameState.current.pointerY,
                GameState.current.screenWidth - Resources.mainFont.stringWidth("返回游戏") - 9, GameState.current.screenHeight - 25,
                Resources.mainFont.stringWidth("返回游戏") + 10, 30)) {
            if ("返回游戏".equals(softKeys[1])) {
                Game.resumeGame();
            } else {
                onBack();
            }
        }
    }

    public void update() {
        Checkable c;
        Item e = null;
        IconItem ic = null;
        Menu menu = null;
        int a = -1;
        int i = items.size();
        // The first pass drops focus from every item, including the panel inside a menu's selected
        // ListScreen or IconItem, so that only the item chosen below ends up focused.
        for (a = 0; a < i; ++a) {
            e = (Item) items.elementAt(a);
            if (e instanceof Checkable) {
                c = (Checkable) e;
                c.active = false;
            } else if (e instanceof Menu) {
                menu = (Menu) e;
                menu.focused = false;
                Component item = menu.getSelected();
                if (item != null) {
                    if (item instanceof ListScreen) {
                        ((ListScreen) item).panel.focused = false;
                    } else if (item instanceof IconItem) {
                        ((IconItem) item).panel.focused = false;
                    }
                }
            } else if (e instanceof IconItem) {
                ic = (IconItem) e;
                ic.panel.focused = false;
            }
        }
        // The second pass focuses the first item whose isTarget is true, forwards update only to
        // that item and stops. If no item matches, everything stays unfocused.
        for (a = 0; a < i; ++a) {
            e = (Item) items.elementAt(a);
            if (e.isTarget()) {
                if (e instanceof Checkable) {
                    c = (Checkable) e;
                    c.active = true;
                }
                if (e instanceof Menu) {
                    menu = (Menu) e;
                    menu.focused = true;
                }
                if (e instanceof IconItem) {
                    ic = (IconItem) e;
                    ic.panel.focused = true;
                }
                e.update();
                return;
            }
        }
    }

    public void refresh() {
        // Pointer positions below the soft-key line go to the soft keys and never reach the items.
        if (GameState.current.pointerY > GameState.current.screenHeight - 25) {
            handleTouch();
            return;
        }
        Item e = null;
        Checkable c = null;
        Menu menu = null;
        int a = -1;
        int i = items.size();
        // Unlike update, this loop only clears Checkable items up to the first target, and it does
        // not unfocus menus or panels before focusing the target.
        for (a = 0; a < i; ++a) {
            e = (Item) items.elementAt(a);
            if (e instanceof Checkable) {
                c = (Checkable) e;
                c.active = false;
            }
            if (e.isTarget()) {
                if (e instanceof Checkable) {
                    c = (Checkable) e;
                    c.active = true;
                }
                if (e instanceof Menu) {
                    menu = (Menu) e;
                    menu.focused = true;
                }
                System.out.println("-------------------------is in " + e);
                e.refresh();
                return;
            }
        }
    }

    /**
     * Gives focus to the first focusable item when no item has it.
     */
    public final void updateFocus() {
        Item e = null;
        boolean hasFocus = false;
        int i = items.size();
        for (int a = 0; a < i; ++a) {
            e = (Item) items.elementAt(a);
            if (e instanceof Checkable) {
                if (((Checkable) e).active) {
                    hasFocus = true;
                }
            } else if (e instanceof IconItem) {
                IconItem ic = (IconItem) e;
                if (ic.panel != null && ic.panel.focused) {
                    hasFocus = true;
                }
            } else if (e instanceof Menu) {
                Menu m = (Menu) e;
                if (m.focused) {
                    hasFocus = true;
                }
            }
        }
        // Only the first Checkable or Menu in list order can receive focus, and IconItems are
        // passed over. A menu in a mode other than 0 or 1 ends the search without focusing
        // anything.
        if (!hasFocus) {
            for (int a = 0; a < i; ++a) {
                e = (Item) items.elementAt(a);
                if (e instanceof Checkable) {
                    ((Checkable) e).active = true;
                    return;
                }
                if (e instanceof Menu) {
                    Menu m = (Menu) e;
                    switch (m.mode) {
                        case 0:
                            m.focused = true;
                            m.resetSelection();
                            return;
                        case 1:
                            m.focused = true;
                            return;
                    }
                    return;
                }
            }
        }
    }
}
