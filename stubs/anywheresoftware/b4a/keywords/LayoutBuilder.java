// Stand-in for the B4A runtime's LayoutBuilder: loads a layout (res/layout/NAME.xml here), binds
// its views to the module's fields of the same names and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by the screen's size against the 320 x 480 dip standard, at the rate set. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        LayoutValues lv = LayoutValues.current();
        double delta = (lv.Width + lv.Height) / (800 * lv.Scale) - 1;
        double f = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * f), (int) (w.getTop() * f), (int) (w.getWidth() * f), (int) (w.getHeight() * f));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        // The layout comes from an Android XML resource in res/layout, inflated by LayoutInflater,
        // while B4A's LayoutBuilder reads a layout file made by its visual designer from the
        // assets.
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
        HashMap<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
        bind(ba, root, views);
        ArrayList<View> top = new ArrayList<View>();
        for (int i = 0; i < root.getChildCount(); i++)
            top.add(root.getChildAt(i));
        root.removeAllViews();
        for (View v : top)
            parent.addView(v);
        LayoutValues lv = LayoutValues.current();
        Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
                        int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, lv.Scale);
    }

    /** Each view with an id goes to the module's field _id: a view wrapper, or a custom view class. */
    private static void bind(BA ba, ViewGroup group, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                String name = ba.context.getResources().getResourceEntryName(v.getId());
                Field f = null;
                try {
                    f = ba.eventsTarget.getClass().getField("_" + name);
                } catch (NoSuchFieldException e) {
                    // the module does not keep this view
                }
                ViewWrapper<?> w;
                if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
                    w = (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper((ViewWrapper<?>) f.getType().newInstance(), v);
                    f.set(ba.eventsTarget, w);
                } else if (f != null) {
                    w = (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v);
                    Object custom = f.getType().newInstance();
                    f.getType().getMethod("_initialize", BA.class, Object.class, String.class)
                            .invoke(custom, ba, ba.eventsTarget, name);
                    f.getType().getMethod("_designercreateview", Object.class).invoke(custom, w);
                    f.set(ba.eventsTarget, custom);
                } else
                    w = (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
                ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
                vwa.vw = w;
                views.put(name, vwa);
            }
            if (v instanceof ViewGroup)
                bind(ba, (ViewGroup) v, views);
        }
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }
}
