// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ActivityWrapper): written from this app's callers, not from B4A.
// Wraps the activity's root BALayout (ba.layout); raises activity_touch(action, x, y) when that sub exists.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.layout);
        innerInitialize(ba, eventName);
        if (hasSub("touch")) {
            String sub = this.eventName + "_touch";
            getObject().setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, sub, e.getAction(), e.getX(), e.getY());
                return true;
            });
        }
        if (ba.activity != null)
            activities.add(new WeakReference<>(ba.activity));
    }

    /** Finishes every activity that created an ActivityWrapper and is still running (Common.ExitApplication). */
    public static void finishAll() {
        for (WeakReference<Activity> r : activities) {
            Activity a = r.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
        activities.clear();
    }

    public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LoadLayout(String layoutFile, BA ba) {
        return LayoutLoader.load(getObject(), layoutFile, ba);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        if (ba.activity != null)
            ba.activity.finish();
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
