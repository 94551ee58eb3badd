/*
 * Plays levels with real touch events on the page's touch panel. drag grabs a piece at its centre
 * and moves it so that its top-left lands on the given point. clearLevel does that for every piece
 * at the place _get_lefttop reports, then waits for the level-clear screen. The tests check the
 * board mask, the tray count, level progress with its wrap back to Level-1, and restart.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Moving pieces, clearing a level and going on, restarting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
    /** Touches the piece, then drags it until its top-left corner is at left, top, and lets go. */
    static void drag(Game g, puzzle pz, int left, int top) {
        // Touching the piece's centre makes sure the touch lands on the piece.
        float x = pz._piece.getLeft() + pz._piece.getWidth() / 2f, y = pz._piece.getTop() + pz._piece.getHeight() / 2f;
        g.touch(MotionEvent.ACTION_DOWN, x, y);
        // The down must pick this piece before it is moved.
        assertSame(pz, g.page()._curntpiece);
        g.touch(MotionEvent.ACTION_MOVE, x, y);
        // The finger moves by the target minus the piece's current top-left; a piece at left 40
        // sent to 0 gets dx = -40.
        float dx = left - pz._piece.getLeft(), dy = top - pz._piece.getTop();
        g.touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
        g.touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        // Gives the drop 300 ms to settle, snapped into place or sent back.
        g.idle(300);
    }

    static void clearLevel(Game g) throws Exception {
        for (int i = 0; i < g.page()._pieces_list.getSize(); i++) {
            puzzle pz = (puzzle) g.page()._pieces_list.Get(i);
            b4xmainpage._point place = pz._get_lefttop();
            drag(g, pz, place.x, place.y);
            assertTrue(pz._true_dropped);
        }
        // Gives the level-clear screen 3 s to come up.
        g.idle(3000);
    }

    @Test
    public void movingPieces() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        // A touch in the corner hits no piece.
        g.touch(MotionEvent.ACTION_DOWN, 2, 2);
        assertNull(p._curntpiece);
        g.touch(MotionEvent.ACTION_UP, 2, 2);

        puzzle pz = (puzzle) p._pieces_list.Get(0);
        // A copy of the mask before any drop, compared by value later.
        int[] empty = p._board_mask.clone();
        // Dropped away from its place, the piece goes back to its start and marks no cells.
        drag(g, pz, 0, 0);
        assertEquals(pz._orgin_left, pz._piece.getLeft());
        assertEquals(pz._origin_top, pz._piece.getTop());
        assertArrayEquals(empty, p._board_mask);
        assertFalse(pz._dropped);

        b4xmainpage._point place = pz._get_lefttop();
        drag(g, pz, place.x, place.y);
        assertTrue(pz._true_dropped);
        assertEquals(place.x, pz._piece.getLeft());
        assertNotEquals(java.util.Arrays.toString(empty), java.util.Arrays.toString(p._board_mask));
        // Level 1 has three pieces, so one correct drop leaves two in the tray.
        assertEquals(2, g.piecesInTray());

        float x = pz._piece.getLeft() + pz._piece.getWidth() / 2f, y = pz._piece.getTop() + pz._piece.getHeight() / 2f;
        g.touch(MotionEvent.ACTION_DOWN, x, y);
        // Picking up a placed piece frees its cells again.
        assertArrayEquals(empty, p._board_mask);
    }

    @Test
    public void clearingLevelsGoesOnAndWrapsAround() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        clearLevel(g);
        assertTrue(p._imageview.getVisible());
        assertTrue(p._next_btn.getVisible());
        assertEquals(3, p._clearrating);
        assertEquals("Excellent", p._clbr_lbl1.getText());
        assertEquals(2, p._currentlevel);
        // The next level is saved as soon as the level is cleared, before NEXT is pressed.
        assertEquals(2, (int) BaNumber(p._savings._get("currentlevel")));
        p._next_btn.getObject().performClick();
        g.idle(2000);
        assertEquals("Level-2", p._level_lbl.getText());
        assertFalse(p._next_btn.getVisible());
        assertEquals(4, g.piecesInTray());

        // Jumps to the last level by setting the field and starting a new level directly.
        p._currentlevel = p._levelslist.getSize();
        p._new_level();
        g.idle(2000);
        clearLevel(g);
        p._next_btn.getObject().performClick();
        g.idle(2000);
        // NEXT after the last level wraps to Level-1.
        assertEquals("Level-1", p._level_lbl.getText());
    }

    @Test
    public void restartPutsThePiecesBack() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        puzzle pz = (puzzle) p._pieces_list.Get(0);
        b4xmainpage._point place = pz._get_lefttop();
        drag(g, pz, place.x, place.y);
        assertEquals(1, p._movescount);
        p._restart_btn.getObject().performClick();
        g.idle(2000);
        assertEquals(0, p._movescount);
        // Restart resets the move count and puts all three pieces back in the tray.
        assertEquals(3, g.piecesInTray());
        assertEquals("Level-1", p._level_lbl.getText());
    }

    static double BaNumber(Object o) {
        // BA.ObjectToNumber turns a saved value of any numeric type into a double.
        return anywheresoftware.b4a.BA.ObjectToNumber(o);
    }
}
