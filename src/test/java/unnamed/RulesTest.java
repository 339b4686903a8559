package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class RulesTest {

    /**
     * A Menu's selection stops at both ends; FIRE hands the selected index to the owner, and
     * nothing without a selection.
     */
    @Test
    public void menuSelectionStopsAtEnds() throws Exception {
        Emulator.start();
        final int[] chosen = {-2};
        Menu menu = new Menu();
        menu.owner = new ActionHandler() {
            public void onAction(Object src, int cmd) {
                chosen[0] = cmd;
            }
        };
        GameState.current.lastKey = Canvas.FIRE;
        menu.moveSelection();
        assertEquals(-2, chosen[0]);
        for (int i = 0; i < 3; i++) {
            menu.add(new Component(0, "项" + i, Resources.menuFont));
        }
        menu.resetSelection();
        GameState.current.lastKey = Canvas.UP;
        menu.moveSelection();
        assertEquals(0, menu.selectedIndex);
        GameState.current.lastKey = Canvas.DOWN;
        for (int i = 0; i < 3; i++) {
            menu.moveSelection();
        }
        assertEquals(2, menu.selectedIndex);
        GameState.current.lastKey = Canvas.FIRE;
        menu.moveSelection();
        assertEquals(2, chosen[0]);
    }

    /**
     * The hit box takes its left and top edges and leaves out its right and bottom ones.
     */
    @Test
    public void hitBoxEdges() {
        assertTrue(Hit.contains(10, 20, 10, 20, 5, 5));
        assertTrue(Hit.contains(14, 24, 10, 20, 5, 5));
        assertFalse(Hit.contains(15, 22, 10, 20, 5, 5));
        assertFalse(Hit.contains(12, 25, 10, 20, 5, 5));
        assertFalse(Hit.contains(9, 22, 10, 20, 5, 5));
        assertFalse(Hit.contains(12, 19, 10, 20, 5, 5));
    }
}
