// Stand-in for the B4A runtime's BA: one per module instance. It finds a module's subs by name
// and raises events to them, hands events on to subs that wait for them (Wait For), and keeps
// the Android context that the module runs in.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Context applicationContext;
    public static Handler handler = new Handler(Looper.getMainLooper());
    /** The latest BA of each module, by class name, for CallSub. */
    public static final HashMap<String, BA> modules = new HashMap<String, BA>();
    private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public BA processBA;
    public Context context;
    public Activity activity;
    public Exception lastException;

    public BA(Context context, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        if (context instanceof Activity)
            this.activity = (Activity) context;
        if (context != null)
            applicationContext = context.getApplicationContext();
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
        modules.put(className, this);
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this(parent.context, target, htSubs, className);
        this.activity = parent.activity;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().toLowerCase(Locale.US), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a sub waiting for this event, else calls the module's sub of that name. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        // allowDuringPause is ignored in this stub; B4A does not raise events to a paused activity
        // unless it is true.
        event = event.toLowerCase(Locale.US);
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if (w.ba.eventsTarget == eventsTarget && w.event.equals(event) && (w.sender == null || w.sender == sender)) {
                waiters.remove(i);
                senderHolder.set(sender);
                try {
                    w.rsub.resume(w.ba, params);
                } catch (Exception e) {
                    throw rethrow(e);
                }
                return null;
            }
        }
        Method m = htSubs == null ? null : htSubs.get("_" + event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Raises the event once the current message is done, as B4A does for most events. */
    public void raiseEventFromDifferentThread(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public static RuntimeException rethrow(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    public static void addWaiter(String event, BA ba, ResumableSub rsub, Object sender) {
        waiters.add(new Waiter(event.toLowerCase(Locale.US), ba, rsub, sender));
    }

    /** The waiters whose sender wraps the given resumable sub (Wait For (sub) Complete). */
    public static ArrayList<Object[]> waitersOf(ResumableSub rsub) {
        ArrayList<Object[]> res = new ArrayList<Object[]>();
        for (Waiter w : waiters) {
            if (w.sender instanceof anywheresoftware.b4a.keywords.Common.ResumableSubWrapper
                    && ((anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) w.sender).getObject() == rsub)
                res.add(new Object[] {w.ba, w.sender});
        }
        return res;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub; in B4A it is true while the app runs in rapid debug mode.
        return false;
    }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        if (o instanceof Number)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    /** Select Case: the index of the first value equal to the test value, else -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (String.valueOf(test).equals(String.valueOf(v)))
                return i;
        }
        return -1;
    }

    /** A Type's text: its public fields and values. */
    public static String TypeToString(Object o, boolean isB4XType) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }

    private static class Waiter {
        final String event;
        final BA ba;
        final ResumableSub rsub;
        final Object sender;

        Waiter(String event, BA ba, ResumableSub rsub, Object sender) {
            this.event = event;
            this.ba = ba;
            this.rsub = rsub;
            this.sender = sender;
        }
    }
}
