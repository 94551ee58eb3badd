// Stand-in for the B4A runtime's TypefaceWrapper: the default typeface and fonts loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;

    /** The asset may be stored compressed, so it is copied to the cache folder and loaded from there. */
    public static Typeface LoadFromAssets(String file) throws IOException {
        File out = new File(BA.applicationContext.getCacheDir(), "font_" + file);
        InputStream in = BA.applicationContext.getAssets().open(file);
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0)
                    os.write(buf, 0, n);
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
        return Typeface.createFromFile(out);
    }
}
