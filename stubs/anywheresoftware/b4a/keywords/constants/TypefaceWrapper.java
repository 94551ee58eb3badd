// Stand-in for the B4A runtime's TypefaceWrapper: the default typeface and fonts loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;

    /** The asset may be stored compressed, so it is copied to the cache folder and loaded from there. */
    public static Typeface LoadFromAssets(String file) throws IOException {
        String cache = BA.applicationContext.getCacheDir().getPath();
        File.Copy(File.getDirAssets(), file, cache, "font_" + file);
        return Typeface.createFromFile(new java.io.File(cache, "font_" + file));
    }
}
