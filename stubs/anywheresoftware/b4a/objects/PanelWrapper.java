// Stand-in for the B4A runtime's PanelWrapper (Panel): a BALayout that holds other views.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(BA ba) {
        return new BALayout(ba.context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** A panel that has no size yet takes the layout at the screen's size. */
    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutValues lv = LayoutValues.current();
        LayoutBuilder.loadLayout(layoutName, ba, getObject(), getWidth() > 0 ? getWidth() : lv.Width,
                getHeight() > 0 ? getHeight() : lv.Height);
    }
}
