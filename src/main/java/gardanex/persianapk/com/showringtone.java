package gardanex.persianapk.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges Android callbacks to the framework: each lifecycle or input event is forwarded to
 * processBA as a named event. The static fields below outlive single instances, so a recreated
 * activity reuses the same process-level BA.
 */
public class showringtone extends Activity implements B4AActivity{
	/**
	 * Instance whose UI is live: onCreate and onResume set it, onPause clears it, and the posted
	 * runnables check it so that stale instances raise no events.
	 */
	public static showringtone mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, which ends the polling; onCreate resets it for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It selects process
	 * setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; every event
	 * raised from this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout and built only in afterFirstLayout; it stays null until
	 * then, and onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused but unfinished instance, so that the next onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, scans this class for event subs and
        // records the display density. Later creations skip this and instead finish any leftover
        // paused instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "gardanex.persianapk.com", "gardanex.persianapk.com.showringtone");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// get() returns null once the old instance has been collected, and the p != this test
			// stops a recreated instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showringtone).");
				p.finish();
			}
		}
        // Android accepts requestFeature only before content is added, so this call has to come
        // before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
		// Clears the link to the old per-activity BA; afterFirstLayout installs a new one once the
		// layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet inside onCreate, so the rest of setup is deferred to
        // WaitForLayout, which polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Polls until the root layout has been measured, then pins its layout params to the measured
     * size and runs afterFirstLayout once. It exits quietly if the step already ran or if no
     * instance is current.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no measure pass has happened yet, so the runnable reposts itself
			// and tries again 5 ms later.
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
	 * Finishes creation once the layout has a size. It builds activityBA and the activity wrapper,
	 * runs the shell-mode hooks when needed, initialises the process and activity globals, and
	 * then raises activity_create followed by the first activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current instance may go on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "gardanex.persianapk.com", "gardanex.persianapk.com.showringtone");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "gardanex.persianapk.com.showringtone", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both initialisers run before activity_create, whose handler reads the widget arrays and
        // the local player that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showringtone) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, and _activity_create uses it to initialise the stream
        // player and timers only once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or pause this one, and onPause clears
		// mostCurrent, so the resume event is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showringtone) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection. It rebuilds
        // the menu so that items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects framework menu items. They become Android menu items only when onCreateOptionsMenu
	 * runs, which the reflective invalidateOptionsMenu call in afterFirstLayout triggers again.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added means no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called reflectively with 1, the value of
                    // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to the action
                    // bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the lowercased event name plus _click, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; _init_sidebar passes it as the target for the sidebar listener
     * subs.
     */
    public static Class<?> getObject() {
		return showringtone.class;
	}
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
     * not asked yet, so subExists runs at most once per instance for each.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later a back press is consumed at once and the sub runs later from the
			// handler queue. Other keys, and back on older versions, run the sub inline and fall
			// through to the default handling only if it declines.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress sub for one key code, either inline through runDirectly or later
	 * as a posted runnable, in which case kc holds the code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as handled, so the key is consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// For back, a false answer makes this class finish the activity itself. The posted
				// path has already returned true to Android, so the default back handling would
				// not run there.
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same one-time cache as onKeySubExist, for the key-up sub.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so later getIntent calls see it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity is paused before afterFirstLayout has run; in
        // that case no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showringtone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause that does not finish the activity leaves this instance behind, so it is
        // remembered for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after this callback
        	// returns; ResumeMessage drops it if another instance has taken over in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted resume event that holds the activity weakly; it fires only if that activity is still
     * mostCurrent when it runs.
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
            BA.LogInfo("** Activity (showringtone) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards activity results to processBA unchanged.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals through processBA.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Looks up the main class of the running package by reflection and calls its static
     * initializeProcessGlobals. Any failure, such as ClassNotFoundException or
     * NoSuchMethodException, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
 
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _url = "";
public static int _totaltmp = 0;
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _player = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static anywheresoftware.b4a.objects.Timer _ifplayed_timer = null;
public static anywheresoftware.b4a.objects.Timer _timercountdown = null;
public static anywheresoftware.b4a.sql.SQL _fsql = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _fcursor = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static boolean _moveleft = false;
/**
 * Number of rows built by the last _draw_panel; every loop over the rows stops at _countpnl - 1.
 */
public static int _countpnl = 0;
/**
 * Slot count of every per-row widget array that _globals allocates.
 */
public static int _max_pnl_count = 0;
/**
 * Row index of the clip last played or loading, or -1 when none has been chosen. Click handlers
 * uncheck that row's play button before switching to another row.
 */
public static int _preplayed_index = 0;
/**
 * Row that owns the running download; _progresshttp and _jobdone update that row's widgets.
 */
public static int _downloaing_index = 0;
public static int _setting_btn_width = 0;
public static int _setting_btn_height = 0;
/**
 * Link of the chosen clip. _globals seeds it with the sentinel none, which _play_pouse_btn_click
 * treats as nothing chosen.
 */
public static String _selected_url = "";
public static String _selected_filename = "";
public static String _downloading_filename = "";
public static long _time_now = 0L;
/**
 * Wall-clock time in ms at which the current stream countdown reaches zero; _online_countdown sets
 * it.
 */
public static long _time_stop = 0L;
public static String _timestr = "";
public static int _minute = 0;
public static int _second = 0;
public static String _minutestr = "";
public static String _secondstr = "";
public static String _query = "";
public static boolean _showfavorite = false;
/**
 * True while the full list is shown and false while favourites are shown. The two filter buttons
 * read it to decide whether a click switches lists.
 */
public static boolean _show_all_or_favor = false;
public static int _time_show_of_seekbar = 0;
public static boolean _show_seekbar = false;
/**
 * True shows five action buttons per row and false shows only favourite and share; _set_title
 * clears it for choices 1 to 3.
 */
public static boolean _is_ringtone = false;
/**
 * Records which action opened the shared yes/no dialog: 0, 1 and 2 come from the ringtone,
 * notification and alarm buttons, and 3 from the demo notice in _activity_create. _yes_btn_click
 * branches on it.
 */
public static int _which_setting_button = 0;
public static boolean _sidebar_isopen = false;
public static boolean _fullversion = false;
/**
 * Clip length in MM:SS that rows get in the demo version in place of their stored time.
 */
public static String _limit_time = "";
/**
 * Holds live while the external-player notice is open, so that a back press closes that dialog
 * instead of leaving the screen.
 */
public static String _which_dialoge = "";
/**
 * Per-row expandable panels. Slot j also stores the row's id, link, file name and time, and _mytag
 * = j.
 */
public expandablepanel[] _exppnls = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnls = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _backsettingpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _file_exist_indicator_pnl = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _play_pouse_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _down_percentage = null;
public anywheresoftware.b4a.objects.PanelWrapper _back_play_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _mojri = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _navatime = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper[] _progressbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _settingbtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _fav_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _share_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _set_alarm_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _set_ringtone_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _set_notif_btn = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _offline_player = null;
public slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_btn = null;
public b4a.example.dateutils._period _intervall = null;
public b4a.example.dateutils._period _periode1 = null;
public b4a.example.dateutils._period _periode2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposition = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_onvan = null;
public jalsalin.customprogressbar.customprogressdialog _myprogressdialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppnl = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _showfavoritebtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _showallnavabtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _logo_back = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mojri = null;
public custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_sender = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsender = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fivestar_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_text = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_update_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_update_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _line = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _nava_num_lbl = null;
/**
 * Scrolling-label handles passed to _scrollinglabels on every _timer1 tick.
 */
public anywheresoftware.b4a.objects.collections.List _listofscrollinglabels = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public main _main = null;
public asli _asli = null;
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
 * Download progress record passed to _progresshttp; Downloaded and total give the percentage shown
 * for the downloading row.
 */
public static class _progressstatus{
public boolean IsInitialized;
public long Downloaded;
public long total;
public void Initialize() {
IsInitialized = true;
Downloaded = 0L;
total = 0L;
            }
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds the screen. It loads the layout, records whether the full version is present, initialises
 * the process-wide player and timers on the first run, opens both databases, sets up the sidebar
 * and HTTP callbacks, builds the rows and styles the labels. In the demo version it then opens the
 * notice dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("showringtone",mostCurrent.activityBA);
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_fullversion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_fullversion = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._offline_player.Pause();
// _player and the timers are process-wide, so they are initialised only on the first create.
// _timer1 ticks every 50/2.5 = 20 ms and _timercountdown every 1000 ms.
if (_firsttime) { 
_player.Initialize(processBA,"Player");
_timercountdown.Initialize(processBA,"timercountdown",(long) (1000));
_timer1.Initialize(processBA,"Timer1",(long) (50/2.5));
 };
// The databases stay open across instances. Each one is opened from the internal files directory
// only if it is not open yet, and the False argument means it is not created, so the file must
// already exist there.
if (_sql.IsInitialized()) { 
 }else {
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex.db",anywheresoftware.b4a.keywords.Common.False);
 };
if (_fsql.IsInitialized()) { 
 }else {
_fsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_gardanex_fav.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._listofscrollinglabels.Initialize();
// _init_sidebar has to run before _draw_panel, because it creates and attaches the scroll view
// that the rows are added to.
_init_sidebar();
mostCurrent._seekbar.setValue((int) (0));
// Registers this activity as the target of the download callbacks before any download can start.
_inithttp();
mostCurrent._toppnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (93),(int) (117),(int) (52)));
_ifplayed_timer.Initialize(processBA,"ifplayed_timer",(long) (100));
// Progress dialog shown while a stream loads; it is 95% of the screen width wide and placed at 33%
// of the screen height.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),(double) (-1),(double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA)),"",(int) (0),(int) (-1),"Domino");
// The base query comes from the asli module; favourites mode later appends a filter to it.
mostCurrent._query = mostCurrent._asli._query;
// The title choice also sets _is_ringtone, which _draw_panel reads, so it must run before the rows
// are built.
_set_title(mostCurrent._asli._choice);
mostCurrent._mycode._toggleload_all_nava(mostCurrent.activityBA,mostCurrent._showallnavabtn);
mostCurrent._mycode._toggleload_mahboobha(mostCurrent.activityBA,mostCurrent._showfavoritebtn);
_draw_panel();
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._page_title,(int) (27),"bkarim.ttf");
mostCurrent._page_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lblposition,(int) (14),"yekan.ttf");
mostCurrent._lblposition.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lbl_onvan,(int) (19),"bkarim.ttf");
mostCurrent._lbl_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lbl_mojri,(int) (19),"bkarim.ttf");
mostCurrent._lbl_mojri.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_mojri.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (11),(int) (11)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_title,(int) (20),"yekan.ttf");
mostCurrent._diag_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_text,(int) (19),"yekan.ttf");
mostCurrent._diag_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Translucent black overlay behind the dialogs; it stays hidden until a dialog opens.
mostCurrent._backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_title,(int) (20),"yekan.ttf");
mostCurrent._diag_update_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_text,(int) (19),"yekan.ttf");
mostCurrent._diag_update_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Demo version only: shows the overlay and the notice dialog, and sets _which_setting_button to 3
// so that the dialog's yes button opens the details URI.
if (_fullversion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText((Object)("\u0634\u0646\u064a\u062f\u0646 30 \u062b\u0627\u0646\u064a\u0647 \u0627\u0632 \u0647\u0631 \u0646\u0648\u0627 \u062f\u0631 \u0646\u0633\u062e\u0647 \u0646\u0645\u0627\u064a\u0634\u064a \u0631\u0627\u064a\u06af\u0627\u0646 \u0627\u0633\u062a."));
mostCurrent._diag_title.setText((Object)("\u0646\u0633\u062e\u0647 \u0646\u0645\u0627\u064a\u0634\u064a"));
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ertegha.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edame.png").getObject()));
_which_setting_button = (int) (3);
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
 };
return "";
}
/**
 * Back-key priority: an open external-player notice closes first, then a visible progress dialog,
 * and only after that does _exit_app leave the screen. Returning true tells the activity wrapper
 * the key was handled; other keys return false and reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && (mostCurrent._which_dialoge).equals("live")) { 
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._which_dialoge = "";
return true;
 };
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && mostCurrent._myprogressdialog._isshow) { 
mostCurrent._myprogressdialog._hide();
return true;
 };
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_exit_app();
return true;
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
 * Parses an MM:SS string into milliseconds. It needs two minute digits and a colon at index 2: for
 * example 02:05 gives 2*60000 + 5*1000 = 125000. The two parts are also left in the shared
 * _minutestr and _secondstr fields.
 */
public static long  _convert_to_ms(String _str) throws Exception{
mostCurrent._minutestr = _str.substring((int) (0),(int) (2));
mostCurrent._secondstr = _str.substring((int) (3));
return (long) ((double)(Double.parseDouble(mostCurrent._minutestr))*60*1000+(double)(Double.parseDouble(mostCurrent._secondstr))*1000);
}
/**
 * Turns milliseconds into MM:SS: 125400 ms rounds to 125 s, which is 2 minutes and 5 seconds and
 * is shown as 02:05.
 */
public static String  _converttotimeformat(int _millisec) throws Exception{
int _seconds = 0;
int _minutes = 0;
int _sec = 0;
// Seconds are rounded, not truncated, so 59600 ms becomes 60 s and shows as 01:00.
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round((double) (_millisec/(double)1000)));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor((double) (_seconds/(double)60)));
_sec = (int) (_seconds%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sec,(int) (2),(int) (0));
}
/**
 * Runs the current query and builds one expandable row per result, adds each row to the scroll
 * view's panel and fills it from the cursor. All widgets of a row share index j, and j is stored
 * as the tag of every button so that click handlers can find the row.
 */
public static String  _draw_panel() throws Exception{
int _j = 0;
int _top = 0;
int _i = 0;
_cursor.setObject(_sql.ExecQuery(mostCurrent._query));
// With no rows the loop body never runs and the list stays empty.
_countpnl = _cursor.getRowCount();
if (_countpnl==0) { 
 };
for (_j = 0; _j <= _countpnl-1; _j++) {
// Each slot was created in _globals and is initialised here with an event prefix, so clicks on any
// row reach the same handler, for example _settingbtn_click.
mostCurrent._exppnls[_j]._initialize(mostCurrent.activityBA,"expPnls","showringtone");
mostCurrent._settingbtn[_j].Initialize(mostCurrent.activityBA,"settingbtn");
mostCurrent._line[_j].Initialize(mostCurrent.activityBA,"line");
mostCurrent._fav_btn[_j].Initialize(mostCurrent.activityBA,"fav_btn");
mostCurrent._share_btn[_j].Initialize(mostCurrent.activityBA,"share_btn");
mostCurrent._set_alarm_btn[_j].Initialize(mostCurrent.activityBA,"set_alarm_btn");
mostCurrent._set_ringtone_btn[_j].Initialize(mostCurrent.activityBA,"set_ringtone_btn");
mostCurrent._set_notif_btn[_j].Initialize(mostCurrent.activityBA,"set_notif_btn");
mostCurrent._backsettingpnl[_j].Initialize(mostCurrent.activityBA,"backsettingpnl");
mostCurrent._file_exist_indicator_pnl[_j].Initialize(mostCurrent.activityBA,"file_exist_indicator_pnl");
mostCurrent._play_pouse_btn[_j].Initialize(mostCurrent.activityBA,"play_pouse_btn");
mostCurrent._down_percentage[_j].Initialize(mostCurrent.activityBA,"down_percentage");
mostCurrent._onvan[_j].Initialize(mostCurrent.activityBA,"onvan");
mostCurrent._mojri[_j].Initialize(mostCurrent.activityBA,"mojri");
mostCurrent._navatime[_j].Initialize(mostCurrent.activityBA,"navatime");
mostCurrent._progressbar[_j].Initialize(mostCurrent.activityBA,"ProgressBar");
mostCurrent._nava_num_lbl[_j].Initialize(mostCurrent.activityBA,"nava_Num_lbl");
mostCurrent._onvan[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._settingbtn[_j].setTag((Object)(_j));
mostCurrent._play_pouse_btn[_j].setTag((Object)(_j));
mostCurrent._play_pouse_btn[_j].setTextOff("");
mostCurrent._play_pouse_btn[_j].setTextOn("");
mostCurrent._fav_btn[_j].setTag((Object)(_j));
mostCurrent._share_btn[_j].setTag((Object)(_j));
mostCurrent._set_alarm_btn[_j].setTag((Object)(_j));
mostCurrent._set_ringtone_btn[_j].setTag((Object)(_j));
mostCurrent._set_notif_btn[_j].setTag((Object)(_j));
mostCurrent._settingbtn[_j].setTextOff("");
mostCurrent._settingbtn[_j].setTextOn("");
mostCurrent._mycode._toggleload_play_pause(mostCurrent.activityBA,mostCurrent._play_pouse_btn[_j]);
mostCurrent._mycode._toggleload_favorite(mostCurrent.activityBA,mostCurrent._fav_btn[_j]);
mostCurrent._mycode._toggleload_updown(mostCurrent.activityBA,mostCurrent._settingbtn[_j]);
// The row view is the expandable panel's own panel, so resizing the expandable panel moves this
// view.
mostCurrent._pnls[_j]=mostCurrent._exppnls[_j]._aspanel();
mostCurrent._pnls[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
// Rows are placed 10 dip from the left, span the full width minus 20 dip, and are 180 dip tall.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._pnls[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
// The next row starts 310 dip lower; _exppnls_resize restacks the rows from their actual heights
// when a panel raises its resize event.
_top = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))+_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._backsettingpnl[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (202),(int) (200)));
mostCurrent._down_percentage[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._exppnls[_j]._setspeed((long) (20),(int) (10));
// The panel expands to 180 dip and collapses to 140 dip, so the 40 dip action strip placed at 140
// dip lies below the collapsed height.
mostCurrent._exppnls[_j]._maxheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180));
mostCurrent._exppnls[_j]._minheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
// _mytag equals j, so handlers that receive the panel can index the other arrays with it.
mostCurrent._exppnls[_j]._mytag = _j;
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._backsettingpnl[_j].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._backsettingpnl[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._down_percentage[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._mojri[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._pnls[_j].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._navatime[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._nava_num_lbl[_j].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._file_exist_indicator_pnl[_j].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._progressbar[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._down_percentage[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._play_pouse_btn[_j].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._settingbtn[_j].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),(int) (mostCurrent._play_pouse_btn[_j].getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._onvan[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pnls[_j].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
// i is a sixth of the strip width. At density 2 with a 600 px strip, 60 px buttons and 10 dip = 20
// px, the first button sits at 100 - 30 - 20 = 50 and each next one 100 px further right: 150,
// 250, 350 and 450.
_i = (int) ((mostCurrent._backsettingpnl[_j].getWidth()/(double)6));
if (_is_ringtone==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._set_ringtone_btn[_j].getObject()),(int) (_i-_setting_btn_width/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._set_notif_btn[_j].getObject()),(int) (mostCurrent._set_ringtone_btn[_j].getLeft()+_i),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._fav_btn[_j].getObject()),(int) (mostCurrent._set_notif_btn[_j].getLeft()+_i),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._share_btn[_j].getObject()),(int) (mostCurrent._fav_btn[_j].getLeft()+_i),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._set_alarm_btn[_j].getObject()),(int) (mostCurrent._share_btn[_j].getLeft()+_i),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
 }else {
// Two-button layout: with a 600 px strip and 60 px buttons, favourite sits at 150 - 30 = 120 and
// share at 300 + 120 - 30 = 390.
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._fav_btn[_j].getObject()),(int) ((mostCurrent._backsettingpnl[_j].getWidth()/(double)4)-_setting_btn_width/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._share_btn[_j].getObject()),(int) ((mostCurrent._backsettingpnl[_j].getWidth()/(double)2)+mostCurrent._fav_btn[_j].getLeft()-_setting_btn_width/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145)),_setting_btn_width,_setting_btn_height);
 };
mostCurrent._set_ringtone_btn[_j].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setring.png").getObject()));
mostCurrent._set_notif_btn[_j].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setsms.png").getObject()));
mostCurrent._share_btn[_j].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject()));
mostCurrent._set_alarm_btn[_j].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setalarm.png").getObject()));
// Action buttons start hidden; _settingbtn_click or _jobdone shows them once the row's file is
// saved locally.
mostCurrent._set_ringtone_btn[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._set_notif_btn[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._set_alarm_btn[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._share_btn[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fav_btn[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
// Cursor row j fills widget row j.
_cursor.setPosition(_j);
// Numeric columns are read as strings and parsed as doubles, so "12" and "12.0" both give 12.
mostCurrent._exppnls[_j]._id = (int)(Double.parseDouble(_cursor.GetString("id")));
mostCurrent._exppnls[_j]._favorite = (int)(Double.parseDouble(_cursor.GetString("favorite")));
mostCurrent._exppnls[_j]._link = _cursor.GetString("link");
// The file name is the text after the last slash of the link; a link without a slash is kept
// whole, since lastIndexOf returns -1.
mostCurrent._exppnls[_j]._filename = mostCurrent._exppnls[_j]._link.substring((int) (mostCurrent._exppnls[_j]._link.lastIndexOf("/")+1));
// Demo rows use _limit_time as their length, which later bounds the stream countdown; the label
// below still shows the stored time.
if (_fullversion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._exppnls[_j]._time = mostCurrent._limit_time;
 }else {
mostCurrent._exppnls[_j]._time = _cursor.GetString("time");
 };
mostCurrent._exppnls[_j]._title = _cursor.GetString("title");
mostCurrent._onvan[_j].setText((Object)(_cursor.GetString("title")));
mostCurrent._mojri[_j].setText((Object)(_cursor.GetString("mojri")));
mostCurrent._navatime[_j].setText((Object)(_cursor.GetString("time")));
mostCurrent._nava_num_lbl[_j].setText((Object)(_j+1));
if (mostCurrent._exppnls[_j]._favorite==1) { 
mostCurrent._fav_btn[_j].setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._fav_btn[_j].setTextOn("");
mostCurrent._fav_btn[_j].setTextOff("");
// The indicator strip turns blue when the file is already saved locally and gray otherwise.
if (mostCurrent._mycode._file_exist(mostCurrent.activityBA,mostCurrent._exppnls[_j]._filename)) {
mostCurrent._file_exist_indicator_pnl[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (197),(int) (226)));
mostCurrent._down_percentage[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._file_exist_indicator_pnl[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._down_percentage[_j],(int) (16),"yekan.ttf");
mostCurrent._down_percentage[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._down_percentage[_j].setText((Object)("0%"));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._onvan[_j],(int) (19),"bkarim.ttf");
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._mojri[_j],(int) (19),"bkarim.ttf");
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._navatime[_j],(int) (20),"bkarim.ttf");
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._nava_num_lbl[_j],(int) (21),"bkarim.ttf");
mostCurrent._navatime[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._nava_num_lbl[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._mojri[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._navatime[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._onvan[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._nava_num_lbl[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._nava_num_lbl[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (202),(int) (200)));
// The title is first sized to its measured wrapped height to choose its placement. Text up to 55
// dip tall is centred on 52 dip, so a 30 dip title gets top 37 dip, while taller text starts at 25
// dip; the height is then fixed at 120 dip.
mostCurrent._onvan[_j].setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._onvan[_j].getObject()),mostCurrent._onvan[_j].getText()));
if ((mostCurrent._onvan[_j].getHeight()<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)))) { 
mostCurrent._onvan[_j].setTop((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))-mostCurrent._onvan[_j].getHeight()/(double)2));
 }else {
mostCurrent._onvan[_j].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 };
mostCurrent._onvan[_j].setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._pnls[_j].AddView((android.view.View)(mostCurrent._line[_j].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._line[_j].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (204),(int) (229),(int) (227)));
// The number badge sits 5 dip right of the play button's left edge and 3 dip above the _mojri
// label.
mostCurrent._nava_num_lbl[_j].setLeft((int) (mostCurrent._play_pouse_btn[_j].getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._nava_num_lbl[_j].setTop((int) (mostCurrent._mojri[_j].getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// Every row starts collapsed.
mostCurrent._exppnls[_j]._collapse();
 }
return "";
}
/**
 * Finishes the activity and stops both players and the play-state timer, so playback does not
 * continue after leaving.
 */
public static String  _exit_app() throws Exception{
mostCurrent._activity.Finish();
_player.Stop();
mostCurrent._offline_player.Stop();
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a click on a row. If the clip's file exists locally it toggles local playback of that
 * file, otherwise it toggles streaming of the row's link. Clicking the row that is already playing
 * stops it and resets the bottom controls; clicking another row switches to it and highlights it.
 */
public static String  _exppnls_click(expandablepanel _params) throws Exception{
if (mostCurrent._mycode._file_exist(mostCurrent.activityBA,_params._filename)==anywheresoftware.b4a.keywords.Common.True) {
// Any stream is stopped first, so in this branch only the local player can be active.
_player.Stop();
// A click on the row that is already playing means pause: the label scroller gets empty text, both
// title labels are cleared and the play-state timer stops.
if (mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _preplayed_index==_params._mytag) {
_resetpanelcolor();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,"",anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._offline_player.Pause();
mostCurrent._lbl_onvan.setText((Object)(""));
mostCurrent._lbl_mojri.setText((Object)(""));
mostCurrent._play_pouse_btn[_params._mytag].setChecked(anywheresoftware.b4a.keywords.Common.False);
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_show_seekbar = anywheresoftware.b4a.keywords.Common.False;
 }else {
// The control panel slides in only when nothing was playing, so switching clips does not animate
// it again.
if (mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && _player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_show_seekbar = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._lbl_mojri.setText((Object)(mostCurrent._mojri[_params._mytag].getText()));
// The scroller list is swapped while _timer1 is off and the timer is re-enabled afterwards, so
// ticks animate only the new title.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listofscrollinglabels.Clear();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,mostCurrent._onvan[_params._mytag].getText(),anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The previous row's play button is unchecked before the new one is checked; -1 means there is no
// earlier row.
if (_preplayed_index!=-1) { 
mostCurrent._play_pouse_btn[_preplayed_index].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// A file is loaded only when switching rows, so the same row resumes from where Pause left it.
if (_preplayed_index!=_params._mytag) { 
mostCurrent._offline_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"gardanex/"+_params._filename);
 };
mostCurrent._offline_player.Play();
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._play_pouse_btn[_params._mytag].setChecked(anywheresoftware.b4a.keywords.Common.True);
_preplayed_index = _params._mytag;
mostCurrent._selected_filename = _params._filename;
_resetpanelcolor();
// Alpha 150 marks the active row; _resetpanelcolor returns every other row to alpha 80.
mostCurrent._pnls[_params._mytag].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
 }
 }else {
// Remote branch: local playback stops first.
mostCurrent._offline_player.Stop();
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A click on the row that is currently streaming means stop: the stream halts, the controls hide
// and the labels clear.
if (_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _preplayed_index==_params._mytag) {
_resetpanelcolor();
_player.Stop();
mostCurrent._play_pouse_btn[_params._mytag].setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_show_seekbar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,"",anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_mojri.setText((Object)(""));
mostCurrent._lblposition.setText((Object)(""));
 }else {
// For a new stream the progress dialog stays up until _player_streamready hides it, and playback
// starts there, not here.
mostCurrent._myprogressdialog._show("",(int) (-1));
if (_preplayed_index!=-1) { 
mostCurrent._play_pouse_btn[_preplayed_index].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._play_pouse_btn[_params._mytag].setChecked(anywheresoftware.b4a.keywords.Common.True);
_resetpanelcolor();
mostCurrent._pnls[_params._mytag].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listofscrollinglabels.Clear();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,mostCurrent._onvan[_params._mytag].getText(),anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_mojri.setText((Object)(mostCurrent._mojri[_params._mytag].getText()));
mostCurrent._selected_filename = _params._filename;
mostCurrent._selected_url = _params._link;
mostCurrent._lblposition.setText((Object)("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u064a\u0627\u0641\u062a"));
_player.Load(processBA,mostCurrent._selected_url);
// The row is marked current before the stream is ready, so that _player_streamready reads this
// row's time.
_preplayed_index = _params._mytag;
 };
 };
return "";
}
/**
 * Restacks the rows after a panel changes height. Each row is placed 10 dip below the previous
 * row's bottom, and the scroll panel is made 70 dip taller than the last row's bottom. With 180 px
 * rows and 10 dip = 10 px, the tops become 0, 190 and 380.
 */
public static String  _exppnls_resize(expandablepanel _params) throws Exception{
int _i = 0;
for (_i = 0; _i <= _countpnl-1-1; _i++) {
mostCurrent._pnls[(int) (_i+1)].setTop((int) (mostCurrent._pnls[_i].getTop()+mostCurrent._pnls[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._pnls[(int) (_countpnl-1)].getTop()+mostCurrent._pnls[(int) (_countpnl-1)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
/**
 * Toggles a row's favourite mark. It writes the flag into the navaha table of the main database
 * and adds or removes the file name in the favourites database. Unmarking while in favourites mode
 * also hides the row and redraws the favourites list.
 */
public static String  _fav_btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The toggle has already flipped by the time the click arrives, so checked means the user has just
// marked the row.
if (mostCurrent._fav_btn[(int)(BA.ObjectToNumber(_b.getTag()))].getChecked()) { 
// The main database keeps the flag on the row id, while the favourites database keeps one row per
// file name.
_sql.ExecNonQuery("UPDATE navaha SET favorite =1 WHERE id = "+BA.NumberToString(mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._id));
_fsql.ExecNonQuery2("INSERT INTO favorite (filename) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._filename)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0627 \u0645\u0648\u0641\u0642\u064a\u062a \u0628\u0647 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
_sql.ExecNonQuery("UPDATE navaha SET favorite =0 WHERE id = "+BA.NumberToString(mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._id));
_fsql.ExecNonQuery2("DELETE FROM favorite WHERE filename=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._filename)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0627 \u0645\u0648\u0641\u0642\u064a\u062a \u0627\u0632 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
if (_showfavorite==anywheresoftware.b4a.keywords.Common.True) { 
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._aspanel();
mostCurrent._mycode._hidepnl(mostCurrent.activityBA,_pp);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (200));
// Setting this back to true makes _showfavoritebtn_click take its rebuild branch instead of only
// re-checking its button.
_show_all_or_favor = anywheresoftware.b4a.keywords.Common.True;
//redraw the favorites list without the removed item
_showfavoritebtn_click();
 };
 };
return "";
}
/**
 * Per-activity globals. Each per-row array gets _max_pnl_count slots, and every slot gets a fresh
 * wrapper, so _draw_panel can initialise any index below 60 without null checks. It also resets
 * the playback, dialog and timing state to its defaults.
 */
public static String  _globals() throws Exception{
_countpnl = 0;
_max_pnl_count = (int) (60);
mostCurrent._exppnls = new expandablepanel[_max_pnl_count];
{
int d0 = mostCurrent._exppnls.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._exppnls[i0] = new expandablepanel();
}
}
;
mostCurrent._pnls = new anywheresoftware.b4a.objects.PanelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._pnls.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnls[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._backsettingpnl = new anywheresoftware.b4a.objects.PanelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._backsettingpnl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._backsettingpnl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._file_exist_indicator_pnl = new anywheresoftware.b4a.objects.PanelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._file_exist_indicator_pnl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._file_exist_indicator_pnl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._play_pouse_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._play_pouse_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._play_pouse_btn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._down_percentage = new anywheresoftware.b4a.objects.LabelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._down_percentage.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._down_percentage[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._back_play_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._onvan = new anywheresoftware.b4a.objects.LabelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._onvan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._onvan[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._mojri = new anywheresoftware.b4a.objects.LabelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._mojri.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mojri[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._navatime = new anywheresoftware.b4a.objects.LabelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._navatime.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._navatime[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._progressbar = new anywheresoftware.b4a.objects.ProgressBarWrapper[_max_pnl_count];
{
int d0 = mostCurrent._progressbar.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._progressbar[i0] = new anywheresoftware.b4a.objects.ProgressBarWrapper();
}
}
;
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settingbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._settingbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._settingbtn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._fav_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._fav_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fav_btn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._share_btn = new anywheresoftware.b4a.objects.ButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._share_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._share_btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._set_alarm_btn = new anywheresoftware.b4a.objects.ButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._set_alarm_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._set_alarm_btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._set_ringtone_btn = new anywheresoftware.b4a.objects.ButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._set_ringtone_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._set_ringtone_btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._set_notif_btn = new anywheresoftware.b4a.objects.ButtonWrapper[_max_pnl_count];
{
int d0 = mostCurrent._set_notif_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._set_notif_btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
// -1 means no row has been played yet.
_preplayed_index = (int) (-1);
_downloaing_index = (int) (0);
// Action buttons are 30 dip square.
_setting_btn_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_setting_btn_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
mostCurrent._selected_url = "";
mostCurrent._selected_url = "none";
mostCurrent._selected_filename = "";
mostCurrent._downloading_filename = "";
// The local player is created per activity and raises its events under the offline_player prefix.
mostCurrent._offline_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._offline_player.Initialize2(processBA,"offline_player");
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sidebar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_time_now = 0L;
_time_stop = 0L;
mostCurrent._intervall = new b4a.example.dateutils._period();
mostCurrent._periode1 = new b4a.example.dateutils._period();
mostCurrent._periode2 = new b4a.example.dateutils._period();
mostCurrent._timestr = "";
_minute = 0;
_second = 0;
mostCurrent._minutestr = "";
mostCurrent._secondstr = "";
mostCurrent._lblposition = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._myprogressdialog = new jalsalin.customprogressbar.customprogressdialog();
mostCurrent._toppnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._query = "";
_showfavorite = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._showfavoritebtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._showallnavabtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
// The screen starts in full-list mode.
_show_all_or_favor = anywheresoftware.b4a.keywords.Common.True;
_time_show_of_seekbar = (int) (600);
mostCurrent._bottompnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._page_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._logo_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seekbar = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._lbl_mojri = new anywheresoftware.b4a.objects.LabelWrapper();
_show_seekbar = anywheresoftware.b4a.keywords.Common.False;
// Rows default to five action buttons until _set_title says otherwise.
_is_ringtone = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mymsgbox = new custommsgbox();
mostCurrent._b_sender = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialoge = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._yes_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._no_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsender = new anywheresoftware.b4a.objects.ButtonWrapper();
_which_setting_button = (int) (0);
mostCurrent._diag_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fivestar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_fullversion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._limit_time = "00:32";
mostCurrent._dialoge_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._diag_update_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_update_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._yes_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._no_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._which_dialoge = "";
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._line.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._line[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._nava_num_lbl = new anywheresoftware.b4a.objects.LabelWrapper[_max_pnl_count];
{
int d0 = mostCurrent._nava_num_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._nava_num_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._listofscrollinglabels = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Runs every 100 ms while playback is expected. Once neither player is playing, it unchecks the
 * active row's play button, hides the controls, clears the labels and the row highlight, and stops
 * itself. The index _exppnls[_preplayed_index]._mytag equals _preplayed_index, since _draw_panel
 * sets _mytag to the row number.
 */
public static String  _ifplayed_timer_tick() throws Exception{
if (_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._play_pouse_btn[mostCurrent._exppnls[_preplayed_index]._mytag].setChecked(anywheresoftware.b4a.keywords.Common.False);
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_show_seekbar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbl_mojri.setText((Object)(""));
mostCurrent._lbl_onvan.setText((Object)(""));
mostCurrent._lblposition.setText((Object)(""));
_resetpanelcolor();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,"",anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Wraps the activity in the sliding sidebar and loads the layout into its content panel. It then
 * adds the scroll view for the rows and fills the sidebar with two logo panels and the menu list.
 */
public static String  _init_sidebar() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _logo_img = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_radio = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String[] _lvmenuitems = null;
int _radiowidth = 0;
int _radioheight = 0;
int _i = 0;
// The sidebar is 200 dip wide.
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._sidebar().setBackground((android.graphics.drawable.Drawable)(mostCurrent._panelwithsidebar._loaddrawable("jog_tab_bar_left_end_normal")));
// Sidebar open, close and move events go to subs with these names on this class.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().LoadLayout("showringtone",mostCurrent.activityBA);
// The scroll view is created 110 dip shorter than the screen, then placed 107 dip from the top
// with a height of 100%y - 150 dip.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
mostCurrent._panelwithsidebar._contentpanel().AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (107)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
mostCurrent._sv.SendToBack();
mostCurrent._panel1.SendToBack();
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._panelwithsidebar._sidebar().getObject());
// Reflection calls View.setPadding(0,0,0,0), so the sidebar's children start at its edge.
_r.RunMethod4("setPadding",new Object[]{((Object)(0)),((Object)(0)),((Object)(0)),((Object)(0))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_logo_img = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_img.Initialize(mostCurrent.activityBA,"logo_img");
// The top logo is 20 dip narrower than the sidebar, and its height scales by 282/715: a width of
// 360 px gives 101520/715, which truncates to 141 px.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (282*(mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)715));
_logo_img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"persianapk.png").getObject()));
_logo_radio = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_radio.Initialize(mostCurrent.activityBA,"logo_radio");
// The bottom logo is 60 dip narrower than the sidebar, and its height scales by 480/391, so 391 px
// wide gives 480 px tall.
_radiowidth = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_radioheight = (int) (_radiowidth*480/(double)391);
//radio logo centred at the bottom of the sidebar
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_radio.getObject()),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()/(double)2-_radiowidth/(double)2),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-_radioheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_radiowidth,_radioheight);
_logo_radio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiomaaref.png").getObject()));
_lvmenuitems = new String[6];
java.util.Arrays.fill(_lvmenuitems, "");
_lvmenuitems[0] = "\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0627\u0635\u0644\u06cc";
_lvmenuitems[1] = "\u062b\u0628\u062a \u0646\u0638\u0631";
_lvmenuitems[2] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627";
_lvmenuitems[3] = "\u0633\u0627\u064a\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a";
_lvmenuitems[4] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
_lvmenuitems[5] = "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._lvmenu.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._lvmenu.getSingleLineLayout().Label.setWidth(mostCurrent._lvmenu.getWidth());
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lvmenu.getSingleLineLayout().Label,(int) (21),"yekan.ttf");
//the first entry is not listed; each item's value is its index + 1
for (_i = 1; _i <= _lvmenuitems.length-1; _i++) {
mostCurrent._lvmenu.AddSingleLine2(_lvmenuitems[_i],(Object)(_i+1));
 }
// The menu is shrunk to the space left over after both logos plus 30 dip.
mostCurrent._lvmenu.setHeight((int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-(_logo_radio.getHeight()+_logo_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
mostCurrent._panelwithsidebar._sidebar().SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_sidebar.jpg").getObject()));
// Turns on the swipe gesture with a 50 dip zone.
mostCurrent._panelwithsidebar._enableswipegesture(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(byte) (1));
return "";
}
/**
 * Names this activity and its JobDone, UrlDone and ProgressHTTP subs as the targets of the HTTP
 * helper module's callbacks; _jobdone and _progresshttp below match two of them.
 */
public static String  _inithttp() throws Exception{
mostCurrent._httputils._callbackactivity /*String*/  = "showringtone";
mostCurrent._httputils._callbackjobdonesub /*String*/  = "JobDone";
mostCurrent._httputils._callbackurldonesub /*String*/  = "UrlDone";
mostCurrent._httputils._callbackprogresssub /*String*/  = "ProgressHTTP";
return "";
}
/**
 * Download-finished callback for the row in _downloaing_index; only the downloadFile job is
 * handled. On success the body is saved to the app folder under the external root, the indicator
 * turns blue, the progress widgets hide and the action buttons appear.
 */
public static String  _jobdone(String _jobname) throws Exception{
// The bar is set to 100 before the job name is checked, so it moves even for other jobs or failed
// ones.
mostCurrent._progressbar[_downloaing_index].setProgress((int) (100));
// switchObjectToInt gives 0 for downloadFile and -1 for any other name, which matches no case.
switch (BA.switchObjectToInt(_jobname,"downloadFile")) {
case 0: {
// The folder is created on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/gardanex")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/gardanex");
 };
// Only a successful fetch is saved; otherwise the row's progress widgets are left as they are.
if (mostCurrent._httputils._issuccess(mostCurrent.activityBA,_url)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._httputils._savefile(mostCurrent.activityBA,_url,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"gardanex/"+mostCurrent._downloading_filename);
mostCurrent._file_exist_indicator_pnl[_downloaing_index].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (197),(int) (226)));
mostCurrent._progressbar[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._set_ringtone_btn[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._set_notif_btn[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._set_alarm_btn[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._share_btn[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fav_btn[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._down_percentage[_downloaing_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(" \u0641\u0627\u064a\u0644"+mostCurrent._downloading_filename+" \u062f\u0631 \u067e\u0648\u0634\u0647 gardanex \u0643\u0627\u0631\u062a \u062d\u0627\u0641\u0638\u0647 \u0630\u062e\u064a\u0631\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
// Cleared on every path, including unknown job names and unsuccessful fetches.
mostCurrent._httputils._complete /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _logo_back_click() throws Exception{
_exit_app();
return "";
}
public static String  _logo_img_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
// Closes the sidebar before opening the URI in a browser.
mostCurrent._panelwithsidebar._closesidebar();
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ph.OpenBrowser("http://www.appvendor.example")));
return "";
}
public static String  _logo_radio_click() throws Exception{
mostCurrent._panelwithsidebar._closesidebar();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
// This screen finishes after starting the radio activity, so back does not return here.
_exit_app();
return "";
}
/**
 * Sidebar menu handler: value v selects case v - 1, so items with values 2 to 6 reach cases 1 to
 * 5. It always closes the sidebar at the end.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
anywheresoftware.b4a.objects.IntentWrapper _intrate = null;
anywheresoftware.b4a.objects.IntentWrapper _intbazaar = null;
anywheresoftware.b4a.objects.IntentWrapper _intmxplayer = null;
switch (BA.switchObjectToInt(_value,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ph.OpenBrowser("bazaar://details?id=gardanex.persianapk.com")));
 break; }
case 1: {
_intrate = new anywheresoftware.b4a.objects.IntentWrapper();
// An EDIT intent on the package details URI, built from main's package name.
_intrate.Initialize("android.intent.action.EDIT","bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intrate.getObject()));
 break; }
case 2: {
// The about screen replaces this one, since _exit_app finishes it.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aboutus.getObject()));
_exit_app();
 break; }
case 3: {
_intbazaar = new anywheresoftware.b4a.objects.IntentWrapper();
_intbazaar.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intbazaar.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
_exit_app();
 break; }
case 5: {
// When _cb returns true, the live stream URL is opened in a named external player component.
// Otherwise the update dialog asks for that player, and _which_dialoge is set so that back closes
// the dialog.
if (mostCurrent._mycode._cb(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_intmxplayer = new anywheresoftware.b4a.objects.IntentWrapper();
_intmxplayer.Initialize("android.intent.action.VIEW","http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8");
_intmxplayer.SetComponent("com.mxtech.videoplayer.ad/.ActivityScreen");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intmxplayer.getObject()));
 }else {
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kardam.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mikonam.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText((Object)("\u062c\u0647\u062a \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Mx Player \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u0627\u0633\u062a."));
mostCurrent._diag_update_title.setText((Object)("\u062a\u0648\u062c\u0647!"));
mostCurrent._which_dialoge = "live";
 };
 break; }
}
;
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
public static String  _no_btn_click() throws Exception{
// Closes the shared dialog and then, after a 500 ms wait, the overlay, whatever opened the dialog.
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _no_update_btn_click() throws Exception{
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a stream countdown from an MM:SS length: 00:32 gives _time_stop = now + 32 s. Digits are
 * parsed the same way as in _convert_to_ms.
 */
public static String  _online_countdown(String _str) throws Exception{
_minute = (int)(Double.parseDouble(_str.substring((int) (0),(int) (2))));
_second = (int)(Double.parseDouble(_str.substring((int) (3))));
_time_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._intervall.Minutes = _minute;
mostCurrent._intervall.Seconds = _second;
_time_stop = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_time_now,mostCurrent._intervall);
return "";
}
/**
 * Play/pause toggle on a row, which has already flipped by the time this runs. Unchecked means
 * stop: the stream stops, the local player pauses, the timers halt and the controls hide. Checked
 * means play the row's local file if it exists, otherwise stream its link, in the same way as
 * _exppnls_click. In every case the row becomes _preplayed_index.
 */
public static String  _play_pouse_btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The row index comes from the button tag set in _draw_panel.
mostCurrent._selected_filename = mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._filename;
mostCurrent._selected_url = mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._link;
// Every row loses its highlight first; the chosen row is highlighted again below when playback
// starts.
_resetpanelcolor();
if (mostCurrent._play_pouse_btn[(int)(BA.ObjectToNumber(_b.getTag()))].getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Stop();
mostCurrent._offline_player.Pause();
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_show_seekbar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,"",anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_onvan.setText((Object)(""));
mostCurrent._lbl_mojri.setText((Object)(""));
 }else {
if (mostCurrent._mycode._file_exist(mostCurrent.activityBA,_selected_filename)==anywheresoftware.b4a.keywords.Common.True) {
if (mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && _player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_show_seekbar = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._lbl_mojri.setText((Object)(mostCurrent._mojri[(int)(BA.ObjectToNumber(_b.getTag()))].getText()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listofscrollinglabels.Clear();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,mostCurrent._onvan[(int)(BA.ObjectToNumber(_b.getTag()))].getText(),anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnls[(int)(BA.ObjectToNumber(_b.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
// The stream stops and the local player pauses before the load, so a stream and a local file never
// play together.
_player.Stop();
mostCurrent._offline_player.Pause();
if (_preplayed_index!=-1) { 
if (_preplayed_index!=BA.ObjectToNumber(_b.getTag())) { 
mostCurrent._play_pouse_btn[_preplayed_index].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The same row resumes from its paused position; another row loads its file first.
if (_preplayed_index!=BA.ObjectToNumber(_b.getTag())) { 
mostCurrent._offline_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"gardanex/"+_selected_filename);
 };
mostCurrent._offline_player.Play();
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// none is the sentinel from _globals for no chosen clip; a toast is shown instead of playing.
if ((mostCurrent._selected_url).equals("none")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u06cc\u06a9\u06cc \u0627\u0632 \u0646\u0648\u0627\u0647\u0627 \u0631\u0627 \u0628\u0631\u06af\u0632\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_mojri.setText((Object)(mostCurrent._mojri[(int)(BA.ObjectToNumber(_b.getTag()))].getText()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listofscrollinglabels.Clear();
mostCurrent._listofscrollinglabels.Add((Object)(mostCurrent._scrollinglabels._startscrolling(mostCurrent.activityBA,mostCurrent._lbl_onvan,mostCurrent._onvan[(int)(BA.ObjectToNumber(_b.getTag()))].getText(),anywheresoftware.b4a.keywords.Common.False)));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The previous row's button is unchecked only when it is a different row and not -1.
if (_preplayed_index!=BA.ObjectToNumber(_b.getTag()) && _preplayed_index!=-1) {
mostCurrent._play_pouse_btn[_preplayed_index].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_player.Stop();
mostCurrent._offline_player.Stop();
mostCurrent._pnls[(int)(BA.ObjectToNumber(_b.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblposition.setText((Object)("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u064a\u0627\u0641\u062a"));
// Loading is asynchronous: _player_streamready starts playback and hides the progress dialog shown
// next.
_player.Load(processBA,mostCurrent._selected_url);
mostCurrent._myprogressdialog._show("",(int) (-1));
 };
 };
 };
_preplayed_index = (int)(BA.ObjectToNumber(_b.getTag()));
return "";
}
/**
 * Any stream error shows a long toast.
 */
public static String  _player_streamerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627\u064a\u064a \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f!",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stream-loaded callback. It hides the progress dialog, slides the controls in if they are not
 * showing, starts the countdown from the row's time and then starts playback.
 */
public static String  _player_streamready() throws Exception{
mostCurrent._myprogressdialog._hide();
// The controls animate in only if no player is running and they are not already shown.
if (mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && _player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && _show_seekbar==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._mycode._showanimated_control_pnl(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._back_play_pnl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_show_seekbar = anywheresoftware.b4a.keywords.Common.True;
 };
// In the demo version the row's time is _limit_time, so the countdown and the later stop in
// _timercountdown_tick use that length.
_online_countdown(mostCurrent._exppnls[_preplayed_index]._time);
_ifplayed_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_player.Play();
return "";
}
/**
 * Process-wide objects: the stream player, both database handles and cursors, and the three
 * timers. _activity_create initialises the player and timers only on the first run.
 */
public static String  _process_globals() throws Exception{
_url = "";
_totaltmp = 0;
_player = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ifplayed_timer = new anywheresoftware.b4a.objects.Timer();
_timercountdown = new anywheresoftware.b4a.objects.Timer();
_fsql = new anywheresoftware.b4a.sql.SQL();
_fcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_moveleft = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _progresshttp(_progressstatus _status) throws Exception{
// Download progress callback: with Downloaded 512 and total 2048, the label shows 25% and the bar
// moves to 25.
mostCurrent._down_percentage[_downloaing_index].setText((Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((_status.Downloaded*100)/(double)_status.total))+"%"));
mostCurrent._progressbar[_downloaing_index].setProgress((int) (anywheresoftware.b4a.keywords.Common.Round((_status.Downloaded*100)/(double)_status.total)));
_totaltmp = (int) (_status.total);
return "";
}
/**
 * Clears the highlight on every built row by setting alpha-80 black, the normal row colour from
 * _draw_panel.
 */
public static String  _resetpanelcolor() throws Exception{
int _i = 0;
for (_i = 0; _i <= _countpnl-1; _i++) {
mostCurrent._pnls[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
 }
return "";
}
/**
 * Only user drags seek, and only in the local player. The value 0 to 100 is a percentage of the
 * clip, so 50 on a 200000 ms clip seeks to 100000 ms. Values that _timercountdown_tick sets arrive
 * with userchanged false, so they never seek back.
 */
public static String  _seekbar_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
mostCurrent._offline_player.setPosition((int) ((_value/(double)100)*mostCurrent._offline_player.getDuration()));
// Seeking while paused also resumes playback.
if (mostCurrent._offline_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._offline_player.Play();
 };
 };
return "";
}
/**
 * Opens the shared yes/no dialog for the alarm action, records the choice as 2 and keeps the
 * clicked button in _bsender.
 */
public static String  _set_alarm_btn_click() throws Exception{
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText((Object)("\u0646\u0648\u0627\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0622\u0647\u0646\u06af \u0632\u0646\u06af \u0628\u064a\u062f\u0627\u0631\u0628\u0627\u0634 \u062a\u0646\u0638\u064a\u0645 \u0634\u0648\u062f\u061f"));
mostCurrent._diag_title.setText((Object)("\u062a\u0648\u062c\u0647!"));
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
_which_setting_button = (int) (2);
mostCurrent._bsender.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
return "";
}
/**
 * Same as _set_alarm_btn_click for the notification action, recorded as 1.
 */
public static String  _set_notif_btn_click() throws Exception{
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText((Object)("\u0646\u0648\u0627\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0622\u0647\u0646\u06af \u0632\u0646\u06af \u0627\u0639\u0644\u0627\u0646 \u062a\u0646\u0638\u064a\u0645 \u0634\u0648\u062f\u061f"));
mostCurrent._diag_title.setText((Object)("\u062a\u0648\u062c\u0647!"));
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
_which_setting_button = (int) (1);
mostCurrent._bsender.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
return "";
}
/**
 * Same as _set_alarm_btn_click for the ringtone action, recorded as 0.
 */
public static String  _set_ringtone_btn_click() throws Exception{
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText((Object)("\u0646\u0648\u0627\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0622\u0647\u0646\u06af \u0632\u0646\u06af \u06af\u0648\u0634\u064a \u062a\u0646\u0638\u064a\u0645 \u0634\u0648\u062f\u061f"));
mostCurrent._diag_title.setText((Object)("\u062a\u0648\u062c\u0647!"));
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
_which_setting_button = (int) (0);
mostCurrent._bsender.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
return "";
}
/**
 * Sets the page title for choices 1 to 3 and switches the rows to the two-button layout. Any other
 * choice leaves the title as loaded and keeps _is_ringtone true from _globals.
 */
public static String  _set_title(int _choice) throws Exception{
switch (_choice) {
case 1: {
mostCurrent._page_title.setText((Object)("\u0627\u0633\u062a\u0627\u062f \u0645\u062d\u0645\u062f \u062a\u0642\u06cc \u0642\u0627\u062f\u0631\u06cc"));
_is_ringtone = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 2: {
mostCurrent._page_title.setText((Object)("\u0627\u0633\u062a\u0627\u062f \u0645\u0647\u062f\u06cc \u067e\u06cc\u0634\u0648\u0627\u06cc\u06cc"));
_is_ringtone = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 3: {
mostCurrent._page_title.setText((Object)("\u062f\u06a9\u062a\u0631 \u062c\u0648\u0627\u062f \u0633\u0644\u06cc\u0645\u0627\u0646\u06cc"));
_is_ringtone = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return "";
}
public static String  _settingbtn_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Setting button on a row. It checks the demo limit and the one-download-at-a-time limit, then
 * expands the row's action strip. If the file is not saved yet it starts a downloadFile job for
 * the row's link and makes that row the downloading one; otherwise it shows the action buttons
 * directly.
 */
public static String  _settingbtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
//in the demo version only the first item may be downloaded
if (_fullversion==anywheresoftware.b4a.keywords.Common.False && !(_b.getTag()).equals((Object)(0))) {
// While a download runs, the demo check is skipped and the next check decides, which still lets
// the downloading row's own button through.
if (mostCurrent._httputils._working /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062f\u0631 \u0647\u0631 \u0628\u062e\u0634 \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0648\u0627\u064a \u0627\u0648\u0644 \u0631\u0627\u064a\u06af\u0627\u0646 \u0627\u0633\u062a.",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._settingbtn[(int)(BA.ObjectToNumber(_b.getTag()))].setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 };
// A running download blocks every other row; the tag is an Integer, and _downloaing_index is boxed
// the same way, so equals compares the values.
if ((mostCurrent._httputils._working /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True && !(_b.getTag()).equals((Object)(_downloaing_index)))) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0641\u0627\u06cc\u0644 \u062f\u06cc\u06af\u0631\u06cc \u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settingbtn[(int)(BA.ObjectToNumber(_b.getTag()))].setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._downloading_filename = mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._filename;
// The strip is made visible before the panel toggles, so it shows when the panel expands.
mostCurrent._backsettingpnl[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._toggleheight();
if (mostCurrent._mycode._file_exist(mostCurrent.activityBA,_downloading_filename)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._down_percentage[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
// _downloaing_index must be set before the download starts, because the progress and done
// callbacks read it.
_downloaing_index = (int)(BA.ObjectToNumber(_b.getTag()));
mostCurrent._progressbar[_downloaing_index].setProgress((int) (0));
_url = mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._link;
mostCurrent._httputils._download /*String*/ (mostCurrent.activityBA,"downloadFile",_url);
 }else {
mostCurrent._set_ringtone_btn[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._set_notif_btn[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._set_alarm_btn[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._share_btn[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fav_btn[(int)(BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _share_btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _mes_share = null;
String _str = "";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_mes_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_str = "file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/gardanex/"+mostCurrent._exppnls[(int)(BA.ObjectToNumber(_b.getTag()))]._filename;
_mes_share.sharebinary(mostCurrent.activityBA,_str,"audio/mp3","Send MP3","","Do you like it?");
return "";
}
/**
 * Full-list button. When favourites are showing, it unchecks the other button, restores the base
 * query, stops playback and rebuilds the rows. When the full list is already showing, the click
 * has unchecked this toggle, so it is checked again and nothing reloads.
 */
public static String  _showallnavabtn_click() throws Exception{
if (_show_all_or_favor==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._showfavoritebtn.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._query = mostCurrent._asli._query;
_player.Stop();
mostCurrent._offline_player.Pause();
_showfavorite = anywheresoftware.b4a.keywords.Common.False;
// The old rows are removed first, since _draw_panel only adds views.
mostCurrent._sv.getPanel().RemoveAllViews();
_draw_panel();
_show_all_or_favor = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._showallnavabtn.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Favourites button; it mirrors _showallnavabtn_click with the flag and the query reversed.
 */
public static String  _showfavoritebtn_click() throws Exception{
if (_show_all_or_favor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._showallnavabtn.setChecked(anywheresoftware.b4a.keywords.Common.False);
_player.Stop();
mostCurrent._offline_player.Pause();
mostCurrent._sv.getPanel().RemoveAllViews();
_showfavorite = anywheresoftware.b4a.keywords.Common.True;
// Appending needs the base query to contain a WHERE clause already, since SQL requires one before
// and.
mostCurrent._query = mostCurrent._asli._query+" and favorite=1";
_draw_panel();
_show_all_or_favor = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._showfavoritebtn.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _sidebar_btn_click() throws Exception{
// Opens or closes the sidebar and records the new state in _sidebar_isopen.
if (_sidebar_isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelwithsidebar._closesidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panelwithsidebar._opensidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Runs every 20 ms and advances each scrolling label in the list.
mostCurrent._scrollinglabels._timertick(mostCurrent.activityBA,mostCurrent._listofscrollinglabels);
return "";
}
/**
 * Updates the seek bar and the time label once a second. For local playback the bar is position
 * over duration, so 30000 of 120000 ms gives 25, and the label shows the time left. For a stream,
 * the time left is the zero-padded period from now to _time_stop. At 00:00 the timer stops, and in
 * the demo version the stream stops too.
 */
public static String  _timercountdown_tick() throws Exception{
// Local playback is checked first, so if both players report playing, the local one drives the
// bar.
if (mostCurrent._offline_player.IsPlaying()) { 
mostCurrent._seekbar.setValue((int) ((mostCurrent._offline_player.getPosition()/(double)mostCurrent._offline_player.getDuration())*100));
_update_position_lable(_converttotimeformat((int) (mostCurrent._offline_player.getDuration()-mostCurrent._offline_player.getPosition())));
 }else 
{ if (_player.IsPlaying()) { 
mostCurrent._periode1 = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),_time_stop);
mostCurrent._minutestr = BA.NumberToString(mostCurrent._periode1.Minutes);
mostCurrent._secondstr = BA.NumberToString(mostCurrent._periode1.Seconds);
if (mostCurrent._minutestr.length()==1) { 
mostCurrent._minutestr = "0"+mostCurrent._minutestr;
 };
if (mostCurrent._secondstr.length()==1) { 
mostCurrent._secondstr = "0"+mostCurrent._secondstr;
 };
if ((mostCurrent._minutestr).equals("00") && (mostCurrent._secondstr).equals("00")) { 
_timercountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._minutestr).equals("00") && (mostCurrent._secondstr).equals("00") && _fullversion==anywheresoftware.b4a.keywords.Common.False) { 
_player.Stop();
 };
mostCurrent._lblposition.setText((Object)(mostCurrent._minutestr+":"+mostCurrent._secondstr));
// Elapsed time is the period between the time left and the total length, both in ms. With 01:30
// left of 02:00 that is 90000 to 120000, a 30 s period, so the bar becomes 30000 / 120000 * 100 =
// 25.
mostCurrent._periode2 = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,_convert_to_ms(mostCurrent._lblposition.getText()),_convert_to_ms(mostCurrent._exppnls[_preplayed_index]._time));
mostCurrent._minutestr = BA.NumberToString(mostCurrent._periode2.Minutes);
mostCurrent._secondstr = BA.NumberToString(mostCurrent._periode2.Seconds);
if (mostCurrent._minutestr.length()==1) { 
mostCurrent._minutestr = "0"+mostCurrent._minutestr;
 };
if (mostCurrent._secondstr.length()==1) { 
mostCurrent._secondstr = "0"+mostCurrent._secondstr;
 };
mostCurrent._seekbar.setValue((int) ((_convert_to_ms(mostCurrent._minutestr+":"+mostCurrent._secondstr)/(double)_convert_to_ms(mostCurrent._exppnls[_preplayed_index]._time))*100));
 }}
;
return "";
}
/**
 * Copies an MM:SS string into the position label through the shared minute and second fields,
 * padding single digits with a zero.
 */
public static String  _update_position_lable(String _str) throws Exception{
mostCurrent._minutestr = _str.substring((int) (0),(int) (2));
mostCurrent._secondstr = _str.substring((int) (3));
if (mostCurrent._minutestr.length()==1) { 
mostCurrent._minutestr = "0"+mostCurrent._minutestr;
 };
if (mostCurrent._secondstr.length()==1) { 
mostCurrent._secondstr = "0"+mostCurrent._secondstr;
 };
mostCurrent._lblposition.setText((Object)(mostCurrent._minutestr+":"+mostCurrent._secondstr));
return "";
}
/**
 * Yes button of the shared dialog. For 3, the demo notice, it closes the dialog and the overlay
 * and opens the app's details URI; any other value only closes them.
 */
public static String  _yes_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
switch (_which_setting_button) {
case 3: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ph.OpenBrowser("bazaar://details?id=gardanex.persianapk.com")));
 break; }
default: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Yes button of the update dialog: it closes the dialog and the overlay and opens the details URI
 * for the external player's package.
 */
public static String  _yes_update_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ph.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad")));
return "";
}
}
