/*
 * onCreate builds the layout and the BA that dispatches to named subs. It then runs the process
 * globals of main, utils and b4xpages before _activity_create, so b4xpages is set up before
 * b4xpages._initialize is called. After that the activity only relays resume, pause, the back key
 * and permission results to b4xpages through activityBA. Each checked exception is rethrown
 * unchecked through BA.rethrow. mostCurrent and the sub table are static and outlive any one
 * instance.
 */
package mkm.soft.jigsawdogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The activity: it runs the modules' process globals, shows the logo layout "l" and starts the
 * pages, to which it hands the lifecycle, the back key and permission results.
 */
public class main extends Activity {
    /**
     * Set on every onCreate, so it refers to the newest instance.
     */
    public static main mostCurrent;
    /**
     * The first BA is built while this is still null; loadHtSubs then fills it by reflection, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public BA activityBA;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public ActivityWrapper _activity = null;
    public anywheresoftware.b4a.objects.PanelWrapper _logo_pnl = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _logo_view = null;
    public anywheresoftware.b4a.objects.LabelWrapper _loading_lbl = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progs2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        BALayout layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, this, htSubs, "mkm.soft.jigsawdogs.main");
        if (htSubs == null) {
            activityBA.loadHtSubs(this.getClass());
            htSubs = activityBA.htSubs;
        }
        _activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), layout);
        try {
            // These run on every onCreate, not only the first, and _activity_create always gets
            // true.
            _process_globals();
            utils._process_globals();
            b4xpages._process_globals();
            _activity_create(true);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    public static Object getObject() {
        return main.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public String _activity_create(boolean _firsttime) throws Exception {
        // The layout is sized to 100% of the current width and height.
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout("l", activityBA, _activity.getObject(),
                Common.PerXToCurrent(100f, activityBA), Common.PerYToCurrent(100f, activityBA));
        b4xpages._initialize(activityBA, _activity);
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            b4xpages._activity_resume(activityBA);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            b4xpages._activity_pause(activityBA);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to b4xpages, and it is always reported as handled, so the system
        // never finishes the activity by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                b4xpages._activity_keypress(activityBA, keyCode);
            } catch (Exception e) {
                throw BA.rethrow(e);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised per permission, with a flag that is true only for
        // PERMISSION_GRANTED. grantResults is read at the same index, so both arrays must have the
        // same length.
        for (int i = 0; i < permissions.length; i++)
            activityBA.raiseEvent(null, "activity_permissionresult", permissions[i],
                    grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }

    public String _activity_permissionresult(String _permission, boolean _result) throws Exception {
        // Forwarded under the same event name to the main page's BA, where the page handles it.
        b4xpages._mainpage(activityBA).ba.raiseEvent(null, "activity_permissionresult", _permission, _result);
        return "";
    }

    public String _hidelogoview() throws Exception {
        _logo_view.setVisible(Common.False);
        return "";
    }

    public String _hidelogopanel() throws Exception {
        _logo_pnl.setVisible(Common.False);
        return "";
    }
}
