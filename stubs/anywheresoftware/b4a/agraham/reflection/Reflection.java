// Stand-in for the Reflection library: calls methods, reads fields and makes objects by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
    public Object Target;

    public Object GetActivity(BA ba) {
        return ba.activity;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** type names a primitive as "java.lang.int" or "java.lang.float", else a class. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = classOf(type);
        return invoke(method, new Class<?>[] {c}, new Object[] {parse(arg, c)});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(method, classesOf(types), args == null ? new Object[0] : args);
    }

    public Object GetField(String field) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(Target);
        return jo.GetField(field);
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Constructor<?> c = classOf(className).getDeclaredConstructor(classesOf(types));
        access(c);
        try {
            return c.newInstance(args == null ? new Object[0] : args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    /** Touches on the Target view call sub(viewTag, action, x, y, motionEvent); its Boolean result is returned. */
    public void SetOnTouchListener(final BA ba, final String sub) {
        ((View) Target).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                Object r = ba.raiseEvent(v, sub, v.getTag(), Integer.valueOf(ev.getActionMasked()),
                        Float.valueOf(ev.getX()), Float.valueOf(ev.getY()), ev);
                return r instanceof Boolean && (Boolean) r;
            }
        });
    }

    private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
        Method m = findMethod(Target.getClass(), name, types);
        try {
            return m.invoke(Target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    private static Method findMethod(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        try {
            return access(c.getMethod(name, types));
        } catch (NoSuchMethodException e) {
            // not public: search the declared methods up the hierarchy
        }
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return access(k.getDeclaredMethod(name, types));
            } catch (NoSuchMethodException e) {
                // go on with the superclass
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    /** Opens non-public members; a member the module system keeps closed is left as it is. */
    private static <T extends AccessibleObject> T access(T o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // public members still work
        }
        return o;
    }

    private static Class<?>[] classesOf(String[] types) throws ClassNotFoundException {
        if (types == null)
            return new Class<?>[0];
        Class<?>[] res = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            res[i] = classOf(types[i]);
        return res;
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        // Only int and float are mapped to primitives in this stub. The Reflection library also
        // accepts names such as java.lang.boolean, java.lang.long and java.lang.double, which here
        // go to Class.forName and fail.
        switch (type) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            default: return Class.forName(type);
        }
    }

    private static Object parse(String s, Class<?> c) {
        if (c == int.class) return Integer.valueOf((int) Double.parseDouble(s));
        if (c == float.class) return Float.valueOf(s);
        return s;
    }
}
