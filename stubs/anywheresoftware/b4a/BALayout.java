// Stand-in for the B4A runtime (anywheresoftware.b4a.BALayout): written from this app's callers, not from B4A.
// A ViewGroup whose children sit at absolute positions given by BALayout.LayoutParams(left, top, width, height).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        anywheresoftware.b4a.keywords.Common.Density = scale;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = size(widthSpec, getLayoutParams() == null ? -1 : getLayoutParams().width);
        int h = size(heightSpec, getLayoutParams() == null ? -1 : getLayoutParams().height);
        int maxR = 0, maxB = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int l = 0, t = 0;
            if (p instanceof LayoutParams) { l = ((LayoutParams) p).left; t = ((LayoutParams) p).top; }
            c.measure(childSpec(p.width, w < 0 ? -1 : Math.max(0, w - l)), childSpec(p.height, h < 0 ? -1 : Math.max(0, h - t)));
            maxR = Math.max(maxR, l + c.getMeasuredWidth());
            maxB = Math.max(maxB, t + c.getMeasuredHeight());
        }
        setMeasuredDimension(w < 0 ? maxR : w, h < 0 ? maxB : h);
    }

    /** Own size: exact spec, else the layout param's size, else the spec's bound, else -1 (from the children). */
    private static int size(int spec, int lpSize) {
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.EXACTLY) return MeasureSpec.getSize(spec);
        if (lpSize >= 0) return lpSize;
        if (mode == MeasureSpec.AT_MOST) return MeasureSpec.getSize(spec);
        return -1;
    }

    private static int childSpec(int lpSize, int room) {
        if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        if (room < 0) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(room, lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int x = 0, y = 0;
            if (p instanceof LayoutParams) { x = ((LayoutParams) p).left; y = ((LayoutParams) p).top; }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
