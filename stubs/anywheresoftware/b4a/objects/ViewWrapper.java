// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ViewWrapper): written from this app's callers, not from B4A.
// The shared base of the view wrappers. Position and size live in the view's layout params, so they work before layout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view (createView) with ba.context and wires its events by name through ba. */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName);
    }

    protected T createView(Context context) {
        throw new UnsupportedOperationException("Initialize is not available on " + getClass().getSimpleName());
    }

    /** Wires the events of the view already held: eventName_click when that sub exists (subclasses add theirs). */
    public void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        // Only eventName_click is wired. B4A's views also raise eventName_longclick when that sub
        // exists, but this stub has no long-click handling at all.
        if (hasSub("click")) {
            String sub = this.eventName + "_click";
            getObject().setOnClickListener(v -> ba.raiseEvent(v, sub));
        }
    }

    protected boolean hasSub(String suffix) {
        return eventName != null && eventName.length() > 0 && ba.subExists(eventName + "_" + suffix);
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getObject().setLayoutParams(p);
        }
        return p;
    }

    private void changed() {
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) p).left = left;
        changed();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) p).top = top;
        changed();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = lp();
        return p.width >= 0 ? p.width : getObject().getWidth();
    }

    public void setWidth(int width) {
        lp().width = width;
        changed();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = lp();
        return p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setHeight(int height) {
        lp().height = height;
        changed();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** A solid colour; on a GradientDrawable background (rounded corners) only its colour changes. */
    public void setColor(int color) {
        Drawable bg = getObject().getBackground();
        if (bg instanceof android.graphics.drawable.GradientDrawable)
            ((android.graphics.drawable.GradientDrawable) bg.mutate()).setColor(color);
        else
            getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getContext().getResources(), bitmap));
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).invalidate();
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            ViewGroup.LayoutParams p = v.getLayoutParams();
            parent.removeView(v);
            parent.addView(v, 0, p);
        }
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}
