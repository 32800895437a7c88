/*
 * Drives the app under Robolectric as one JUnit test. launch resets the app modules' static state
 * and builds main. run then replays each token of the actions property through act, and show
 * prints the visible views and saves a PNG after the start and after every action. settle is the
 * shared clock: it advances the main looper in 50 ms steps, turns intents the app started into new
 * activity controllers or logged outside intents, and destroys finishing activities, resuming the
 * one beneath. The live list is the back stack that top, view, act and screen all read, so launch
 * must run before any of them.
 */
package gardanex.persianapk.com;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric, its host. Launches main, starts each app activity the app asks for,
 * runs the looper and timers, and delivers the user's actions given in -Dactions (space separated):
 * click:name  click:name[i]  item:name:i  back  touch:x,y  swipe:x1,y1,x2,y2  seek:name:value  notification  wait:ms
 * After each it prints what the screen shows and writes a screenshot to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Controllers in start order, newest last; settle appends started activities and removes
     * finished ones, so the last entry that is not finishing is the screen on top.
     */
    static final List<ActivityController<? extends Activity>> live = new ArrayList<>();
    /**
     * Description lines of intents aimed outside the app's package, gathered by settle.
     */
    static final List<String> outside = new ArrayList<>();
    /**
     * Simple names of the app activities in the order they were started, seeded with main by
     * launch.
     */
    static final List<String> history = new ArrayList<>();

    @Test
    public void run() throws Exception {
        launch();
        show("start");
        String actions = System.getProperty("actions", "");
        // Splits on any run of whitespace; an empty property gives one empty token, which is
        // skipped below, so only the start screen is shown.
        for (String action : actions.trim().split("\\s+")) {
            // A token starting with $ is skipped, so "$click:ok" turns a step off without deleting
            // it.
            if (action.isEmpty() || action.startsWith("$")) continue;
            act(action);
            show(action);
        }
    }

    /** A new process: clears what the last run left in static fields, gives MediaPlayer media info, launches main. */
    public static void launch() throws Exception {
        // Static lists outlive a run in the same JVM, so they are emptied before the new process
        // starts.
        live.clear();
        outside.clear();
        history.clear();
        history.add("main");
        // Resetting isFirst, processGlobalsRun, mostCurrent and previousOne for each module sends
        // onCreate down its first-run path again (in animation, isFirst is what builds processBA),
        // instead of reusing state from an earlier launch.
        for (String module : new String[]{"main", "asli", "showringtone", "aboutus", "radiomaaref", "animation",
                "comment", "about_prog", "ads", "avazang"}) {
            Class<?> c = Class.forName("gardanex.persianapk.com." + module);
            setStatic(c, "isFirst", true);
            setStatic(c, "processGlobalsRun", false);
            setStatic(c, "mostCurrent", null);
            setStatic(c, "previousOne", null);
        }
        // Every media source is reported as 40000 ms long with a 100 ms preparation delay, so
        // MediaPlayer can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(40000, 100));
        // setup takes main through create, start, postCreate, resume and visible.
        live.add(Robolectric.buildActivity(main.class).setup());
        // Eight seconds of device time let startup timers and chains of started activities run
        // before the first screen is printed.
        settle(8000);
    }

    /**
     * Sets a static field by name even when it is private (processGlobalsRun is). A missing field
     * is ignored, because the modules differ in the fields they declare.
     */
    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }

    /** Runs the looper (and so the timers) for ms of device time, starting the activities the app asks for. */
    public static void settle(long ms) throws Exception {
        // Steps of 50 ms. For example, ms = 1500 runs 30 steps, and a value that is not a multiple
        // of 50 rounds up: 120 runs 3 steps, or 150 ms.
        for (long t = 0; t < ms; t += 50) {
            // idleFor moves the paused looper's clock forward and runs every message due by then,
            // including postDelayed timer ticks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50); // device time keeps pace with the clock (DateTime.Now) and the downloads
            Application app = RuntimeEnvironment.getApplication();
            Intent intent;
            // Drains every intent started since the last step, in order.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                String cls = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
                // For an app activity, the current top is paused and stopped before the new one is
                // built, as when one activity covers another.
                if (cls.startsWith("gardanex.persianapk.com.")) {
                    Activity below = top();
                    if (below != null) controllerOf(below).pause().stop();
                    history.add(cls.substring(cls.lastIndexOf('.') + 1));
                    // Building with the intent lets the new activity's getIntent return what the
                    // app sent.
                    live.add(Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup());
                } else {
                    // A chooser intent carries the real intent in EXTRA_INTENT; the inner one is
                    // described so the log shows the action, data, component, type and stream the
                    // app asked for.
                    Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    Intent shown = inner != null ? inner : intent;
                    String line = "intent " + shown.getAction() + " " + (shown.getData() != null ? shown.getData() : "")
                            + (shown.getComponent() != null ? " component=" + shown.getComponent().flattenToShortString() : "")
                            + (shown.getType() != null ? " type=" + shown.getType() : "")
                            + (shown.getExtras() != null && shown.getExtras().get(Intent.EXTRA_STREAM) != null ? " stream=" + shown.getExtras().get(Intent.EXTRA_STREAM) : "");
                    outside.add(line);
                    System.out.println("  -> " + line);
                }
            }
            // Walks from the top down, so removing index i leaves the indices still to visit
            // unchanged.
            for (int i = live.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = live.get(i);
                if (c.get().isFinishing()) {
                    // Captured before removal. Only when the finished activity was on top does the
                    // one now exposed get restart and resume; a finishing activity lower down is
                    // just destroyed.
                    boolean wasTop = i == live.size() - 1;
                    live.remove(i);
                    c.pause().stop().destroy();
                    Activity now = top();
                    if (wasTop && now != null) controllerOf(now).restart().resume();
                }
            }
        }
    }

    /**
     * Finds an activity's controller by identity; it throws for an activity that settle or launch
     * did not build.
     */
    static ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : live) if (c.get() == a) return c;
        throw new IllegalStateException("no controller");
    }

    /** The activity on top, or null when the app has closed. */
    public static Activity top() {
        // Skips entries that are finishing but that settle has not yet removed, for example right
        // after a back key made the top activity call finish.
        for (int i = live.size() - 1; i >= 0; i--)
            if (!live.get(i).get().isFinishing()) return live.get(i).get();
        return null;
    }

    /** The view bound to the top activity's field _name (or _name[i]). */
    public static View view(String ref) throws Exception {
        // For "list[2]", name becomes "list", and the index 2 is read by stripping everything up
        // to "[" and the "]".
        String name = ref.replaceAll("\\[.*", "");
        // getField sees only public fields; the app keeps its views in public fields named with a
        // leading underscore.
        Field f = top().getClass().getField("_" + name);
        Object o = f.get(top());
        if (ref.contains("[")) o = java.lang.reflect.Array.get(o, Integer.parseInt(ref.replaceAll(".*\\[|\\]", "")));
        // A value that is not a wrapper, such as an expandablepanel, is asked for its panel
        // through _aspanel, and that panel's view is returned.
        if (!(o instanceof AbsObjectWrapper)) o = o.getClass().getMethod("_aspanel").invoke(o);
        return (View) ((AbsObjectWrapper<?>) o).getObject();
    }

    public static void act(String action) throws Exception {
        System.out.println("== " + action);
        // A limit of 3 keeps the third part whole: "item:list:4" gives item, list and 4, while
        // "touch:10,20" gives touch and "10,20".
        String[] p = action.split(":", 3);
        Activity a = top();
        // Coordinates are given in dp and multiplied by the density; with no activity the factor
        // is 1.
        float d = a == null ? 1 : a.getResources().getDisplayMetrics().density;
        switch (p[0]) {
            case "click":
                view(p[1]).performClick();
                break;
            case "item":
                ListView lv = (ListView) view(p[1]);
                int pos = Integer.parseInt(p[2]);
                // The row view comes from the adapter so the listener receives a real view; both
                // position and id are pos.
                lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
                break;
            case "back":
                // Down then up, like a real key press; activity_keypress handlers react on the
                // down event.
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "touch":
            case "swipe":
                String[] xy = p[1].split(",");
                float x1 = Float.parseFloat(xy[0]) * d, y1 = Float.parseFloat(xy[1]) * d;
                // touch gives two numbers, so the end equals the start; swipe's x2 and y2 are at
                // indices 2 and 3.
                float x2 = xy.length > 2 ? Float.parseFloat(xy[2]) * d : x1, y2 = xy.length > 2 ? Float.parseFloat(xy[3]) * d : y1;
                View root = a.getWindow().getDecorView();
                long t = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
                // A swipe adds five moves 20 ms apart along the line. At density 1, swiping from
                // 0,0 to 100,0 gives x values of 20, 40, 60, 80 and 100, and then UP at 120 ms.
                for (int s = 1; s <= 5 && p[0].equals("swipe"); s++)
                    root.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * s / 5, y1 + (y2 - y1) * s / 5, 0));
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
                break;
            case "seek":
                SeekBar sb = (SeekBar) view(p[1]);
                // setProgress fits the value to the bar's range; the listener is then called by
                // hand with fromUser true, as a user drag would do.
                sb.setProgress(Integer.parseInt(p[2]));
                // The listener has no public getter, so it is read from SeekBar's private field.
                Field lf = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
                lf.setAccessible(true);
                ((SeekBar.OnSeekBarChangeListener) lf.get(sb)).onProgressChanged(sb, sb.getProgress(), true);
                break;
            case "notification":
                NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                List<Notification> all = shadowOf(nm).getAllNotifications();
                // Sends the content intent of the last notification in the list; with no
                // notifications, get(-1) throws.
                all.get(all.size() - 1).contentIntent.send();
                break;
            case "wait":
                // wait adds its milliseconds of settling; the 1500 ms below still follows.
                settle(Long.parseLong(p[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        // Every action ends with 1.5 s of device time, so its effects and any activities it starts
        // appear before show runs.
        settle(1500);
    }

    /** What the screen shows: the visible views, their field names and texts. */
    public static String screen() throws Exception {
        Activity a = top();
        if (a == null) return "(the app has closed)\n";
        // Keyed by identity, so each view object maps to its own field name whatever its equals
        // does.
        IdentityHashMap<View, String> names = new IdentityHashMap<>();
        for (Field f : a.getClass().getFields()) {
            // Only instance fields starting with _ can hold views; static fields are module state.
            if (!f.getName().startsWith("_") || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            Object o = f.get(a);
            // An array field names each element, for example "btn[0]"; a single value is treated
            // as a one-element array without an index.
            Object[] items = o instanceof Object[] ? (Object[]) o : new Object[]{o};
            for (int i = 0; i < items.length; i++) {
                Object w = items[i];
                if (w instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) w).getObject() instanceof View)
                    names.put((View) ((AbsObjectWrapper<?>) w).getObject(), f.getName().substring(1) + (o instanceof Object[] ? "[" + i + "]" : ""));
            }
        }
        StringBuilder sb = new StringBuilder("[" + a.getClass().getSimpleName() + "]\n");
        describe(a.getWindow().getDecorView(), names, sb, 0);
        return sb.toString();
    }

    static void describe(View v, IdentityHashMap<View, String> names, StringBuilder sb, int depth) {
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String name = names.get(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        // A view with neither a name nor text is not printed, but its children are still walked.
        if (name != null || !text.isEmpty()) {
            // Indentation is capped at 12 levels, which is 24 spaces.
            sb.append("  ".repeat(Math.min(depth, 12))).append(v.getClass().getSimpleName());
            if (name != null) sb.append(' ').append(name);
            if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                describe(((ViewGroup) v).getChildAt(i), names, sb, depth + 1);
    }

    /**
     * shot numbers the screenshots; toasts is the toast count that has already been printed.
     */
    static int shot = 0, toasts = 0;

    static void show(String action) throws Exception {
        System.out.print(screen());
        // The latest toast's text is printed only when the count has grown since the last show, so
        // each toast is printed once.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        Activity a = top();
        if (a == null) return;
        View root = a.getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero size, as before the first layout.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The fourth shot, taken after "click:ok", is named "03-click_ok.png"; each run of other
        // characters becomes one underscore.
        File png = new File(dir, String.format("%02d-%s.png", shot++, action.replaceAll("[^A-Za-z0-9_]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png);
    }
}
