// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): written from this app's callers, not from B4A.
// A BA ties a module to its context and raises events by name: raiseEvent(sender, "x_click") calls the
// module's method "_x_click" (static on activities and code modules, instance on class modules).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;

    public final Context context;
    public final Activity activity;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public final BA processBA;
    public BALayout layout;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        public Object sender;
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }

    /** Process BA (processBA == null) or activity BA (shares the process BA's subs). */
    public BA(Context context, BALayout layout, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.eventsTarget = null;
        this.className = className;
        this.processBA = processBA;
        this.layout = layout;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** BA of a class module instance: events go to the instance's methods. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
        this.layout = parent.layout;
    }

    /** Fills htSubs with every method whose name starts with "_", keyed by the name without "_", lower case. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = subsOf(cls);
    }

    private static final HashMap<Class<?>, HashMap<String, Method>> subsCache = new HashMap<>();

    public static HashMap<String, Method> subsOf(Class<?> cls) {
        HashMap<String, Method> m = subsCache.get(cls);
        if (m == null) {
            m = new HashMap<>();
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().startsWith("_")) {
                    method.setAccessible(true);
                    m.put(method.getName().substring(1).toLowerCase(cul), method);
                }
            }
            subsCache.put(cls, m);
        }
        return m;
    }

    /** Whether the sub exists; its name is given in lower case, as htSubs keeps it. */
    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event; a sub that does not exist, or an event of a paused activity, is skipped: null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null || (!allowDuringPause && sharedProcessBA.isActivityPaused))
            return null;
        return invoke(m, eventsTarget, sender, sharedProcessBA, params);
    }

    /** Calls sub "_" + sub of the named module (a class in this package, or a full class name) if it exists. */
    public static Object raiseEventByName(String module, Object sender, String sub, Object... params) {
        try {
            String name = module.contains(".") ? module : packageName + "." + module.toLowerCase(cul);
            Class<?> cls = Class.forName(name);
            Method m = subsOf(cls).get(sub.toLowerCase(cul));
            try {
                BA ba = (BA) cls.getField("processBA").get(null);
                if (ba != null && ba.sharedProcessBA.isActivityPaused)
                    return null;
            } catch (ReflectiveOperationException e) {
                // a code module or service: no activity to be paused
            }
            return m == null ? null : invoke(m, null, sender, null, params);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object invoke(Method m, Object target, Object sender, SharedProcessBA shared, Object[] params) {
        Object previous = currentSender;
        currentSender = sender;
        try {
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            currentSender = previous;
        }
    }

    /** The sender of the event being handled (Common.Sender). */
    public static Object currentSender;

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static void LogInfo(String msg) {
        android.util.Log.i("B4A", msg);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** Index of the first case equal to value, or -1: the selector of a B4A Select Case. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (c instanceof Number) {
                try {
                    if (ObjectToNumber(value) == ((Number) c).doubleValue())
                        return i;
                } catch (NumberFormatException e) {
                    // not a number: no match
                }
            } else if (String.valueOf(value).equals(String.valueOf(c))) {
                return i;
            }
        }
        return -1;
    }

    /** Text of a Type (its public fields), as B4A's Log of a Type shows it. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName().startsWith("_") ? f.getName().substring(1) : f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
