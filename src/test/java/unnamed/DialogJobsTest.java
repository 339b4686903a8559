/*
 * Drive the running MIDlet through GameCanvas.keyPressed with raw key codes: -6 and -7 are the
 * soft keys, and the others reach GameState as game actions. Most tests open GameScreen and then
 * its quit ConfirmDialog, and check how the dialog's buttons move, what result they set, and
 * whether the MIDlet quits. Emulator.start reuses a running MIDlet and clears Game.screens[1], so
 * a test that quits makes the next setUp start the MIDlet again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class DialogJobsTest {

    private GameCanvas canvas;

    @Before
    public void setUp() throws Exception {
        canvas = Emulator.start();
    }

    /**
     * Opens GameScreen and chooses 退出游戏 with FIRE.
     */
    private ConfirmDialog openExitDialog() {
        // -6 opens GameScreen with 更多游戏 selected, -2 steps down to 退出游戏, and -5 is FIRE, whose
        // onAction puts the dialog into Game.screens[1].
        canvas.keyPressed(-6);
        canvas.keyPressed(-2);
        canvas.keyPressed(-5);
        return (ConfirmDialog) Game.screens[1];
    }

    private static Panel content(ConfirmDialog dialog) {
        // The dialog's first item is the Panel holding its text lines and buttons.
        return (Panel) dialog.items.elementAt(0);
    }

    private static void waitForQuit() throws InterruptedException {
        // Polls up to 100 times at 50 ms each, about 5 s, and returns early once the MIDlet stops.
        // The caller asserts on the result.
        for (int i = 0; i < 100 && Emulator.running(); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * RIGHT and LEFT move between 确定 and 取消 and stop at them; FIRE on 确定 quits the MIDlet.
     */
    @Test
    public void confirmQuits() throws Exception {
        ConfirmDialog dialog = openExitDialog();
        Panel content = content(dialog);
        assertEquals("确定", ((Component) content.buttons.elementAt(0)).text);
        assertEquals("取消", ((Component) content.buttons.elementAt(1)).text);
        assertEquals(0, content.selectedIndex);
        // Each key is pressed twice, so the index must stop at 1 on the right and at 0 on the left
        // rather than run off the two buttons.
        canvas.keyPressed(-4);
        canvas.keyPressed(-4);
        assertEquals(1, content.selectedIndex);
        canvas.keyPressed(-3);
        canvas.keyPressed(-3);
        assertEquals(0, content.selectedIndex);
        canvas.keyPressed(-5);
        // Result 1 is 确定, which the onResult in GameScreen turns into Midlet.quit.
        assertEquals(1, dialog.result);
        assertNull(Game.screens[1]);
        waitForQuit();
        assertFalse(Emulator.running());
    }

    /**
     * FIRE on 取消 only closes the dialog.
     */
    @Test
    public void cancelCloses() {
        ConfirmDialog dialog = openExitDialog();
        canvas.keyPressed(-4);
        canvas.keyPressed(-5);
        assertEquals(2, dialog.result);
        assertNull(Game.screens[1]);
        assertTrue(Emulator.running());
    }

    /**
     * Either soft key closes the dialog without choosing a button.
     */
    @Test
    public void softKeysClose() {
        int[] keys = {-6, -7};
        for (int i = 0; i < keys.length; i++) {
            ConfirmDialog dialog = openExitDialog();
            // The soft key has closed the dialog, so each pass opens a fresh one; result stays 0
            // because no button was chosen.
            canvas.keyPressed(keys[i]);
            assertNull(Game.screens[1]);
            assertEquals(0, dialog.result);
        }
        assertTrue(Emulator.running());
    }

    /**
     * A message wider than the text width takes the taller style 4 and wraps within that width; a
     * short one keeps style 1 and one line.
     */
    @Test
    public void longMessageWraps() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.show("退出？");
        assertEquals(GameState.current.screenHeight / 4, dialog.height);
        assertEquals(3, content(dialog).items.size());
        dialog = new ConfirmDialog();
        int textWidth = dialog.bodyWidth * 10 / 11;
        dialog.show("确定要退出游戏吗？未保存的进度将会丢失，下次需要从头开始。");
        assertEquals(GameState.current.screenHeight / 2, dialog.height);
        Panel content = content(dialog);
        assertTrue(content.items.size() > 3);
        // The last two items are skipped, so only the wrapped text lines must fit within
        // textWidth.
        for (int i = 0; i < content.items.size() - 2; i++) {
            assertTrue(((Component) content.items.elementAt(i)).width <= textWidth);
        }
    }

    /**
     * 更多游戏 asks MicroEmulator to open the portal page, then quits.
     */
    @Test
    public void moreGamesOpensPortal() throws Exception {
        final StringBuffer shown = new StringBuffer();
        // Collects the text of MicroEmulator's messages, where the request to open the page shows
        // up.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                shown.append(text);
            }
        });
        canvas.keyPressed(-6);
        canvas.keyPressed(-5);
        waitForQuit();
        assertFalse(Emulator.running());
        // Waits up to about 5 s for a message, since it may arrive after the MIDlet has quit.
        for (int i = 0; i < 100 && shown.length() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(shown.toString().indexOf("http://portal.example/more") >= 0);
    }
}
