/*
 * A service that does no work when started and cannot be bound.
 */
package mkm.soft.jigsawdogs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The starter service. It has no work of its own: the process globals run when main starts.
 */
public class starter extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
