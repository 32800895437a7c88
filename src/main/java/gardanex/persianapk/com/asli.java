/*
 * Runs the app's main screen as an Android activity that passes every lifecycle step to a B4A
 * runtime (BA) and implements the screen's event handlers as static methods looked up by name.
 * onCreate builds the process-wide BA once, installs a BALayout and polls until it has a size.
 * afterFirstLayout then builds the per-activity BA, raises "globals" and "activity_create", and
 * only after that "activity_resume". The static mostCurrent points at the live instance, and every
 * handler reaches its views through it. The static string _which_dialoge records which dialog was
 * opened last and steers the back key and the yes, no and rating buttons. During creation the
 * screen also downloads an info file whose first line is compared with the installed version, and
 * restores saved favourites into a freshly copied database.
 */
package gardanex.persianapk.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items and reach the instance. Static fields
 * are shared by every instance in the process; instance fields belong to one screen.
 */
public class asli extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. All static handlers below dereference
	 * it, so they assume an instance is current when they run.
	 */
	public static asli mostCurrent;
	/**
	 * Reset to false on each onCreate and set by WaitForLayout once the layout has a size, which
	 * stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created in the first onCreate on the application context. Event
	 * dispatch, sub lookup and activity results all go through it, even after the activity object
	 * has been replaced.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity and its layout. It is null until
	 * afterFirstLayout runs, and onResume uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. It stays null when no item is added, and then onCreateOptionsMenu
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it. The
     * reference is weak, so it does not keep the old activity alive.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Creates the window and its root layout, but leaves all runtime set-up to afterFirstLayout,
	 * because view sizes are only known after Android has measured the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Built on the application context so it can outlive this activity. loadHtSubs
            // registers this class's handler methods so that later events can find them by name.
            processBA = new BA(this.getApplicationContext(), null, null, "gardanex.persianapk.com", "gardanex.persianapk.com.asli");
            processBA.loadHtSubs(this.getClass());
	        // The display density is read once per process and stored in BALayout as the device
	        // scale.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (asli).");
				p.finish();
			}
		}
        // This must run before setContentView, because Android rejects requestFeature once content
        // has been set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the process runtime's reference to the previous activity runtime until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the poll below runs again for this instance, even if an earlier instance
		// already finished it.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Re-posts itself every 5 ms until the root layout reports a non-zero width. It then fixes the
     * layout params at the measured size and calls afterFirstLayout once per create.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // Polling stops if no instance is current, for example when the activity paused before
            // it was measured.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the layout keeps that
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds the activity runtime, runs global initialisation, raises
	 * activity_create and then activity_resume. An instance that is no longer mostCurrent does
	 * nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "gardanex.persianapk.com", "gardanex.persianapk.com.asli");
		
        // The process runtime sees the activity runtime only through a weak reference, so it does
        // not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create. CREATE then passes
        // both runtimes and the density so the activity wrapper can be set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "gardanex.persianapk.com.asli", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class, and then this screen's globals create fresh
        // view wrappers. Both must exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (asli) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so the handler sees true only on the first
        // create in this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left this instance no longer current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (asli) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later, so that
        // items added during create appear in the action bar. Before API 11 Android builds the
        // menu when it is first opened.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Called while activity_create runs. Items keep their insertion order, and that order becomes
     * the menu order.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns each stored item into a native menu item with its title, an optional icon and a click
	 * listener. Returning false when there are no items tells Android to show no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The method is called by
				        // reflection because it exists only from API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture so it matches the
			// lower-case handler names; for example, an item with event name Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
/**
 * Raises activity_windowfocuschanged with the new focus state, but only when such a sub exists.
 */
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds the lower-cased event name. Each click raises name_click with the item title as the
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that is passed to the sidebar and the sliding panels as the target
     * for their events.
     */
    public static Class<?> getObject() {
		return asli.class;
	}
    /**
     * Caches whether activity_keypress exists. Null means it has not been checked yet, so the
     * lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Routes key presses to activity_keypress when that sub exists. On API 18 and later the back
	 * key is consumed at once and handled in a later message; other keys run the handler now and
	 * fall back to the default handling only when it declines.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The handler's result arrives after this method has returned, so the back key is
				// reported as consumed either way. A declining result then finishes the activity
				// inside runDirectly.
				HandleKeyDelayed hke =  new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
			}
		}
		else
			return super.onKeyDown(keyCode, event);

	}
	/**
	 * The Runnable form serves the posted back key. runDirectly is the synchronous path, and its
	 * return value tells onKeyDown whether the key was consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event is raised with the activity wrapper as sender. Trace: back with no dialog
			// and no selection panel makes _activity_keypress show the exit dialog and return
			// true, so the key is consumed. Any non-back key returns false, so the system handles
			// it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, when the handler returned nothing, also counts as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Same caching and result rules as onKeyDown, applied to activity_keyup. It runs synchronously
     * and has no special back-key path.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            else
                return super.onKeyUp(keyCode, event);
		}
		else
			return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls return it instead of the one that
	 * created the activity. No event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Raises activity_pause with whether the activity is finishing, marks the process runtime as
     * paused and clears mostCurrent. After that, pending ResumeMessages and the layout poll no
     * longer act on this instance.
     */
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout has run, and then
        // no events are raised.
        if (_activity == null)
        return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (asli) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/**
	 * Clears the remembered paused instance on every destroy, whether or not it was this one.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 	
	public void onResume() {
		super.onResume();
        // The instance becomes current again before the resume message is posted, and
        // ResumeMessage checks for exactly this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);     
        }
	}
   /**
    * Holds the activity weakly and raises activity_resume only if that same activity is still
    * current when the message runs. A pause or a newer instance in between makes it do nothing.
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
            BA.LogInfo("** Activity (asli) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Activity results are forwarded unchanged to the process runtime.
		processBA.onActivityResult(requestCode, resultCode, data);
        }
	/**
	 * Raises the "globals" event, which _globals handles by creating new wrappers for the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls initializeProcessGlobals on the class named main in the application's package by
     * reflection. Any failure, including a missing class or method, is rethrown unchecked and
     * stops creation.
     */
    public static void initializeProcessGlobals() {
        
          try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _progress_timer = null;
public jalsalin.customprogressbar.customprogressdialog _myprogressdialog = null;
/**
 * Address of the info file, built in activity_create from main's base URL. _jobdone checks for
 * success under this same address.
 */
public static String _url = "";
public anywheresoftware.b4a.objects.PanelWrapper _toppnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hamrah_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _avazang_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _about_prog_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompnl = null;
/**
 * Set by _sd_click to a category query just before showringtone is started. Like _choice, it is
 * static and shared across the process.
 */
public static String _query = "";
/**
 * Category number 1 to 3 chosen in _sd_click; it stays 0 until a panel with one of those tags is
 * clicked.
 */
public static int _choice = 0;
/**
 * When true, activity_create shows the main views at once instead of revealing them one by one.
 */
public static boolean _skip = false;
public anywheresoftware.b4a.objects.PanelWrapper _select_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fivestar_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_title = null;
/**
 * Names the dialog that was opened last. "Exit" and "Fail Internet" use the _dialoge panel, while
 * "update" and "live" use _dialoge_update. The button and back-key handlers branch on it.
 */
public static String _which_dialoge = "";
public anywheresoftware.b4a.objects.ButtonWrapper _no_update_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_update_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _select_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _select_menu = null;
/**
 * Sized in _globals to 7, 6, 4 and 8 entries for the four arrays, all filled with empty strings.
 */
public static String[] _ringtone_listitem = null;
public static String[] _adieh_listitem = null;
public static String[] _ava_listitem = null;
public static String[] _kalam_listitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _close_button = null;
public anywheresoftware.b4a.objects.PanelWrapper _open_lock_pnl = null;
public slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_btn = null;
/**
 * Toggled only by _sidebar_btn_click to choose between opening and closing the sidebar.
 */
public static boolean _sidebar_isopen = false;
public slidingpanels _sd = null;
public anywheresoftware.b4a.objects.PanelWrapper _big_logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_madah_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mahdoode_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _madah_name = null;
/**
 * Four entries. activity_create fills indices 2, 1 and 0 with text and sets index 3 to an empty
 * string.
 */
public static String[] _madah_name_array = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_title = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public main _main = null;
public showringtone _showringtone = null;
public mycode _mycode = null;
public aboutus _aboutus = null;
public radiomaaref _radiomaaref = null;
public animation _animation = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public httputils_link _httputils_link = null;
public httputilsservice_link _httputilsservice_link = null;
public comment _comment = null;
public about_prog _about_prog = null;
public scrollinglabels _scrollinglabels = null;
public ads _ads = null;
public avazang _avazang = null;
/**
 * Starts the about_prog screen.
 */
public static String  _about_prog_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about_prog.getObject()));
return "";
}
/**
 * Builds the screen. It loads the main layout, prepares the selection views, the progress dialog
 * and the sidebar, reveals the views, sets the lock image, starts the sliding panels, the download
 * and the favourites merge, and then styles both dialogs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Initialised with event prefixes equal to their names, so their events are raised under these
// prefixes.
mostCurrent._select_pnl.Initialize(mostCurrent.activityBA,"select_pnl");
mostCurrent._select_menu.Initialize(mostCurrent.activityBA,"select_menu");
mostCurrent._select_title.Initialize(mostCurrent.activityBA,"select_title");
mostCurrent._close_button.Initialize(mostCurrent.activityBA,"close_button");
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// PerXToCurrent and PerYToCurrent turn percentages of the activity size into pixels; on a 1080 by
// 1920 screen, 95 and 33 give 1026 and about 633.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),-1.0,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA),"",(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (188),(int) (63),(int) (158)),"Domino");
// _init_sidebar loads the main layout a second time, into the sidebar's content panel.
_init_sidebar();
mycode._myview(mostCurrent.activityBA,mostCurrent._madah_name,(int) (18),"bkarim.ttf");
mycode._myview(mostCurrent.activityBA,mostCurrent._page_title,(int) (27),"bkarim.ttf");
mostCurrent._page_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._madah_name.setText("\u067e\u0631\u0633\u0634 \u0648 \u067e\u0627\u0633\u062e \u0639\u0627\u0634\u0648\u0631\u0627\u06cc\u06cc");
// In this branch each _showsplash is followed by a 500 ms _wait, except that the name label
// follows its panel without a pause. Six waits make the seven views appear over about 3 seconds.
if (_skip==anywheresoftware.b4a.keywords.Common.False) { 
 // reveal the main views one after another
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_pnl.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._about_prog_btn.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hamrah_btn.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._avazang_btn.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_madah_pnl.getObject()))),BA.NumberToString(500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._madah_name.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._big_logo.getObject()))),BA.NumberToString(500));
mycode._wait(mostCurrent.activityBA,(int) (500));
 }else {
// With _skip set, these views are made visible at once with no waits.
mostCurrent._bg_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._about_prog_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hamrah_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._avazang_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bg_madah_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._big_logo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._open_lock_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The full-version check chooses between footer_radio.png and open_lock.png for the panel.
// _activity_resume makes the same choice again.
if (mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject());
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject());
 };
// _inithttp must set the callback names before _download starts the job, because completion is
// reported through the sub named JobDone.
_initsliding_madahan();
_inithttp();
_update_favorite();
_url = mostCurrent._main._base_url+"info_gardanex.txt";
// The timer fires once, 2000 ms later, because _progress_timer_tick disables it on its first tick.
mostCurrent._progress_timer.Initialize(processBA,"progress_Timer",(long) (2000));
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// "downloadFile" is the job name that _jobdone switches on.
mostCurrent._httputils_link._download(mostCurrent.activityBA,"downloadFile",_url);
// An alpha of 100 out of 255 on black gives a partly transparent dark backdrop behind the dialogs.
mostCurrent._backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mycode._myview(mostCurrent.activityBA,mostCurrent._diag_title,(int) (20),"yekan.ttf");
mostCurrent._diag_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mycode._myview(mostCurrent.activityBA,mostCurrent._diag_text,(int) (19),"yekan.ttf");
mostCurrent._diag_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_title,(int) (20),"yekan.ttf");
mostCurrent._diag_update_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_text,(int) (19),"yekan.ttf");
mostCurrent._diag_update_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Indices are assigned from 3 down to 0, and index 3 is set to an empty string.
_madah_name_array[(int) (3)] = "";
_madah_name_array[(int) (2)] = "\u067e\u0646\u062c\u0645\u064a\u0646 \u0637\u0631\u062d \u0628\u0648\u064a \u0633\u064a\u0628";
_madah_name_array[(int) (1)] = "\u0686\u0647\u0627\u0631\u0645\u064a\u0646 \u0637\u0631\u062d \u0628\u0648\u064a \u0633\u064a\u0628";
_madah_name_array[(int) (0)] = "\u0633\u0648\u0645\u064a\u0646 \u0637\u0631\u062d \u0628\u0648\u064a \u0633\u064a\u0628";
return "";
}
/**
 * Handles the back key and returns true when it was handled. It first closes a "live" dialog,
 * otherwise closes an open selection panel, otherwise shows the exit confirmation. Keys other than
 * back return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _b = false;
_b = false;
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if ((_which_dialoge).equals("live")) { 
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_which_dialoge = "";
_b = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._select_pnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The selection views are removed from their parents as well as hidden.
mostCurrent._select_pnl.RemoveView();
mostCurrent._select_title.RemoveView();
mostCurrent._select_menu.RemoveView();
mostCurrent._close_button.RemoveView();
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b = anywheresoftware.b4a.keywords.Common.True;
 }else {
 // ask before leaving the application
_which_dialoge = "Exit";
mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Reuses the shared dialog for the exit question with yes, no and rating images. Setting "Exit"
// makes the three buttons finish, close or rate.
mostCurrent._diag_text.setText("\u0622\u064a\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0627\u0631\u064a\u062f\u061f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes2.png").getObject());
mostCurrent._no_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no2.png").getObject());
mostCurrent._fivestar_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5star.png").getObject());
_b = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _b;
}
/**
 * Nothing is saved or stopped on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-evaluates the full version on every resume so the footer image follows the current result. On
 * the first start it runs right after activity_create, which has just set the same image.
 */
public static String  _activity_resume() throws Exception{
if (mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject());
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject());
 };
return "";
}
/**
 * Touches on the activity are forwarded unchanged to the sliding panels.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sd._panels_touch(_action,_x,_y);
return "";
}
public static String  _avazang_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._avazang.getObject()));
return "";
}
/**
 * Touches on the backdrop arrive here and are ignored.
 */
public static String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Deletes the gardanex_ft.txt marker that the rating button and the first-time exit path write.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gardanex_ft.txt");
return "";
}
/**
 * Shows the update dialog when the first line of the saved info file is a higher number than the
 * installed version name.
 */
public static String  _checkupdate() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
// Reads the file that _jobdone saved; each line becomes one list entry.
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_gardanex.txt");
 // the first line of the downloaded info file holds the latest published version
if (Double.parseDouble(_pm.GetVersionName("gardanex.persianapk.com"))<BA.ObjectToNumber(_l.Get((int) (0)))) { 
mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject());
mostCurrent._no_update_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject());
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The dialog text embeds the published version exactly as it appears in the file.
mostCurrent._diag_update_text.setText("\u0646\u0633\u062e\u0647\u064b "+BA.ObjectToString(_l.Get((int) (0)))+" \u067e\u0631\u0633\u0645\u0627\u0646 \u0645\u062d\u0631\u0645 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f. \u0645\u0627\u064a\u0644 \u0628\u0647 \u0627\u0631\u062a\u0642\u0627\u0621 \u0647\u0633\u062a\u064a\u062f\u061f");
mostCurrent._diag_update_title.setText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a");
_which_dialoge = "update";
 };
return "";
}
/**
 * The rating button of the shared dialog.
 */
public static String  _fivestar_btn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
switch (BA.switchObjectToInt(_which_dialoge,"Exit","Fail Internet")) {
case 0: {
// Under "Exit" it writes the marker file and opens this app's store page with an edit action.
// Under "Fail Internet" it does nothing more. In both cases the dialog and backdrop are closed
// below.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gardanex_ft.txt","");
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_EDIT,"bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
 break; }
case 1: {
 break; }
}
;
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh wrappers for every view field of the current instance, resets _url and
 * _which_dialoge and sizes the string arrays. It runs from afterFirstLayout before
 * activity_create, which needs these objects to exist.
 */
public static String  _globals() throws Exception{
mostCurrent._progress_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._myprogressdialog = new jalsalin.customprogressbar.customprogressdialog();
_url = "";
mostCurrent._toppnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hamrah_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._avazang_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._about_prog_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bg_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bottompnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialoge = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._no_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fivestar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_title = new anywheresoftware.b4a.objects.LabelWrapper();
_which_dialoge = "";
mostCurrent._no_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_update_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_update_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialoge_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._select_menu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ringtone_listitem = new String[(int) (7)];
java.util.Arrays.fill(mostCurrent._ringtone_listitem,"");
_adieh_listitem = new String[(int) (6)];
java.util.Arrays.fill(mostCurrent._adieh_listitem,"");
_ava_listitem = new String[(int) (4)];
java.util.Arrays.fill(mostCurrent._ava_listitem,"");
_kalam_listitem = new String[(int) (8)];
java.util.Arrays.fill(mostCurrent._kalam_listitem,"");
mostCurrent._close_button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._open_lock_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sidebar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sd = new slidingpanels();
mostCurrent._big_logo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bg_madah_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mahdoode_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._madah_name = new anywheresoftware.b4a.objects.LabelWrapper();
_madah_name_array = new String[(int) (4)];
java.util.Arrays.fill(mostCurrent._madah_name_array,"");
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._page_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Opens a store collection search for a fixed author query with a view intent.
 */
public static String  _hamrah_btn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2 \u0645\u062d\u0631\u0645 93");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
return "";
}
/**
 * Builds the sliding sidebar over the activity. It loads the main layout into its content panel,
 * clears its padding, and adds a top logo, a bottom radio logo and a menu list between them, with
 * sizes derived from the sidebar's width and height.
 */
public static String  _init_sidebar() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_img = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_radio = null;
int _width = 0;
int _radiowidth = 0;
int _radioheight = 0;
String[] _lvmenuitems = null;
int _i = 0;
// The sidebar is 200 dip wide and is attached to the activity's own view group. The remaining
// numbers are passed unchanged to slidingsidebar.
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._sidebar().setBackground((android.graphics.drawable.Drawable)((mostCurrent._panelwithsidebar._loaddrawable("jog_tab_bar_left_end_normal"))));
// Sidebar events are raised on this class under the three given sub names.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().LoadLayout("main",mostCurrent.activityBA);
 // clear the sidebar's padding
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._panelwithsidebar._sidebar().getObject());
// setPadding is looked up with four int parameters, and all four values are zero.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_logo_img = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_img.Initialize(mostCurrent.activityBA,"logo_img");
// Example at density 1 with a 200 px sidebar: the width is 180 and the height is 180*282/715 =
// 70.99, truncated to 70. The logo is placed 10 dip from the left and 20 dip from the top.
_width = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // keeps the 715x282 aspect ratio of the logo image
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_width,(int) (_width*282/(double)715));
_logo_img.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"persianapk.png").getObject());
_logo_radio = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_radio.Initialize(mostCurrent.activityBA,"logo_radio");
// The radio logo is 60 dip narrower than the sidebar, with height width*480/391. For a 200 px
// sidebar that gives 140 by 171, since 171.86 is truncated.
_radiowidth = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_radioheight = (int) (_radiowidth*480/(double)391);
 // centred horizontally at the bottom of the sidebar
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_radio.getObject()),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()/(double)2-_radiowidth/(double)2),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-_radioheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_radiowidth,_radioheight);
_logo_radio.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiomaaref.png").getObject());
_lvmenuitems = new String[(int) (6)];
java.util.Arrays.fill(_lvmenuitems,"");
_lvmenuitems[(int) (0)] = "\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644";
_lvmenuitems[(int) (1)] = "\u062b\u0628\u062a \u0646\u0638\u0631";
_lvmenuitems[(int) (2)] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627";
_lvmenuitems[(int) (3)] = "\u0633\u0627\u064a\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a";
_lvmenuitems[(int) (4)] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
_lvmenuitems[(int) (5)] = "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Moves the row label to the left edge and gives it the full list width.
mostCurrent._lvmenu.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._lvmenu.getSingleLineLayout().Label.setWidth(mostCurrent._lvmenu.getWidth());
mycode._myview(mostCurrent.activityBA,mostCurrent._lvmenu.getSingleLineLayout().Label,(int) (21),"yekan.ttf");
 // the first entry is not listed; each item's value is its index plus one
{
final int step20 = (int) (1);
final int limit20 = (int) (_lvmenuitems.length-1);
_i = (int) (1) ;
// The limit is length-1 = 5, so indices 1 to 5 are added with values 2 to 6, which
// _lvmenu_itemclick maps to its actions.
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._lvmenu.AddSingleLine2(_lvmenuitems[_i],(Object)(_i+1));
 }
};
// The list height is recomputed from the two logos: sidebar height minus both logo heights and 30
// dip, for example 800 - (171 + 70 + 30) = 529 at density 1.
mostCurrent._lvmenu.setHeight((int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-(_logo_radio.getHeight()+_logo_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
mostCurrent._panelwithsidebar._sidebar().SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_sidebar.jpg").getObject());
return "";
}
/**
 * Points the HTTP helper's callbacks at this activity through the JobDone, UrlDone and
 * ProgressHTTP sub names. It must run before any download is started.
 */
public static String  _inithttp() throws Exception{
mostCurrent._httputils_link._callbackactivity = "asli";
mostCurrent._httputils_link._callbackjobdonesub = "JobDone";
mostCurrent._httputils_link._callbackurldonesub = "UrlDone";
mostCurrent._httputils_link._callbackprogresssub = "ProgressHTTP";
return "";
}
/**
 * Sets up the sliding picture panels inside _mahdoode_pnl, sized and positioned from the
 * _bg_madah_pnl background.
 */
public static String  _initsliding_madahan() throws Exception{
mostCurrent._sd._initialize(mostCurrent.activityBA,"SD",(int) (2000),mostCurrent._mahdoode_pnl,getObject(),anywheresoftware.b4a.keywords.Common.True);
// Each small panel is 60 percent of the background height on each side. Example: a background 200
// high at top 100 gives 120 by 120 panels with a row top of 100 + 60 + 27 = 187, since 27.03 is
// truncated.
mostCurrent._sd._modelittlepanelszoom((int) (4),(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getTop()+mostCurrent._bg_madah_pnl.getHeight()*6/(double)20+mostCurrent._bg_madah_pnl.getHeight()/7.4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.False,(int) (113),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Pictures are assigned after the panels have been created and before _start(1) is called.
_set_madah_pic();
mostCurrent._sd._start((int) (1));
return "";
}
/**
 * Handles the end of the info-file download. On success it replaces the saved file and checks for
 * an update; on failure it shows the connection-error dialog. In both cases it clears the helper's
 * completion flag.
 */
public static String  _jobdone(String _jobname) throws Exception{
switch (BA.switchObjectToInt(_jobname,"downloadFile")) {
case 0: {
// Success is checked under the same _url the job was started with.
if (mostCurrent._httputils_link._issuccess(mostCurrent.activityBA,_url)) { 
// The old file is deleted before saving, so _checkupdate reads only the new download.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_gardanex.txt");
mostCurrent._httputils_link._savefile(mostCurrent.activityBA,_url,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_gardanex.txt");
_checkupdate();
 }else {
// The shared dialog is reused with settings, exit and offline images. "Fail Internet" makes yes
// open Wi-Fi settings, no exit the application, and the rating button only close the dialog.
mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText("\u062e\u0637\u0627\u064a\u064a \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.png").getObject());
mostCurrent._no_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject());
mostCurrent._fivestar_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"offline.png").getObject());
_which_dialoge = "Fail Internet";
 };
 break; }
}
;
// Reset after every job, whether it succeeded or failed.
mostCurrent._httputils_link._complete = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Closes the sidebar and then opens a web page in the browser.
 */
public static String  _logo_img_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
mostCurrent._panelwithsidebar._closesidebar();
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://www.studio.example")));
return "";
}
/**
 * Closes the sidebar and starts the radiomaaref screen.
 */
public static String  _logo_radio_click() throws Exception{
mostCurrent._panelwithsidebar._closesidebar();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
return "";
}
/**
 * Handles a tap on a sidebar menu entry. It acts on the entry's value and then closes the sidebar.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
// The listed entries carry values 2 to 6. Value 2 opens this app's store page for rating, 3 the
// about screen, 4 a store collection, 5 the radio screen, and 6 the live stream.
switch (BA.switchObjectToInt(_value,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("bazaar://details?id=gardanex.persianapk.com")));
 break; }
case 1: {
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_EDIT,"bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aboutus.getObject()));
 break; }
case 3: {
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
 break; }
case 5: {
 // live stream is played in MX Player; otherwise ask the user to install it
if (mycode._cb(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8");
_it.SetComponent("com.mxtech.videoplayer.ad/.ActivityScreen");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
 }else {
// When the player check fails, the update-style dialog is reused, and "live" makes its yes button
// open the player's store page.
mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kardam.png").getObject());
mostCurrent._no_update_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mikonam.png").getObject());
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText("\u062c\u0647\u062a \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Mx Player \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u0627\u0633\u062a.");
mostCurrent._diag_update_title.setText("\u062a\u0648\u062c\u0647!");
_which_dialoge = "live";
 };
 break; }
}
;
// The sidebar is closed after every entry, including the dialog path.
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
/**
 * On the exit dialog, no only closes it. On the connection-error dialog it closes it and then
 * exits the application.
 */
public static String  _no_btn_click() throws Exception{
switch (BA.switchObjectToInt(_which_dialoge,"Exit","Fail Internet")) {
case 0: {
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mycode._wait(mostCurrent.activityBA,(int) (500));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Closes the update-style dialog and backdrop. Both branches are empty, so "update" and "live" are
 * handled the same way.
 */
public static String  _no_update_btn_click() throws Exception{
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_which_dialoge,"update","live")) {
case 0: {
 break; }
case 1: {
 break; }
}
;
return "";
}
/**
 * Only a full version opens the radio screen; otherwise the click does nothing.
 */
public static String  _open_lock_pnl_click() throws Exception{
if (mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
 };
return "";
}
/**
 * Resets the three process-wide values: an empty query, choice 0 and splash reveal on.
 */
public static String  _process_globals() throws Exception{
_query = "";
_choice = 0;
_skip = false;
return "";
}
/**
 * Disables the timer on its first tick, so it fires only once per start.
 */
public static String  _progress_timer_tick() throws Exception{
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Download progress reports are ignored.
 */
public static String  _progresshttp(showringtone._progressstatus _progress1) throws Exception{
return "";
}
/**
 * Shows a toast, then for tags 1 to 3 sets _query to that category and _choice to the same number
 * and starts showringtone by name. Any other tag only shows the toast.
 */
public static String  _sd_click(slidingpanels._touchdata _td) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_td.Tag,(int) (1),(int) (2),(int) (3))) {
case 0: {
_query = "SELECT * FROM navaha where category=1";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = (int) (1);
 break; }
case 1: {
_query = "SELECT * FROM navaha where category=2";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = (int) (2);
 break; }
case 2: {
_query = "SELECT * FROM navaha where category=3";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = (int) (3);
 break; }
}
;
return "";
}
/**
 * Gives each sliding panel an asset picture named after its index, so panel 0 gets item0.jpg and
 * panel 3 gets item3.jpg.
 */
public static String  _set_madah_pic() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _n = 0;
_n = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sd._panels.length-1);
_n = (int) (0) ;
for (;_n <= limit2 ;_n = _n + step2 ) {
_p = mostCurrent._sd._panels[_n];
_p.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item"+BA.NumberToString(_n)+".jpg").getObject());
 }
};
return "";
}
/**
 * Finds the drawable id by name as a static field of the app's R$drawable class, then sets the
 * drawable returned by the context's Resources.getDrawable(int) as the view background.
 */
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _toview,String _ninepatchdrawable) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = 0;
 // looks up the drawable resource id by name in the app's R class
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_ninepatchdrawable)));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_toview.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
return "";
}
/**
 * Opens or closes the sidebar depending on _sidebar_isopen and flips the flag.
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
 * Copies the bundled database into internal storage, then reads the file names saved in the
 * separate favourites database and sets favorite = 1 on every navaha row whose link ends in one of
 * those names.
 */
public static String  _update_favorite() throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String[] _listfav = null;
int _i = 0;
String _link = "";
int _j = 0;
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The bundled database replaces the internal copy on every call, so its favourite flags are
// rebuilt from the favourites database below.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_gardanex.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex.db");
// The favourites database is copied only when it is missing, so the rows saved in it are kept
// across starts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex_fav.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_gardanex_fav.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex_fav.db");
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex_fav.db",anywheresoftware.b4a.keywords.Common.False);};
 // read the saved favourite file names
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery("Select * FROM favorite")));
// The array is sized to the row count; zero rows give an empty array, and then no row is updated
// below.
_listfav = new String[_cursor.getRowCount()];
java.util.Arrays.fill(_listfav,"");
_link = "";
{
final int step73 = 1;
final int limit73 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit73 ;_i = _i + step73 ) {
_cursor.setPosition(_i);
_listfav[_i] = _cursor.GetString("filename");
 }
};
// Closed before the same SQL object is initialised again for the other database.
_sql.Close();
_cursor.Close();
 // the freshly copied database gets its favourite flags restored by file name
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex.db",anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery("Select * FROM navaha")));
{
final int step84 = 1;
final int limit84 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit84 ;_i = _i + step84 ) {
_cursor.setPosition(_i);
// Keeps the text after the last slash: a link ending in /a/song.mp3 yields song.mp3. Without a
// slash, lastIndexOf returns -1 and the whole link is kept.
_link = _cursor.GetString("link").substring((int) (_cursor.GetString("link").lastIndexOf("/")+1));
{
final int step86 = 1;
final int limit86 = (int) (_listfav.length-1);
_j = (int) (0) ;
for (;_j <= limit86 ;_j = _j + step86 ) {
// Every row is compared with every favourite, so the work grows with rows times favourites. A
// match updates that row by its id.
if (_link.equals(_listfav[_j])) { 
_sql.ExecNonQuery("UPDATE navaha SET favorite =1 WHERE id = "+_cursor.GetString("id"));};
 }
};
 }
};
_sql.Close();
_cursor.Close();
return "";
}
/**
 * The yes button of the shared dialog. On "Exit" it may post a first-time notification, then
 * finishes and starts the ads screen. On "Fail Internet" it opens the Wi-Fi settings.
 */
public static String  _yes_btn_click() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
switch (BA.switchObjectToInt(_which_dialoge,"Exit","Fail Internet")) {
case 0: {
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mycode._wait(mostCurrent.activityBA,(int) (500));
// On the first exit the marker file is written and notification 1 is posted with the comment
// screen as its target, silent and cleared when tapped.
if (mycode._is_first_time(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gardanex_ft.txt","");
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
_noti.Initialize();
_noti.setIcon("news");
_noti.SetInfo(processBA,"\u067e\u0631\u0633\u0645\u0627\u0646 \u0645\u062d\u0631\u0645","\u0646\u0638\u0631\u0627\u062a \u0634\u0645\u0627 \u0628\u0627\u0639\u062b \u062f\u0644\u06af\u0631\u0645\u06cc \u0645\u0627\u0633\u062a",(Object)(mostCurrent._comment.getObject()));
_noti.setSound(anywheresoftware.b4a.keywords.Common.False);
_noti.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_noti.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_noti.Notify((int) (1));
 };
// This activity is finished before the ads screen is started.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ads.getObject()));
 break; }
case 1: {
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mycode._wait(mostCurrent.activityBA,(int) (500));
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the system Wi-Fi settings in a new task, then hides the dialog backdrop.
_it.Initialize("android.settings.WIFI_SETTINGS","");
_it.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Closes the update-style dialog. Under "update" it opens this app's store page; under "live" it
 * opens the player's store page and clears _which_dialoge.
 */
public static String  _yes_update_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_which_dialoge,"update","live")) {
case 0: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("bazaar://details?id="+mostCurrent._main._pkg_name)));
 break; }
case 1: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad")));
_which_dialoge = "";
 break; }
}
;
return "";
}
}
