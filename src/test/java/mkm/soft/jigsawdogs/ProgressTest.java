/*
 * Checks what must outlive the activity: saved values and the levels file across full restarts,
 * the reminder alarm that depends on the notification permission, and the keep-screen-on flag.
 * restart tears the activity down through pause, stop and destroy so that the page's disappear
 * code runs. It then starts a new Game in the same application, so files and saved values carry
 * over. Alarms, notifications and permissions are set and read through Robolectric's shadows.
 */
package mkm.soft.jigsawdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.WindowManager;

import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** Progress kept across restarts, the reminder, the screen kept on while playing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private final Application app = RuntimeEnvironment.getApplication();

    private static Game restart(Game g) throws Exception {
        g.controller.pause().stop().destroy();
        return new Game();
    }

    private static boolean screenKeptOn(Game g) {
        // The flag is read straight from the window; while it is set the screen does not time out.
        return (g.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void progressIsKeptAcrossARestart() throws Exception {
        Game g = new Game();
        b4xmainpage p = g.page();
        // The first start counts as use 1, and each start after it adds one.
        assertEquals(1, ((Number) p._savings._get("usedcount")).intValue());
        // The level reached is saved by the page itself when it disappears; the rest as its subs do.
        p._currentlevel = 3;
        p._savings._put("hintscount", 5);
        p._savings._put("sfx_on", false);
        p._savings._put("rated", true);
        File levels = new File(app.getFilesDir(), "levels");
        // Sets an old, known modification time, to see whether a later start rewrites the file.
        assertTrue(levels.setLastModified(1_000_000L));

        g = restart(g);
        p = g.page();
        assertEquals("Level-3", p._level_lbl.getText());
        assertEquals("5", p._hints_lbl.getText());
        assertFalse(p._sfx_on);
        assertTrue(p._rated);
        assertEquals(2, ((Number) p._savings._get("usedcount")).intValue());
        assertEquals("the levels file is not copied again", 1_000_000L, levels.lastModified());

        g = restart(g);
        assertEquals(3, ((Number) g.page()._savings._get("usedcount")).intValue());
        assertEquals("Level-3", g.page()._level_lbl.getText());
    }

    @Test
    public void reminderIsScheduledOnlyWhenAllowedAndOpensTheGame() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager snm = shadowOf(nm);
        // With notifications off, the page has to ask for the permission.
        snm.setNotificationsEnabled(false);

        // Refused: the page asks, the player says no, nothing is scheduled.
        shadowOf(app).denyPermissions(PERMISSION);
        Game g = new Game();
        assertEquals(PERMISSION, shadowOf(g.activity).getLastRequestedPermission().requestedPermissions[0]);
        // The result is passed by hand through main, which raises it as an event for the page.
        g.activity.onRequestPermissionsResult(1, new String[] {PERMISSION}, new int[] {PackageManager.PERMISSION_DENIED});
        g.idle(1000);
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        // The next start asks again; granted: the reminder service is due a day later.
        g = restart(g);
        shadowOf(app).grantPermissions(PERMISSION);
        // Read just before granting, so the alarm should fall one day of ticks later, within 1 s.
        long now = DateTime.getNow();
        g.activity.onRequestPermissionsResult(1, new String[] {PERMISSION}, new int[] {PackageManager.PERMISSION_GRANTED});
        g.idle(1000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(now + DateTime.TicksPerDay, alarm.triggerAtTime, 1000);
        // The alarm's pending intent must start the reminder service.
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(reminder.class.getName(), service.getComponent().getClassName());

        // When it runs, it posts the reminder, which opens main.
        Robolectric.buildService(reminder.class, service).create().startCommand(0, 1);
        // Running the service as the alarm would, with create and then a start, posts exactly one
        // notification.
        assertEquals(1, snm.getAllNotifications().size());
        Notification n = snm.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(main.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void screenIsKeptOnWhilePlayingAndReleasedAfter90sWithoutATouch() throws Exception {
        Game g = new Game();
        g.touch(MotionEvent.ACTION_DOWN, 5, 5);
        g.touch(MotionEvent.ACTION_UP, 5, 5);
        assertTrue(screenKeptOn(g));
        g.idle(75_000);
        assertTrue("still on 75 s after the touch", screenKeptOn(g));
        // By 115 s after the touch the flag is off, so the 90 s timer has fired.
        g.idle(40_000);
        assertFalse("released after 90 s without a touch", screenKeptOn(g));

        g.touch(MotionEvent.ACTION_DOWN, 5, 5);
        g.touch(MotionEvent.ACTION_UP, 5, 5);
        // A new touch restarts the timer, so 15 s later the flag is still on.
        g.idle(15_000);
        assertTrue("a touch keeps it on again", screenKeptOn(g));

        g.controller.pause();
        // Pausing clears the flag at once, and resuming sets it again.
        assertFalse("released when the game leaves the screen", screenKeptOn(g));
        g.controller.resume();
        assertTrue(screenKeptOn(g));
    }
}
