// Stand-in for the B4XLoadingIndicator library class: a custom view that shows a spinning
// indicator in the base panel that the designer gives it.
package mkm.soft.jigsawdogs;

import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
    public PanelWrapper _mbase = null;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        return "";
    }

    public String _designercreateview(Object _base) throws Exception {
        _mbase = (PanelWrapper) _base;
        // This stub uses the platform's spinning ProgressBar. The real B4XLoadingIndicator draws
        // its own animated indicator on a canvas, using the style and colour set in the designer.
        ProgressBar _pb = new ProgressBar(ba.context);
        _pb.setIndeterminate(true);
        _mbase.getObject().addView(_pb, new anywheresoftware.b4a.BALayout.LayoutParams(0, 0, -1, -1) {
        });
        _mbase.setVisible(false);
        return "";
    }

    public String _show() throws Exception {
        _mbase.setVisible(true);
        return "";
    }

    public String _hide() throws Exception {
        _mbase.setVisible(false);
        return "";
    }
}
