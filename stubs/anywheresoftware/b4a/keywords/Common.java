// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common): written from this app's callers, not from B4A.
// B4A's keywords: constants, unit conversions, StartActivity, Sender, DoEvents...
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        int w = ba.layout != null ? ba.layout.getWidth() : 0;
        if (w <= 0) w = ba.context.getResources().getDisplayMetrics().widthPixels;
        return (int) (percentage / 100 * w);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        int h = ba.layout != null ? ba.layout.getHeight() : 0;
        if (h <= 0) h = ba.context.getResources().getDisplayMetrics().heightPixels;
        return (int) (percentage / 100 * h);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    /** Starts an activity given as an Intent, a module's Class, or a module's name. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.context;
        Intent i;
        if (activity instanceof Intent) {
            i = (Intent) activity;
        } else if (activity instanceof Class) {
            i = new Intent(c, (Class<?>) activity);
        } else {
            String name = String.valueOf(activity).toLowerCase(BA.cul);
            i = new Intent().setClassName(c, name.contains(".") ? name : BA.packageName + "." + name);
        }
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Object Sender(BA ba) {
        return BA.currentSender;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    /** Finishes every activity of the app that is still running (no System.exit: the host runs in-process). */
    public static void ExitApplication() {
        ActivityWrapper.finishAll();
    }

    /** Dispatches, without blocking, the messages already due on the calling thread's looper. */
    public static void DoEvents() {
        Looper looper = Looper.myLooper();
        if (looper == null)
            return;
        MessageQueue q = looper.getQueue();
        Field head;
        Method next;
        try {
            head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return; // reflection not possible here: do nothing
        }
        for (int i = 0; i < 100; i++) {
            Message msg;
            try {
                Message m = (Message) head.get(q);
                if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
                    return;
                msg = (Message) next.invoke(q);
            } catch (ReflectiveOperationException e) {
                return;
            }
            if (msg == null)
                return;
            msg.getTarget().dispatchMessage(msg);
        }
    }
}
