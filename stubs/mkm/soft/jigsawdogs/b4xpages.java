// Stand-in for the B4XPages library module: it creates the main page in main's activity and
// raises the page's B4XPage_* events from the activity's lifecycle and back key.
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpages {
    public static b4xmainpage _mp = null;

    public static String _process_globals() throws Exception {
        _mp = null;
        return "";
    }

    public static b4xmainpage _mainpage(BA _ba) throws Exception {
        return _mp;
    }

    /** The root panel goes under the views that main has already loaded. */
    public static String _initialize(BA _ba, ActivityWrapper _activity) throws Exception {
        BALayout _root = new BALayout(_ba.context);
        _activity.getObject().addView(_root, 0, new BALayout.LayoutParams(0, 0,
                Common.PerXToCurrent(100f, _ba), Common.PerYToCurrent(100f, _ba)));
        _mp = new b4xmainpage();
        _mp._initialize(_ba);
        _mp.ba.raiseEvent(null, "b4xpage_created", AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _root));
        return "";
    }

    public static String _activity_resume(BA _ba) throws Exception {
        _mp.ba.raiseEvent(null, "b4xpage_appear");
        _mp.ba.raiseEvent(null, "b4xpage_foreground");
        return "";
    }

    public static String _activity_pause(BA _ba) throws Exception {
        _mp.ba.raiseEvent(null, "b4xpage_disappear");
        _mp.ba.raiseEvent(null, "b4xpage_background");
        return "";
    }

    /** The back key asks the page; the page is closed when its CloseRequest completes with True. */
    public static void _activity_keypress(BA _ba, int _keycode) throws Exception {
        // Any key code starts the close request here, because _keycode is never read. The B4XPages
        // library reacts only to the back key.
        new ResumableSub_Activity_KeyPress(_ba).resume(_ba, null);
    }

    public static String _closepage(BA _ba, b4xmainpage _page) throws Exception {
        _page.ba.raiseEvent(null, "b4xpage_disappear");
        if (_page == _mp)
            main.mostCurrent.finish();
        return "";
    }

    public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
        BA _ba;

        public ResumableSub_Activity_KeyPress(BA _ba) {
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", _mp.ba, this, _mp._b4xpage_closerequest());
                        return;
                    case 1:
                        this.state = -1;
                        if ((Boolean) result[0])
                            _closepage(_ba, _mp);
                        break;
                }
            }
        }
    }
}
