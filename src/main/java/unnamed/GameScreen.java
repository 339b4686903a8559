package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The menu that the left soft key opens over the game: 更多游戏 opens the portal page, 退出游戏 asks
 * before quitting.
 */
final class GameScreen extends MenuScreen {

    private KeyNavigator navigator = new KeyNavigator();

    GameScreen() {
        softKeys = new String[]{"", "返回游戏"};
        navigator.font = Resources.menuFont;
        navigator.setBounds(bodyX, bodyY, bodyWidth, bodyHeight);
        addEntry("更多游戏");
        addEntry("退出游戏");
        addItem(navigator);
        updateFocus();
    }

    /**
     * Adds an entry: a blank placeholder icon and the entry's text.
     */
    private void addEntry(String text) {
        IconItem entry = new IconItem(0, bodyWidth);
        entry.setIcon(Image.createImage(16, 16));
        entry.attachTo(Panel.fromText(text, bodyWidth, navigator.font));
        navigator.add(entry);
    }

    public void onCommand() {
        super.onCommand();
        navigator.moveSelection();
    }

    public void onAction(Object src, int cmd) {
        if (cmd == 0) {
            new UrlOpener(Game.canvas).start();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog() {
            public void onResult() {
                if (result == 1) {
                    Midlet.quit();
                }
            }
        };
        dialog.show("确定要退出游戏吗？");
        Game.screens[1] = dialog;
    }
}
