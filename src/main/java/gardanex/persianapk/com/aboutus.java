/*
 * Runs an about screen with a sliding side menu on the BA event runtime. Android lifecycle calls
 * create the runtime objects and raise named events such as "activity_create", "activity_resume",
 * "activity_pause" and key events, which reach the static underscore methods further down.
 * Creation runs in a fixed order: onCreate installs an empty layout, WaitForLayout polls until
 * that layout has a size, and afterFirstLayout then raises Globals, activity_create and the first
 * resume. Static fields such as mostCurrent, isFirst, processBA and previousOne are shared across
 * instances, so a recreated screen reuses the process runtime and finishes older copies. The event
 * subs build the sidebar, stack the text labels inside a scroll view, start other screens or
 * intents, and show and hide an overlay dialog.
 */
package gardanex.persianapk.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be active at a time; the static fields carry the process-level
 * runtime and lifecycle flags from one instance to the next, while the instance fields hold this
 * screen's views.
 */
public class aboutus extends Activity implements B4AActivity{
	/**
	 * Instance that lifecycle callbacks and the static event subs act on. It is set in onCreate
	 * and onResume and cleared in onPause, so posted runnables compare against it before touching
	 * views.
	 */
	public static aboutus mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; each onCreate resets it so a new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event in this process has run. It decides whether
	 * onCreate builds processBA and is passed on to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Sidebar state used by the toggle button; only _sidebar_btn_click changes it and _globals
     * resets it.
     */
    public static boolean _sidebar_isopen = false;
    /**
     * Holds "live" while the overlay dialog opened from the menu is showing, so the back key
     * closes that dialog instead of the screen.
     */
    public static String _which_dialoge = "";
/**
 * Cached subExists lookups: null means not asked yet, so each lookup runs once, on the first key
 * event of its kind.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    /**
     * On the first creation it builds the process-wide BA and loads the event subs by reflection;
     * on later creations it finishes any older paused instance. In both cases it installs an empty
     * BALayout and defers the create event until that layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "gardanex.persianapk.com", "gardanex.persianapk.com.aboutus");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aboutus).");
				p.finish();
			}
		}
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Cleared so no event reaches a stale activity BA before afterFirstLayout builds the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polls every 5 ms, because the create event needs real view dimensions to lay views out.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Reposts itself while the layout width is still 0, then pins the layout params to the
	 * measured height and width and calls afterFirstLayout. Because the flag is set before that
	 * call, any later run returns at once, so the call happens at most once per onCreate.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Returns quietly if the instance was paused before it was laid out.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA bound to the layout, then raises Globals, activity_create with the
	 * isFirst flag, and the first resume event. The guard drops the call when another instance has
	 * become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "gardanex.persianapk.com", "gardanex.persianapk.com.aboutus");
        
        // Held weakly so the process BA does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance loads its layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, raises the extra SHELL and CREATE events and rebinds the activity
        // wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "gardanex.persianapk.com.aboutus", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the main class before this screen's Globals, so the
        // subs can rely on them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aboutus) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that event still receives true on its first run.
		isFirst = false;
		// activity_create may have started another screen that became current; in that case the
		// resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aboutus) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so that items added
        // during activity_create appear; a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items in the order they are added. The list is created on first use and later
	 * read by onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, which keeps the menu from showing. Otherwise it adds
	 * each item with its icon and a listener that raises the item's event name in lower case with
	 * "_click" appended.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
            return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the method is called by reflection
					// because it exists only from API 11 on.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus event is raised only when a sub for it exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the stored event with the menu title as sender, and returns true so Android
		 * treats the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to the sidebar as the target whose subs receive its change events.
     */
    public static Class<?> getObject() {
		return aboutus.class;
	}
    /**
     * Back on API 18 and later is posted to the handler and reported as handled at once. Other
     * keys run the keypress sub synchronously and fall through to the default handling only when
     * that sub returns false. With no keypress sub, every key gets the default behavior.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress sub for one key code; kc holds the code when the object is posted instead
	 * of run directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key. A false result on back
			// finishes the activity here, because back has already been reported as handled and
			// the default handling will not run.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same contract as key down: a null or true result from the keyup sub consumes the key.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Only stores the new intent so that getIntent returns it; no event is raised.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Returns early if the activity is paused before afterFirstLayout built _activity. Otherwise
     * it dismisses any message box, raises activity_pause with whether the activity is finishing,
     * and clears mostCurrent so delayed runnables stop.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aboutus) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference to the paused instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting, so that ResumeMessage can compare against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    /**
     * Posted from onResume so the resume event runs after the lifecycle call returns. It does
     * nothing if the activity it was made for is no longer current, for example when it was paused
     * again first.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aboutus) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,	Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    /**
     * Raises the Globals sub, which gives the current instance fresh view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Looks up the package's main class by name and calls its static initializeProcessGlobals. Any
     * failure, such as the class not being found, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
		
        try {
            Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");

            pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		
    }

/**
 * View wrappers for this instance; _globals gives each one a fresh wrapper before activity_create
 * runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_title = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _icon_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgtxt_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_lbl = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_site = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_email = null;
public anywheresoftware.b4a.objects.PanelWrapper _open_lock_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_text = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_update_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_update_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_persianapk = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_copyright = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt_lbl3 = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public gardanex.persianapk.com.main _main = null;
public gardanex.persianapk.com.asli _asli = null;
public gardanex.persianapk.com.showringtone _showringtone = null;
public gardanex.persianapk.com.mycode _mycode = null;
public gardanex.persianapk.com.radiomaaref _radiomaaref = null;
public gardanex.persianapk.com.animation _animation = null;
public gardanex.persianapk.com.httputils _httputils = null;
public gardanex.persianapk.com.httputilsservice _httputilsservice = null;
public gardanex.persianapk.com.httputils_link _httputils_link = null;
public gardanex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.scrollinglabels _scrollinglabels = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
/**
 * Loads the screen layout, builds the sidebar, and picks the lock panel image from the
 * full-version check. It then lays out the about text inside the scroll view: each label's height
 * is measured from its text and its top is set 5dip below the previous label, so the stack grows
 * with the text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("aboutus",mostCurrent.activityBA);
_init_sidebar();
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)) { 
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject()));
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject()));
 };
// Alpha 100 of 255 gives the translucent black that covers the screen behind the dialog.
mostCurrent._backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mostCurrent._sv.getPanel().LoadLayout("inner_aboutus",mostCurrent.activityBA);
mostCurrent._icon_pnl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The text panel starts 75dip below the icon's height, which leaves a 25dip gap under the icon
// because the icon itself sits at 50dip. For example, an icon 100 px high at density 1 spans 50 to
// 150, so the panel top is 175.
mostCurrent._bgtxt_pnl.setTop((int) (mostCurrent._icon_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._page_title,(int) (27),"bkarim.ttf");
mostCurrent._page_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._txt_persianapk,(int) (23),"yekan.ttf");
// Measured after _myview has set the font, so the height matches the final text size.
mostCurrent._txt_persianapk.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_persianapk.getObject()),mostCurrent._txt_persianapk.getText()));
mostCurrent._txt_persianapk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._txt_copyright,(int) (18),"yekan.ttf");
mostCurrent._txt_copyright.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_copyright.getObject()),mostCurrent._txt_copyright.getText()));
mostCurrent._txt_copyright.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._txt_lbl,(int) (21),"yekan.ttf");
mostCurrent._txt_lbl.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_lbl.getObject()),mostCurrent._txt_lbl.getText()));
mostCurrent._txt_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Example at density 1: a title label with top 10 and height 40 puts this label at 10 + 40 + 5 =
// 55.
mostCurrent._txt_lbl.setTop((int) (mostCurrent._txt_persianapk.getTop()+mostCurrent._txt_persianapk.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._txt_lbl2,(int) (21),"yekan.ttf");
mostCurrent._txt_lbl2.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_lbl2.getObject()),mostCurrent._txt_lbl2.getText()));
mostCurrent._txt_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txt_lbl2.setTop((int) (mostCurrent._txt_lbl.getTop()+mostCurrent._txt_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._txt_lbl3,(int) (21),"yekan.ttf");
mostCurrent._txt_lbl3.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_lbl3.getObject()),mostCurrent._txt_lbl3.getText()));
mostCurrent._txt_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txt_lbl3.setTop((int) (mostCurrent._txt_lbl2.getTop()+mostCurrent._txt_lbl2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_title,(int) (20),"yekan.ttf");
mostCurrent._diag_update_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (66),(int) (0)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_text,(int) (19),"yekan.ttf");
mostCurrent._diag_update_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Site and email keep the font from the layout; only their height and position change here.
mostCurrent._txt_site.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_site.getObject()),mostCurrent._txt_site.getText()));
mostCurrent._txt_site.setTop((int) (mostCurrent._txt_lbl3.getTop()+mostCurrent._txt_lbl3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txt_email.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._txt_email.getObject()),mostCurrent._txt_email.getText()));
mostCurrent._txt_email.setTop((int) (mostCurrent._txt_site.getTop()+mostCurrent._txt_site.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txt_copyright.setTop((int) (mostCurrent._txt_email.getTop()+mostCurrent._txt_email.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Panel height is the sum of the seven label heights plus 50dip; for example, seven 40 px labels
// at density 1 give 330.
mostCurrent._bgtxt_pnl.setHeight((int) (mostCurrent._txt_persianapk.getHeight()+mostCurrent._txt_lbl.getHeight()+mostCurrent._txt_lbl2.getHeight()+mostCurrent._txt_lbl3.getHeight()+mostCurrent._txt_site.getHeight()+mostCurrent._txt_email.getHeight()+mostCurrent._txt_copyright.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The inner scroll panel ends 35dip below the text panel, so the whole stack can be scrolled into
// view; with top 175 and height 330 this gives 540.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._bgtxt_pnl.getTop()+mostCurrent._bgtxt_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * On back, it first closes the overlay dialog if it is the live one, waiting 500 ms between hiding
 * the dialog and hiding the dark panel; otherwise back finishes the screen. Returning true tells
 * HandleKeyDelayed the key was consumed, and returning false lets Android handle other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._which_dialoge).equals("live")) { 
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Clearing the marker makes the next back press finish the screen.
mostCurrent._which_dialoge = "";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Gives each view field a new empty wrapper and resets the sidebar flag and the dialog marker, so
 * a recreated instance starts without the previous one's views.
 */
public static String  _globals() throws Exception{
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sidebar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_sidebar_isopen = false;
mostCurrent._page_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._icon_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bgtxt_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._txt_site = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_email = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._open_lock_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialoge_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._diag_update_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_update_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._yes_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._no_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._which_dialoge = "";
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_persianapk = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_copyright = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _icon_pnl_click() throws Exception{
return "";
}
/**
 * Wraps the activity's root view in the sliding sidebar and loads the screen layout into its
 * content panel. It then fills the sidebar from top to bottom: logo image, menu list, radio logo
 * at the bottom, then the background image and the swipe gesture.
 */
public static String  _init_sidebar() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_img = null;
int _width = 0;
String _path = "";
anywheresoftware.b4a.objects.PanelWrapper _logo_radio = null;
int _radiowidth = 0;
int _radioheight = 0;
String[] _mnuitms = null;
int _k = 0;
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._sidebar().setBackground((android.graphics.drawable.Drawable)(mostCurrent._panelwithsidebar._loaddrawable("jog_tab_bar_left_end_normal")));
// Sidebar state changes are delivered to subs of this class under these names.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().LoadLayout("aboutus",mostCurrent.activityBA);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._panelwithsidebar._sidebar().getObject());
// setPadding is called by reflection with four zeros, so child views start at the sidebar's edges.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_logo_img = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_img.Initialize(mostCurrent.activityBA,"logo_img");
_width = 0;
_width = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The logo fills the sidebar width less 10dip on each side and keeps a 715:282 aspect. For
// example, a 400 px sidebar at density 1 gives 380 by 149, since 149.87 is truncated.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_width,(int) ((_width*282)/(double)715));
_path = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
_logo_img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,"persianapk.png").getObject()));
_logo_radio = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_radio.Initialize(mostCurrent.activityBA,"logo_radio");
_radiowidth = 0;
_radioheight = 0;
_radiowidth = mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// The radio logo keeps a 391:480 aspect; a 400 px sidebar at density 1 gives a width of 340 and a
// height of 417.
_radioheight = (int) ((_radiowidth*480)/(double)391.0);
// Centered horizontally (200 - 170 = 30 in that example) and bottom-aligned with a 5dip margin.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_radio.getObject()),(int) ((mostCurrent._panelwithsidebar._sidebar().getWidth()/(double)2)-(_radiowidth/(double)2)),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-_radioheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_radiowidth),(int) (_radioheight));
_path = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
_logo_radio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,"radiomaaref.png").getObject()));
// Six menu labels; _lvmenu_itemclick switches on the values that the loop below assigns to them.
_mnuitms = new String[]{"\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0627\u0635\u0644\u06cc","\u062b\u0628\u062a \u0646\u0638\u0631","\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627","\u0633\u0627\u064a\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a","\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641","\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641"};
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// The row label starts at the left edge and spans the whole list width.
mostCurrent._lvmenu.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._lvmenu.getSingleLineLayout().Label.setWidth(mostCurrent._lvmenu.getWidth());
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lvmenu.getSingleLineLayout().Label,(int) (21),"yekan.ttf");
// the first entry is not listed; each item's value is its index + 1
{
final int step365 = 1;
final int limit365 = (int) (_mnuitms.length-1);
// Runs k from 1 to length - 1 = 5 with step 1; the step-sign checks are a general loop form, and
// only the positive branch applies here.
for (_k = (int) (1) ; (step365 > 0 && _k <= limit365) || (step365 < 0 && _k >= limit365); _k = ((int)(0 + _k + step365)) ) {
mostCurrent._lvmenu.AddSingleLine2(_mnuitms[_k],(Object)(_k+1));
 }
};
// The final list height is what the two logos and 30dip leave of the sidebar height; it replaces
// the height given in AddView.
mostCurrent._lvmenu.setHeight((int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-(_logo_radio.getHeight()+_logo_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
_path = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
mostCurrent._panelwithsidebar._sidebar().SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,"bg_sidebar.jpg").getObject()));
mostCurrent._panelwithsidebar._enableswipegesture(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(byte) (1));
return "";
}
public static String  _logo_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _logo_img_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
// Closes the sidebar first, then opens the developer site in a browser.
mostCurrent._panelwithsidebar._closesidebar();
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://www.developer-site.example")));
return "";
}
public static String  _logo_radio_click() throws Exception{
// Starts the radio screen and finishes this one, so back does not return here.
mostCurrent._panelwithsidebar._closesidebar();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * switchObjectToInt returns the position of the item value among 1 to 6, so value 2 runs case 1
 * and value 6 runs case 5. Whichever case runs, the sidebar is closed afterwards.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _open_bazaar = null;
anywheresoftware.b4a.objects.IntentWrapper _intrate = null;
anywheresoftware.b4a.objects.IntentWrapper _iuser_bazaar = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
switch (BA.switchObjectToInt(_value,(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6))) {
case 0: {
_open_bazaar = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the app's own store page through a store URI.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_open_bazaar.OpenBrowser("bazaar://details?id=gardanex.persianapk.com")));
 break;
}
case 1: {
_intrate = new anywheresoftware.b4a.objects.IntentWrapper();
// Edit action on the store details URI for the package name held by main.
_intrate.Initialize(_intrate.ACTION_EDIT,"bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intrate.getObject()));
 break;
}
case 3: {
_iuser_bazaar = new anywheresoftware.b4a.objects.IntentWrapper();
// View action on a store collection URI that lists one author's apps.
_iuser_bazaar.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_iuser_bazaar.getObject()));
 break;
}
case 4: {
// Starts the radio screen and finishes this one.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
mostCurrent._activity.Finish();
 break;
}
case 5: {
// _cb decides the path: true sends the stream URL to an explicit player component, and false shows
// the overlay dialog with its two buttons and message.
if (mostCurrent._mycode._cb(mostCurrent.activityBA)) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8");
_in.SetComponent("com.mxtech.videoplayer.ad/.ActivityScreen");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 }else {
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kardam.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mikonam.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText("\u062c\u0647\u062a \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Mx Player \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u0627\u0633\u062a.");
mostCurrent._diag_update_title.setText("\u062a\u0648\u062c\u0647!");
// Set after the dialog is filled; _activity_keypress reads it to decide what back does.
mostCurrent._which_dialoge = "live";
 };
 break;
}
}
;
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
/**
 * Closes the dialog, waits 500 ms, then hides the dark panel.
 */
public static String  _no_update_btn_click() throws Exception{
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Acts only in the full version, where it starts the radio screen and finishes this one; otherwise
 * the tap does nothing.
 */
public static String  _open_lock_pnl_click() throws Exception{
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Toggles based on the stored flag rather than the sidebar's own state, so the flag must be
 * updated with every open and close done here.
 */
public static String  _sidebar_btn_click() throws Exception{
if (_sidebar_isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelwithsidebar._closesidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panelwithsidebar._opensidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Closes the dialog the same way as the no button, then opens the player's store page.
 */
public static String  _yes_update_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad")));
return "";
}
}
