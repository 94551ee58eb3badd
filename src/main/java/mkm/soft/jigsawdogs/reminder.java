/*
 * Every start does all the work at once: _service_start makes the channel, builds a notification
 * whose tap opens main, and posts it. The service then stops itself and asks not to be restarted,
 * so it keeps no state between starts.
 */
package mkm.soft.jigsawdogs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that the page schedules a day ahead: when it runs it posts a notification that
 * brings the player back to main.
 */
public class reminder extends Service {
    public static Object getObject() {
        return reminder.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        _service_start();
        // With START_NOT_STICKY, the system does not restart the service after its process is
        // killed.
        stopSelf();
        return START_NOT_STICKY;
    }

    public String _service_start() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel must exist before posting on Android 8 and above; creating it again with the
        // same id does no harm.
        nm.createNotificationChannel(new NotificationChannel("reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, main.class), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(this, "reminder").setSmallIcon(R.drawable.logo)
                .setContentTitle(getString(R.string.app_name)).setContentText("Your puzzle is waiting for you!")
                .setContentIntent(pi).setAutoCancel(true).build();
        // The fixed id 1 makes a new reminder replace one still shown; setAutoCancel clears it
        // once it is tapped.
        nm.notify(1, n);
        return "";
    }
}
