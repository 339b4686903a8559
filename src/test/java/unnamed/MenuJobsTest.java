package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuJobsTest {

    private GameCanvas canvas;
    private int height;

    @Before
    public void setUp() throws Exception {
        canvas = Emulator.start();
        height = GameState.current.screenHeight;
    }

    private KeyNavigator openMenu() {
        canvas.keyPressed(-6);
        return (KeyNavigator) Game.screens[1].items.elementAt(0);
    }

    private static IconItem entry(KeyNavigator navigator, int index) {
        return (IconItem) navigator.items.elementAt(index);
    }

    /**
     * F1 opens GameScreen with 更多游戏 and 退出游戏, the first selected; its empty left label opens
     * nothing more.
     */
    @Test
    public void leftSoftKeyOpensGameScreen() {
        KeyNavigator navigator = openMenu();
        MenuScreen menu = Game.screens[1];
        assertTrue(menu instanceof GameScreen);
        assertEquals("更多游戏", ((Component) entry(navigator, 0).panel.items.elementAt(0)).text);
        assertEquals("退出游戏", ((Component) entry(navigator, 1).panel.items.elementAt(0)).text);
        assertEquals(0, navigator.selectedIndex);
        assertTrue(navigator.focused);
        canvas.keyPressed(-6);
        assertSame(menu, Game.screens[1]);
    }

    /**
     * F2 on GameScreen resumes the game; on a page whose right label is 上一级 it calls onBack.
     */
    @Test
    public void rightSoftKeyResumesOrGoesBack() {
        final boolean[] back = new boolean[1];
        Game.screens[0] = new MenuScreen() {
            public void onBack() {
                back[0] = true;
            }
        };
        openMenu();
        canvas.keyPressed(-7);
        assertNull(Game.screens[1]);
        assertFalse(back[0]);
        canvas.keyPressed(-7);
        assertTrue(back[0]);
    }

    /**
     * A tap on the left label opens GameScreen, a tap on the right one resumes the game.
     */
    @Test
    public void softKeysByTouch() {
        Emulator.tap(10, height - 10);
        assertTrue(Game.screens[1] instanceof GameScreen);
        Emulator.tap(GameState.current.screenWidth - 10, height - 10);
        assertNull(Game.screens[1]);
    }

    /**
     * UP and DOWN step the entries and stop at the ends; the highlight and the panel's focus follow.
     */
    @Test
    public void arrowsMoveSelection() {
        KeyNavigator navigator = openMenu();
        canvas.keyPressed(-2);
        canvas.keyPressed(-2);
        assertEquals(1, navigator.selectedIndex);
        assertTrue(entry(navigator, 1).highlighted);
        assertFalse(entry(navigator, 0).highlighted);
        assertTrue(entry(navigator, 1).panel.focused);
        assertFalse(entry(navigator, 0).panel.focused);
        canvas.keyPressed(-1);
        canvas.keyPressed(-1);
        assertEquals(0, navigator.selectedIndex);
        assertTrue(entry(navigator, 0).highlighted);
    }

    /**
     * In list style a separator lies under each entry but the last.
     */
    @Test
    public void separatorsBetweenEntries() {
        KeyNavigator navigator = openMenu();
        canvas.keyPressed(-2);
        IconItem first = entry(navigator, 0);
        IconItem last = entry(navigator, 1);
        assertEquals(0xC1D5E0, Emulator.pixel(120, navigator.y + first.y + first.height));
        assertEquals(0xFFFFFF, Emulator.pixel(120, navigator.y + last.y + last.height));
    }

    /**
     * Pressing an entry selects it and releasing on it chooses it; a press in the bottom 25 px
     * never reaches the entries.
     */
    @Test
    public void tapSelectsAndChoosesEntry() {
        KeyNavigator navigator = openMenu();
        IconItem exit = entry(navigator, 1);
        int top = navigator.y;
        int y = top + exit.y + 5;
        // Moved down, the entry reaches into the soft-key bar.
        navigator.y = height - 20 - exit.y;
        canvas.pointerPressed(120, height - 5);
        assertEquals(0, navigator.selectedIndex);
        navigator.y = top;
        canvas.pointerPressed(120, y);
        assertEquals(1, navigator.selectedIndex);
        canvas.pointerReleased(120, y);
        assertTrue(Game.screens[1] instanceof ConfirmDialog);
    }

    /**
     * A tap outside every item leaves none focused and a tap on the menu focuses it again; with none
     * focused, the next key focuses the first item and resets its selection.
     */
    @Test
    public void focusFollowsTouchAndKeys() {
        KeyNavigator navigator = openMenu();
        canvas.keyPressed(-2);
        Emulator.tap(120, 5);
        assertFalse(navigator.focused);
        Emulator.tap(120, navigator.y + navigator.height - 5);
        assertTrue(navigator.focused);
        assertEquals(1, navigator.selectedIndex);
        Emulator.tap(120, 5);
        canvas.keyPressed(-4);
        assertTrue(navigator.focused);
        assertEquals(0, navigator.selectedIndex);
    }

    /**
     * addRow builds a key and value row; the key is filled blue while the row has focus, white
     * without it.
     */
    @Test
    public void addRowPaintsKeyByFocus() {
        MenuScreen page = new MenuScreen();
        Menu row = page.addRow("音效", "开", 6, 60, 228, 20, 0);
        Game.screens[0] = page;
        assertTrue(row instanceof ItemMenu);
        Component key = (Component) row.items.elementAt(0);
        assertEquals(key.offset + key.width + 4, ((Component) row.items.elementAt(1)).offset);
        assertEquals(0x3296D4, Emulator.pixel(10, 70));
        row.focused = false;
        assertEquals(0xFFFFFF, Emulator.pixel(10, 70));
    }

    /**
     * Mode 2 paints a title bar without the logo; mode 3 no title bar.
     */
    @Test
    public void softKeyModesPaintTheirChrome() {
        MenuScreen page = Game.screens[0];
        page.softKeyMode = 2;
        assertEquals(0x59A9DE, Emulator.pixel(5, 5));
        page.softKeyMode = 3;
        assertEquals(0xFFFFFF, Emulator.pixel(120, 5));
        page.softKeyMode = 0;
    }
}
