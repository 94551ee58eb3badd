/*
 * Drives the pause popup and the back key with real clicks and key events, each test on a fresh
 * Game. Sound is checked through the SoundPool shadow by the path of the cached click file, and
 * store launches through the activity's shadow. What persists is read from the saved map. Every
 * tap and back press is followed by 600 ms of simulated time, so the next action lands outside the
 * page's click guard.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The pause menu (SFX, rate) and the back key, played through taps and keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseTest {
    private Game g;
    private b4xmainpage p;
    private popup pop;

    private void start() throws Exception {
        g = new Game();
        p = g.page();
        pop = p._pop;
    }

    /** A player's tap, then time for the click animation, the popup's shake and the 500 ms guard. */
    private void tap(ViewWrapper<? extends View> v) {
        v.getObject().performClick();
        g.idle(600);
    }

    private void back() {
        // Calls main.onKeyDown directly, so the activity's own back handling is what gets tested.
        g.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        g.idle(600);
    }

    @Test
    public void sfxOffIsSavedAndSilencesTheSounds() throws Exception {
        start();
        ShadowSoundPool sounds = shadowOf((SoundPool) p._audio.getObject());
        // The click sound plays from a copy in the cache folder, so plays are matched by that
        // path.
        String click = new File(g.activity.getCacheDir(), "sound_click.ogg").getPath();
        tap(p._pause_btn);
        assertTrue(pop._isactive());
        assertTrue(sounds.wasPathPlayed(click));

        tap(pop._sfx_btn);
        assertEquals("SFX OFF", pop._sfx_btn.getText());
        assertEquals(false, p._savings._get("sfx_on"));
        // Cleared so that only plays after SFX went off count.
        sounds.clearPlayed();
        tap(pop._resume_btn);
        tap(p._pause_btn);
        assertTrue(pop._isactive());
        // With SFX off, neither the RESUME click nor the PAUSE click played a sound.
        assertFalse(sounds.wasPathPlayed(click));

        tap(pop._sfx_btn);
        assertEquals("SFX ON", pop._sfx_btn.getText());
        assertEquals(true, p._savings._get("sfx_on"));
        tap(pop._resume_btn);
        assertFalse(pop._isactive());
        assertTrue(sounds.wasPathPlayed(click));
    }

    @Test
    public void rateOpensTheStoreAndIsSaved_laterCloses() throws Exception {
        start();
        tap(p._pause_btn);
        tap(pop._rateapp_btn);
        assertEquals("RATE GAME", pop._title_lbl.getText());
        tap(pop._later_btn);
        assertFalse(pop._isactive());
        // LATER starts no activity and saves nothing.
        assertNull(shadowOf(g.activity).getNextStartedActivity());
        assertFalse(p._savings._containskey("rated"));

        tap(p._pause_btn);
        tap(pop._rateapp_btn);
        tap(pop._rate_btn);
        Intent market = shadowOf(g.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=mkm.soft.jigsawdogs", market.getDataString());
        assertEquals(true, p._savings._get("rated"));
        assertTrue(p._rated);
        assertFalse(pop._isactive());
    }

    @Test
    public void rateWithoutAStoreToastsMarketNotFound() throws Exception {
        start();
        // With activity checking on, starting an intent that no activity resolves fails, as on a
        // device without a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(p._pause_btn);
        tap(pop._rateapp_btn);
        tap(pop._rate_btn);
        assertEquals("Market not found!", ShadowToast.getTextOfLatestToast());
        assertFalse(p._savings._containskey("rated"));
        assertFalse(pop._isactive());
    }

    @Test
    public void backKeyClosesAPopupOrAsksBeforeExit() throws Exception {
        start();
        tap(p._pause_btn);
        // The first back only closes the open popup.
        back();
        assertFalse(pop._isactive());
        assertFalse(g.activity.isFinishing());

        // With no popup open, back asks for confirmation instead of finishing.
        back();
        assertTrue(pop._isactive());
        assertEquals("CONFIRM", pop._title_lbl.getText());
        assertEquals("Do you realy want to exit?", pop._msg_lbl.getText());
        tap(pop._no_btn);
        assertFalse(pop._isactive());
        assertFalse(g.activity.isFinishing());

        back();
        tap(pop._yes_btn);
        assertFalse(pop._isactive());
        assertTrue(g.activity.isFinishing());
    }

    @Test
    public void pauseIgnoresATapWithin500msOfTheLastClick() throws Exception {
        start();
        tap(p._pause_btn);
        // Clicked without the helper's wait, so only 200 ms pass before the next tap.
        pop._resume_btn.getObject().performClick();
        g.idle(200);
        assertFalse(pop._isactive());
        tap(p._pause_btn); // 200 ms after RESUME's click
        assertFalse(pop._isactive());
        // Now 800 ms after RESUME, outside the guard, so the popup opens.
        tap(p._pause_btn);
        assertTrue(pop._isactive());
    }
}
