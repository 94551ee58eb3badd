// Stand-in for the B4A AdMob library's AdViewWrapper and its nested classes: a plain stand-in (no ads are served).
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The banner: a grey placeholder view with the text "AD"; the page places it itself. */
public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String eventName = "";

    /** Creates the placeholder view; the page sizes and places it. */
    public void Initialize2(BA ba, String eventName, String unitId, Object adSize) {
        // unitId and adSize are ignored in this stub; the real AdView uses them to request ads for
        // that unit and size.
        this.ba = ba;
        this.eventName = eventName;
        setObject(createView(ba));
    }

    @Override
    protected View createView(BA ba) {
        TextView tv = new TextView(ba.context);
        tv.setText("AD");
        tv.setBackgroundColor(0xFFD3D3D3);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** "Loads" an ad: eventName_ReceiveAd is raised once the current message is done. */
    public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
        // Always raises ReceiveAd in this stub; the real AdView raises FailedToReceiveAd when no
        // ad loads.
        ba.raiseEventFromDifferentThread(getObject(), eventName + "_ReceiveAd");
    }

    /** Interstitial: LoadAd makes it ready; Show uses it up and raises eventName_AdClosed. */
    public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
        private BA ba;
        private String eventName = "";
        private boolean ready;

        public void Initialize(BA ba, String eventName, String unitId) {
            this.ba = ba;
            this.eventName = eventName;
            this.ready = false;
            setObject(unitId == null ? "" : unitId);
        }

        public void LoadAd(BA ba) {
            ready = true;
        }

        public boolean getReady() {
            return ready;
        }

        /** The ad "closes" at once: eventName_AdClosed is raised after the current message. */
        public void Show(BA ba) {
            ready = false;
            this.ba.raiseEventFromDifferentThread(this, eventName + "_AdClosed");
        }
    }

    /** Wraps the AdRequest.Builder that the page builds. */
    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<Object> {
    }

    /** The SDK start: MobileAds_Ready is raised after the current message. */
    public static class MobileAdsWrapper {
        /** Returns the sender of the coming MobileAds_Ready event. */
        public Object Initialize(BA ba) {
            Object sender = new Object();
            ba.raiseEventFromDifferentThread(sender, "MobileAds_Ready");
            return sender;
        }
    }
}
