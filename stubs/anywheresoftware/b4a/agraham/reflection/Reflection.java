// Stand-in for the Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection): written from this app's callers, not from it.
// Calls methods of Target and reads static fields with java.lang.reflect. Type names "java.lang.int" etc. mean primitives.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    /** One argument given as text (or any object), converted to type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = classOf(types[i]);
            values[i] = convert(args[i], classes[i]);
        }
        Method m = findMethod(Target.getClass(), method, classes);
        try {
            return m.invoke(Target, values);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>[] classes) throws NoSuchMethodException {
        try {
            return cls.getMethod(name, classes);
        } catch (NoSuchMethodException e) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod(name, classes);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException ignored) {
                    // look in the superclass
                }
            }
            throw e;
        }
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.short": return short.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(type);
        }
    }

    /** Text or numbers into the primitive types; other objects are passed as they are. */
    private static Object convert(Object value, Class<?> cls) {
        if (!cls.isPrimitive() || value == null) return value;
        if (cls == boolean.class) return value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
        if (cls == char.class) return value instanceof Character ? value : String.valueOf(value).charAt(0);
        double d = BA.ObjectToNumber(value);
        if (cls == int.class) return (int) d;
        if (cls == long.class) return value instanceof Long ? value : (long) d;
        if (cls == float.class) return (float) d;
        if (cls == double.class) return d;
        if (cls == byte.class) return (byte) d;
        return (short) d;
    }
}
