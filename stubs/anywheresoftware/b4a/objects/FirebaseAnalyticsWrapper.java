// Stand-in for the B4A Firebase Analytics library's FirebaseAnalyticsWrapper: a plain stand-in (no analytics are sent).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }

    /** No Google Play services here, so the page skips Initialize and sends no events. */
    public boolean getIsGooglePlayServicesAvailable() {
        return false;
    }

    /** Sends nothing. */
    public void SendEvent(String eventName, Map parameters) {
    }
}
