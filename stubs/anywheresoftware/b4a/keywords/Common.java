// Stand-in for the B4A runtime's Common: the language's keywords (maths, conversions, units,
// Sleep / Wait For, CallSub, toasts, starting activities, bitmaps).
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final B4AApplication Application = null;
    public static final TypefaceWrapper Typeface = null;
    /**
     * Stays 1 in this stub if no BA has set applicationContext before Common loads, unlike B4A,
     * where Density is always the device's scale.
     */
    public static float Density = 1f;
    private static final Random random = new Random();

    static {
        if (BA.applicationContext != null)
            Density = BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100f * BA.applicationContext.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100f * BA.applicationContext.getResources().getDisplayMetrics().heightPixels);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.current();
    }

    public static List ArrayToList(int[] array) {
        ArrayList<Object> list = new ArrayList<Object>();
        for (int i : array)
            list.add(i);
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), list);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < data.length; i += 2)
            m.Put(data[i], data[i + 1]);
        return m;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else
            intent = new Intent(BA.applicationContext, activity instanceof Class ? (Class<?>) activity
                    : Class.forName(String.valueOf(activity)));
        if (ba.activity != null)
            ba.activity.startActivity(intent);
        else
            BA.applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Starts the service at the given time, through the AlarmManager. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        android.app.PendingIntent pi = android.app.PendingIntent.getService(BA.applicationContext, 1,
                new Intent(BA.applicationContext, (Class<?>) service), android.app.PendingIntent.FLAG_IMMUTABLE);
        ((android.app.AlarmManager) BA.applicationContext.getSystemService(android.content.Context.ALARM_SERVICE))
                .set(duringSleep ? android.app.AlarmManager.RTC_WAKEUP : android.app.AlarmManager.RTC, time, pi);
    }

    /** Calls a sub of another module (an activity or a service) by its name. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        String name = component instanceof Class ? ((Class<?>) component).getName() : component.getClass().getName();
        BA target = BA.modules.get(name);
        return target == null ? null : target.raiseEvent(component, sub);
    }

    /** Loads a bitmap scaled down to fit width x height, keeping its aspect ratio when asked. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        float sx = (float) width / bmp.getWidth(), sy = (float) height / bmp.getHeight();
        if (keepAspectRatio)
            sx = sy = Math.min(sx, sy);
        int w = Math.max(1, Math.round(bmp.getWidth() * sx)), h = Math.max(1, Math.round(bmp.getHeight() * sy));
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                Bitmap.createScaledBitmap(bmp, w, h, true));
    }

    /** Sleep: the sub goes on later from the main looper. */
    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rsub.resume(ba, null);
                } catch (Exception e) {
                    throw BA.rethrow(e);
                }
            }
        }, Math.max(0, milliseconds));
    }

    /** Wait For: the sub goes on when the event is raised on ba (by sender, unless null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        BA.addWaiter(event, ba, rsub, sender);
    }

    /** Return from a resumable sub: raises Complete for whoever waits for it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                for (Object[] w : BA.waitersOf(rsub))
                    ((BA) w[0]).raiseEvent(w[1], "complete", value);
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
