/*
 * Runs under Robolectric with native graphics so that drawn pixels can be read back. One test
 * starts a game and checks the first level's labels, piece counts, visible buttons and the drawn
 * board and mask bitmaps. The other bevels an opaque grey square and checks which pixels change.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import brarotra.bevel.BevelIt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start, and the bevel of a piece's edge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Counts fully opaque pixels whose red and green each differ from rgb's by less than 16,
     * ignoring blue; for 0xD0D0D0 that accepts red and green from 0xC1 to 0xDF.
     */
    static int count(Bitmap b, int rgb) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) == 255 && Math.abs(Color.red(b.getPixel(x, y)) - Color.red(rgb)) < 16
                        && Math.abs(Color.green(b.getPixel(x, y)) - Color.green(rgb)) < 16)
                    n++;
        return n;
    }

    @Test
    public void startShowsLevelOneWithEveryPieceInTheTray() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        assertEquals("Level-1", p._level_lbl.getText());
        assertEquals(3, p._pieces_list.getSize());
        assertEquals(3, g.piecesInTray());
        assertEquals(View.GONE, g.activity._logo_pnl.getObject().getVisibility());
        Bitmap board = p._boardbmp.getObject();
        assertTrue("board cells drawn", count(board, 0xD0D0D0) > 0);
        assertTrue("board outline drawn", count(p._maskbmp.getObject(), 0x5A3A1A) > 0);
        for (anywheresoftware.b4a.objects.LabelWrapper b : new anywheresoftware.b4a.objects.LabelWrapper[] {
                p._pause_btn, p._restart_btn, p._video_btn, p._hint_btn})
            assertTrue(b.getVisible() && b.getWidth() > 0);
        assertEquals("2", p._hints_lbl.getText());
    }

    @Test
    public void bevelShadesTheEdgeBandOnly() {
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int y = 8; y < 32; y++)
            for (int x = 8; x < 32; x++)
                src.setPixel(x, y, 0xFF808080);
        Bitmap out = new BevelIt().Bevel(src, 3, 50, 30);
        // (2,2) is outside the square, so it must stay transparent. (20,20) is at least 11 pixels
        // from every edge and keeps its grey. (8,20) and (31,20) are the square's outermost
        // columns and must be shaded.
        assertEquals(0, Color.alpha(out.getPixel(2, 2)));
        assertEquals(0xFF808080, out.getPixel(20, 20));
        assertNotEquals(0xFF808080, out.getPixel(8, 20));
        assertNotEquals(0xFF808080, out.getPixel(31, 20));
    }
}
