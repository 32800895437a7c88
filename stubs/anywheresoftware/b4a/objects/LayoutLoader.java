// Stand-in for the B4A runtime's layout loading (LoadLayout of ActivityWrapper / PanelWrapper): written from this
// app's callers, not from B4A. Reads assets/<name>.bal, a text format of this stand-in, one view a line:
//   type|name|parent|left|top|width|height|visible|text|color
// creates and adds the views, runs designerscripts.LS_<name>.LS_general, binds each view to the module's field
// _<name> and wires its events under the event name <name>.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutLoader {

    public static LinkedHashMap<String, ViewWrapperAndAnchor> load(ViewGroup parent, String layoutName, BA ba) {
        String name = layoutName.toLowerCase(BA.cul);
        if (name.endsWith(".bal")) name = name.substring(0, name.length() - 4);
        int pw = size(parent, true), ph = size(parent, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (String[] f : read(name)) {
            String type = f[0].trim(), vname = f[1].trim(), pname = f[2].trim();
            ViewWrapper<?> vw = create(type, vname, ba, dim(f[6], pw, ph));
            ViewGroup into = parent;
            if (pname.length() > 0) {
                ViewWrapperAndAnchor p = views.get(pname);
                if (p == null)
                    throw new RuntimeException(name + ".bal: parent '" + pname + "' of '" + vname + "' is not declared before it");
                into = p.vw instanceof ScrollViewWrapper ? ((ScrollViewWrapper) p.vw).getPanel().getObject() : (ViewGroup) p.vw.getObject();
            }
            into.addView(vw.getObject(), new BALayout.LayoutParams(dim(f[3], pw, ph), dim(f[4], pw, ph), dim(f[5], pw, ph), dim(f[6], pw, ph)));
            vw.setVisible(!f[7].trim().equals("0"));
            String text = f.length > 8 ? f[8] : "";
            if (vw.getObject() instanceof TextView) {
                TextView tv = (TextView) vw.getObject();
                tv.setText(text);
                if (vw instanceof ButtonWrapper && text.length() > 0) { // the word of a button fits its shape
                    int inset = Common.DipToCurrent(4);
                    tv.setPadding(inset, inset, inset, inset);
                    tv.setAutoSizeTextTypeUniformWithConfiguration(Common.DipToCurrent(8), (int) tv.getTextSize(), 1, TypedValue.COMPLEX_UNIT_PX);
                }
                if (vw instanceof CompoundButtonWrapper.ToggleButtonWrapper) {
                    ((CompoundButtonWrapper.ToggleButtonWrapper) vw).setTextOn(text);
                    ((CompoundButtonWrapper.ToggleButtonWrapper) vw).setTextOff(text);
                }
            }
            if (f.length > 9 && f[9].trim().length() > 0)
                vw.setColor(Color.parseColor(f[9].trim()));
            views.put(vname, new ViewWrapperAndAnchor(vw));
        }
        runScript(name, views, pw, ph);
        bind(ba, views);
        return views;
    }

    private static java.util.List<String[]> read(String name) {
        java.util.ArrayList<String[]> lines = new java.util.ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(name + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.trim().startsWith("#"))
                    continue;
                String[] f = line.split("\\|", -1);
                if (f.length < 8)
                    throw new RuntimeException(name + ".bal: bad line: " + line);
                lines.add(f);
            }
        } catch (IOException e) {
            throw new RuntimeException("Layout file not found: " + name + ".bal", e);
        }
        return lines;
    }

    private static ViewWrapper<?> create(String type, String vname, BA ba, int height) {
        switch (type) {
            case "Panel": { PanelWrapper w = new PanelWrapper(); w.Initialize(ba, vname); return w; }
            case "Label": { LabelWrapper w = new LabelWrapper(); w.Initialize(ba, vname); return w; }
            case "Button": { ButtonWrapper w = new ButtonWrapper(); w.Initialize(ba, vname); return w; }
            case "ToggleButton": { CompoundButtonWrapper.ToggleButtonWrapper w = new CompoundButtonWrapper.ToggleButtonWrapper(); w.Initialize(ba, vname); return w; }
            case "SeekBar": { SeekBarWrapper w = new SeekBarWrapper(); w.Initialize(ba, vname); return w; }
            case "ScrollView": { ScrollViewWrapper w = new ScrollViewWrapper(); w.Initialize(ba, height); return w; }
            default: throw new RuntimeException("Unknown view type in layout: " + type + " (" + vname + ")");
        }
    }

    /** dip as an integer, or "N%x" / "N%y": percent of the loading parent's width / height. */
    private static int dim(String s, int pw, int ph) {
        s = s.trim().toLowerCase(BA.cul);
        if (s.endsWith("%x")) return (int) (Double.parseDouble(s.substring(0, s.length() - 2)) * pw / 100);
        if (s.endsWith("%y")) return (int) (Double.parseDouble(s.substring(0, s.length() - 2)) * ph / 100);
        return (int) Math.round(Double.parseDouble(s) * Common.Density);
    }

    /** Width or height of a view before layout: its layout params, else its size, else its parent's, else the screen's. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int s = p == null ? -1 : width ? p.width : p.height;
        if (s >= 0) return s;
        s = width ? v.getWidth() : v.getHeight();
        if (s > 0) return s;
        if (v.getParent() instanceof View) return size((View) v.getParent(), width);
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    private static void runScript(String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int pw, int ph) {
        Method m;
        try {
            m = Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return;
        }
        try {
            m.invoke(null, views, pw, ph, Common.Density);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Designer script of " + name + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Puts each view into the module's field _<name> (module = ba.eventsTarget, else ba.activity) when it is a wrapper. */
    @SuppressWarnings("unchecked")
    private static void bind(BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        if (module == null)
            return;
        for (java.util.Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
            Field f;
            try {
                f = module.getClass().getField("_" + e.getKey());
            } catch (NoSuchFieldException ex) {
                continue;
            }
            if (!AbsObjectWrapper.class.isAssignableFrom(f.getType()))
                continue;
            try {
                AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(e.getValue().vw.getObject());
                if (w instanceof ViewWrapper) {
                    ((ViewWrapper<?>) w).ba = ba;
                    ((ViewWrapper<?>) w).eventName = e.getKey();
                }
                f.set(module, w);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot bind view " + e.getKey(), ex);
            }
        }
    }
}
