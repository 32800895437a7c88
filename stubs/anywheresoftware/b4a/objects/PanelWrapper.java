// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.PanelWrapper): written from this app's callers, not from B4A.
// A BALayout holding views at absolute positions. Events click / touch(action, x, y) are wired only when their sub
// exists, so a panel without them lets touches fall through to what lies below.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (hasSub("touch")) {
            String sub = this.eventName + "_touch";
            getObject().setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, sub, e.getAction(), e.getX(), e.getY());
                return true;
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LoadLayout(String layoutFile, BA ba) {
        return LayoutLoader.load(getObject(), layoutFile, ba);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
