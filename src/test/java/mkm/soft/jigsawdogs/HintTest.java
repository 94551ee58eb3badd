/*
 * Runs the hint and video flows through clicks on the real page. Each check reads the count in
 * three places: the field, the label and the saved map. Each test starts a fresh Game and waits
 * 1.5 s so its first clicks pass the page's guards. The failed-load test sets
 * adshelper._failnextload to get the failure path.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A hint from the hint button, free hints from a rewarded video, a failed load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HintTest {
    private Game g;
    private b4xmainpage page;

    @Before
    public void start() throws Exception {
        g = new Game();
        page = g.page();
        g.idle(1500); // past the click guards
    }

    private int saved() throws Exception {
        // A saved number may come back as any Number type, so it is read through intValue.
        return ((Number) page._savings._get("hintscount")).intValue();
    }

    private void tap(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        // performClick calls the click listener directly, without touch events.
        v.getObject().performClick();
    }

    /** Opens the free hints popup from the video button and taps View Ad. */
    private void watchVideo() {
        tap(page._video_btn);
        g.idle(600);
        assertTrue(page._pop._isvisible);
        assertTrue(page._pop._watchnow_btn.getObject().isShown());
        tap(page._pop._watchnow_btn);
        g.idle(600);
    }

    @Test
    public void hintUsed() throws Exception {
        int n = page._hintscount;
        assertTrue(n > 0);
        puzzle pzl = null;
        // Picks the first piece not yet placed correctly; the test expects the hint to show this
        // piece's guide.
        for (int i = 0; pzl == null; i++)
            if (!((puzzle) page._pieces_list.Get(i))._true_dropped)
                pzl = (puzzle) page._pieces_list.Get(i);
        // The guide's resting position, used to check that it returns there after the hint.
        int left = pzl._guide_pnl.getLeft(), top = pzl._guide_pnl.getTop();
        b4xmainpage._point place = pzl._get_lefttop();

        tap(page._hint_btn);
        tap(page._hint_btn); // within 1 s: ignored
        g.idle(1200);
        assertTrue(pzl._guide_pnl.getVisible());
        assertEquals(place.x, pzl._guide_pnl.getLeft());
        assertEquals(place.y, pzl._guide_pnl.getTop());
        // The count does not drop while the guide is shown; it drops only once the guide is back.
        assertEquals(n, page._hintscount); // counted only once the guide is back
        tap(page._hint_btn); // over 1 s later, while the guide is shown: ignored
        tap(page._video_btn); // so is the video button
        g.idle(2000);
        assertFalse(pzl._guide_pnl.getVisible());
        assertEquals(left, pzl._guide_pnl.getLeft());
        assertEquals(top, pzl._guide_pnl.getTop());
        assertEquals(n - 1, page._hintscount);
        // At zero hints the label shows "+" instead of a number.
        assertEquals(n - 1 == 0 ? "+" : String.valueOf(n - 1), page._hints_lbl.getText());
        assertEquals(n - 1, saved());

        // Each pass uses one hint, and 3 s covers its show and return.
        while (page._hintscount > 0) {
            tap(page._hint_btn);
            g.idle(3000);
        }
        assertEquals("+", page._hints_lbl.getText());
        assertEquals(0, saved());
        assertFalse(page._pop._isvisible);
        // With no hints left, the hint button opens the free hints popup.
        tap(page._hint_btn);
        g.idle(600);
        assertTrue(page._pop._isvisible);
        assertTrue(page._pop._watchnow_btn.getObject().isShown());
        assertEquals(0, page._hintscount);
        tap(page._pop._exit_btn); // X closes it
        g.idle(600);
        assertFalse(page._pop._isvisible);
        assertFalse(page._pop._container.getVisible());
    }

    @Test
    public void rewardedVideo() throws Exception {
        int n = page._hintscount;
        watchVideo();
        assertFalse(page._pop._isvisible);
        // A watched video adds two hints, which are shown and saved at once.
        assertEquals(n + 2, page._hintscount);
        assertEquals(String.valueOf(n + 2), page._hints_lbl.getText());
        assertEquals(n + 2, saved());
        assertEquals("2 hints added", ShadowToast.getTextOfLatestToast());
        // After the video the spinner and protection panel are gone and the loading flag is
        // cleared, so play can go on.
        assertFalse(page._progs.getVisible());
        assertFalse(page._protection_pnl.getVisible());
        assertFalse(page._loading_video);
    }

    @Test
    public void failedLoad() throws Exception {
        int n = page._hintscount;
        adshelper._failnextload = true;
        watchVideo();
        assertEquals("Failed To Receive Vidoe, Check Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(page._progs.getVisible());
        assertFalse(page._protection_pnl.getVisible());
        assertFalse(page._loading_video);
        // A failed load leaves the count and its label as they were.
        assertEquals(n, page._hintscount);
        assertEquals(String.valueOf(n), page._hints_lbl.getText());
    }
}
