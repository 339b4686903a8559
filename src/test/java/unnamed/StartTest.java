package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StartTest {

    /**
     * After the splash the game's page shows: blue bars, the blank logo, a white body, 菜单 and 上一级.
     */
    @Test
    public void startShowsGamePage() throws Exception {
        Emulator.start();
        MenuScreen page = Game.screens[0];
        assertEquals(MenuScreen.class, page.getClass());
        assertNull(Game.screens[1]);
        assertEquals("菜单", page.softKeys[page.leftKey]);
        assertEquals("上一级", page.softKeys[page.rightKey]);
        assertEquals(0x59A9DE, Emulator.pixel(120, 5));
        assertEquals(0xFFFFFF, Emulator.pixel(5, 5));
        assertEquals(0xFFFFFF, Emulator.pixel(120, 160));
        assertEquals(0x3296D4, Emulator.pixel(120, page.height - 5));
    }
}
