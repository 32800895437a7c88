// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.LayoutBuilder): written from this app's callers, not from B4A.
// The designer scripts (LS_*) call setScaleRate and scaleAll on the views of the layout being loaded.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate * (screen diagonal in dip / diagonal of 320x480 - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diag = Math.sqrt(Math.pow(dm.widthPixels / dm.density, 2) + Math.pow(dm.heightPixels / dm.density, 2));
        double s = 1 + scaleRate * (diag / Math.sqrt(320 * 320 + 480 * 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) Math.round(w.getLeft() * s));
            w.setTop((int) Math.round(w.getTop() * s));
            w.setWidth((int) Math.round(w.getWidth() * s));
            w.setHeight((int) Math.round(w.getHeight() * s));
        }
    }
}
