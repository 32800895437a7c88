// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.GradientDrawable): written from this app's
// callers, not from B4A. Wraps android.graphics.drawable.GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        android.graphics.drawable.GradientDrawable g;
        if (colors.length >= 2) {
            g = new android.graphics.drawable.GradientDrawable(orientation, colors);
        } else {
            // fewer than two colours make no gradient: a solid drawable (setColor gives it its colour)
            g = new android.graphics.drawable.GradientDrawable();
            g.setOrientation(orientation);
            if (colors.length == 1) g.setColor(colors[0]);
        }
        setObject(g);
    }

    public void setCornerRadius(float radius) {
        getObject().setCornerRadius(radius);
    }
}
