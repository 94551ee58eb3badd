/*
 * Runs the app under Robolectric for the other tests. The constructor gives the package a signing
 * certificate, drives main through its whole start, and waits on the simulated clock until the
 * main page can pause. Tests then act through idle, which advances the main looper's clock and
 * runs what falls due, and through touch, which sends events straight to the page's touch panel.
 * page reads b4xpages' static main page each time it is called.
 */
package mkm.soft.jigsawdogs;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/** The host's part: the installer's signing certificate, the activity's start, time, touches. */
public class Game {
    public final ActivityController<main> controller;
    public final main activity;

    /** Installs the debug certificate as the installer would, then starts main up to Level-N. */
    public Game() throws Exception {
        PackageInfo pi = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        try (InputStream in = Game.class.getResourceAsStream("/debug.der")) {
            // The certificate is set before the activity is built, so it is already in place when
            // main starts.
            pi.signatures = new Signature[] {new Signature(in.readAllBytes())};
        }
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        // Waits at most 100 steps of 100 ms, 10 simulated seconds, and stops early once the page
        // exists and reports _canpause. It does not fail if that never happens.
        for (int i = 0; i < 100 && (page() == null || !page()._canpause); i++)
            idle(100);
    }

    public b4xmainpage page() {
        return b4xpages._mp;
    }

    public void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public int piecesInTray() {
        int n = 0;
        for (int i = 0; i < page()._pieces_list.getSize(); i++)
            if (!((puzzle) page()._pieces_list.Get(i))._dropped)
                n++;
        return n;
    }

    /** A touch on the page's touch panel, at x, y of that panel. */
    public void touch(int action, float x, float y) {
        View v = page()._prot_pnl.getObject();
        // The event goes straight to the panel's view, so x and y are in that panel's own
        // coordinates.
        MotionEvent ev = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(ev);
        ev.recycle();
    }

    public void screenshot(String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out decor view, because createBitmap throws on a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect; the folder of path must
            // already exist.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
