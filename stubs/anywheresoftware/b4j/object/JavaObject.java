// Stand-in for the JavaObject library: calls methods, constructors and fields of any Java object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static final int NO = Integer.MAX_VALUE / 64;

    /** The activity of the module, else its context. */
    public void InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
    }

    /** Targets the class itself, for static members. "a.b.Outer.Inner" finds the nested class. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = classFor(className);
        if (args == null)
            args = new Object[0];
        Constructor<?> best = null;
        int bestCost = NO;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            int cost = cost(k.getParameterTypes(), args, k);
            if (cost < bestCost) {
                best = k;
                bestCost = cost;
            }
        }
        if (best == null)
            throw new RuntimeException("No matching constructor found: " + className);
        access(best);
        try {
            setObject(best.newInstance(convert(best.getParameterTypes(), args)));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    /** Calls the method that accepts the arguments; a static one when the target is a Class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> c = isStatic ? (Class<?>) target : target.getClass();
        if (args == null)
            args = new Object[0];
        Method best = null;
        int bestCost = NO;
        for (Method m : methods(c)) {
            if (!m.getName().equals(name) || m.isBridge() || isStatic && !Modifier.isStatic(m.getModifiers()))
                continue;
            int cost = cost(m.getParameterTypes(), args, m);
            if (cost < bestCost) {
                best = m;
                bestCost = cost;
            }
        }
        if (best == null)
            throw new RuntimeException("Method not found: " + c.getName() + "." + name);
        access(best);
        try {
            return best.invoke(Modifier.isStatic(best.getModifiers()) ? null : target, convert(best.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** A public or declared field; a static one when the target is a Class. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> c = isStatic ? (Class<?>) target : target.getClass();
        Field f;
        try {
            f = c.getField(name);
        } catch (NoSuchFieldException e) {
            f = null;
            for (Class<?> k = c; k != null && f == null; k = k.getSuperclass()) {
                try {
                    f = k.getDeclaredField(name);
                } catch (NoSuchFieldException e2) {
                    // go on with the superclass
                }
            }
            if (f == null)
                throw e;
        }
        access(f);
        return f.get(isStatic ? null : target);
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, i) + '$' + n.substring(i + 1);
            }
        }
    }

    /** Methods of the class, its superclasses and interfaces, subclasses first. */
    private static ArrayList<Method> methods(Class<?> c) {
        ArrayList<Method> res = new ArrayList<Method>();
        ArrayList<Class<?>> todo = new ArrayList<Class<?>>();
        HashSet<Class<?>> seen = new HashSet<Class<?>>();
        todo.add(c);
        for (int i = 0; i < todo.size(); i++) {
            Class<?> k = todo.get(i);
            if (!seen.add(k))
                continue;
            for (Method m : k.getDeclaredMethods())
                res.add(m);
            if (k.getSuperclass() != null)
                todo.add(k.getSuperclass());
            for (Class<?> x : k.getInterfaces())
                todo.add(x);
        }
        return res;
    }

    /** How well the arguments fit: 0 exact, more for conversions, NO when they do not fit. */
    private static int cost(Class<?>[] types, Object[] args, Member m) {
        if (types.length != args.length)
            return NO;
        int total = 0;
        for (int i = 0; i < types.length; i++) {
            int c = cost(types[i], args[i]);
            if (c == NO)
                return NO;
            total += c;
        }
        // Members of public classes can always be called, so they win a tie.
        boolean open = Modifier.isPublic(m.getModifiers()) && Modifier.isPublic(m.getDeclaringClass().getModifiers());
        return total * 2 + (open ? 0 : 1);
    }

    private static int cost(Class<?> t, Object a) {
        if (a == null)
            return t.isPrimitive() ? NO : 0;
        Class<?> b = t.isPrimitive() ? box(t) : t;
        if (b.isInstance(a))
            return 0;
        if (t.isEnum() && a instanceof String)
            return 3;
        if (!(a instanceof Number))
            return NO;
        boolean integral = a instanceof Integer || a instanceof Short || a instanceof Byte;
        if (b == Long.class)
            return integral ? 1 : NO;
        if (b == Float.class)
            return integral || a instanceof Long || a instanceof Double ? 2 : NO;
        if (b == Double.class)
            return 1;
        if (b == Integer.class)
            return a instanceof Short || a instanceof Byte ? 1 : NO;
        return NO;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] res = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            Class<?> b = t.isPrimitive() ? box(t) : t;
            if (a == null || b.isInstance(a))
                res[i] = a;
            else if (t.isEnum() && a instanceof String)
                res[i] = Enum.valueOf((Class) t, (String) a);
            else if (b == Long.class)
                res[i] = ((Number) a).longValue();
            else if (b == Float.class)
                res[i] = ((Number) a).floatValue();
            else if (b == Double.class)
                res[i] = ((Number) a).doubleValue();
            else if (b == Integer.class)
                res[i] = ((Number) a).intValue();
            else
                res[i] = a;
        }
        return res;
    }

    private static Class<?> box(Class<?> t) {
        if (t == int.class) return Integer.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == boolean.class) return Boolean.class;
        if (t == long.class) return Long.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        if (t == char.class) return Character.class;
        return Void.class;
    }

    /** Opens non-public members; a member the module system keeps closed is left as it is. */
    private static void access(AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // public members still work
        }
    }
}
