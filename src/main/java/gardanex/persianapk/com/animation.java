/*
 * Activity that shows a timed sequence of three panels, then hands over. Its activity_create loads
 * the "animation" layout and calls mycode's _showsplash with "500" on each panel in turn, with
 * _wait 500 after each; it then starts asli and finishes itself. The lifecycle is bridged to named
 * subs through processBA. onCreate builds the layout and WaitForLayout polls until the layout has
 * a width. afterFirstLayout then raises globals, activity_create and activity_resume, and later
 * onResume and onPause raise resume and pause. The static mostCurrent names the live instance, and
 * each deferred step checks it, so a replaced instance does nothing.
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

public class animation extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and nulled in onPause; while it is null, WaitForLayout and
	 * ResumeMessage do nothing.
	 */
	public static animation mostCurrent;
	/**
	 * Becomes true once the first layout has given the root a size, which stops WaitForLayout from
	 * rescheduling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether onCreate
	 * builds processBA and what activity_create receives.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first create; it raises the subs that loadHtSubs found in this
	 * class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity's layout. It stays null until afterFirstLayout, which
     * is how onResume skips the very first resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; a later, non-first onCreate
     * finishes it, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Filled on the first key event of each kind, so subExists is looked up once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first create in the process, processBA is built on the application context and
        // the layout scale is taken from the display density.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "gardanex.persianapk.com", "gardanex.persianapk.com.animation");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animation).");
				p.finish();
			}
		}
        // includeTitle is false, so the title bar is removed; requestFeature has to come before
        // setContentView.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Cleared until afterFirstLayout sets the new activityBA, so the previous instance's
		// activityBA is not used in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Sizes are unknown until the first layout pass, so WaitForLayout polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check runs again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later layouts keep it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "gardanex.persianapk.com", "gardanex.persianapk.com.animation");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "gardanex.persianapk.com.animation", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals, which create the three panel
        // wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so a recreated instance gets false and does not rebuild
		// processBA.
		isFirst = false;
		// activity_create may have led to this instance being replaced, so resume is raised only
		// if it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use; items added before onCreateOptionsMenu become menu entries there.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Without items, returning false shows no menu.
        if (menuItems == null)
            return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// The value 1 asks for the item to be shown in the action bar when there is
					// room.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click raises <name>_click with the
			// item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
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
    public static Class<?> getObject() {
		return animation.class;
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key is always consumed here and the sub runs in a
            // posted message; the sub's answer is applied when that message runs.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the sub at once; if it returns false, the key falls through to
                // the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub handled the key. A false result on back finishes
			// the activity, so a keypress sub returning false for back closes this screen; for
			// other keys, false lets the system handle the key.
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
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as for key down: null or true consumes the key-up event.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Keeps getIntent current when the activity is brought back with a new intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout, so a pause before then raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true after finish was called, and false when another activity
        // merely covers this one.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Nulling mostCurrent stops any pending WaitForLayout or ResumeMessage; an instance that
        // is not finishing is remembered so the next create can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later create does not try to finish this instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // The resume event is posted rather than raised at once, and ResumeMessage checks on
            // arrival that this activity is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            // Dropped if the activity was paused again or replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (animation) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,	Intent data) {
		// Forwards results to processBA, which routes them to whatever was waiting for them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Delegates to main's initializeProcessGlobals, found through the application's package name;
     * any reflection failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
		
        try {
            Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");

            pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel wrappers created empty by _globals; activity_create reads their views after LoadLayout has
 * loaded "animation".
 */
public anywheresoftware.b4a.objects.PanelWrapper _mehrab = null;
public anywheresoftware.b4a.objects.PanelWrapper _parcham = null;
public anywheresoftware.b4a.objects.PanelWrapper _big_logo = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public gardanex.persianapk.com.main _main = null;
public gardanex.persianapk.com.asli _asli = null;
public gardanex.persianapk.com.showringtone _showringtone = null;
public gardanex.persianapk.com.mycode _mycode = null;
public gardanex.persianapk.com.aboutus _aboutus = null;
public gardanex.persianapk.com.radiomaaref _radiomaaref = null;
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
 * Runs the same way on first and later creates, because _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("animation",mostCurrent.activityBA);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mehrab.getObject()))),BA.NumberToString(500));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._parcham.getObject()))),BA.NumberToString(500));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._big_logo.getObject()))),BA.NumberToString(500));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
// Starts asli, then Finish removes this activity, so back from asli does not return here.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._asli.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The pause and resume events raised by the lifecycle methods reach these empty subs and return at
 * once.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Gives each new instance fresh wrappers; initializeGlobals raises this sub through processBA
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._mehrab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._parcham = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._big_logo = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
