/*
 * An Android screen, run through the B4A runtime, that lays out nine groups of four labels in a
 * three-by-three grid and fills them with characters taken from tables in main for a date and
 * two-hour period chosen with four spinners. The lifecycle methods create the shared processBA
 * once, poll until the layout has a size, then build activityBA and raise the globals,
 * activity_create and activity_resume events, which are handled by the matching
 * underscore-prefixed static methods such as _globals and _activity_create. Every spinner handler
 * updates one of the statics _flyyear, _flymonth, _flyday or _flytime and calls _updateflystar.
 * That method must first store the month-start moment (_datestart, _timestart) and two day values
 * (_varyuk4day, _var8yeedaydown) in statics, because the four _cal9yuk_ methods read them. The
 * static handlers reach views only through mostCurrent, so they assume an instance has finished
 * its first layout.
 */
package com.lorneto.periods9;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class flystar extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. It is set in onCreate and onResume,
	 * cleared in onPause unless dontPause is set, and compared with this so that callbacks meant
	 * for a replaced instance are dropped.
	 */
	public static flystar mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a nonzero width; once it is true, any
	 * pending poll returns without doing anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag and also decides whether the SHELL event is sent.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by every later
	 * instance; events raised through it reach the static handlers.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set by onPause when the instance is not finishing, so that the next onCreate can finish it;
     * the reference is weak so it does not keep a dead activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means not yet looked up; the first key event caches whether an activity_keypress
     * handler exists, so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?> getObject() {
		return flystar.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorneto.periods9", "com.lorneto.periods9.flystar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (flystar).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout
	 * parameters to the measured size and calls afterFirstLayout on the current instance. It stops
	 * early if the layout was already handled or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the parameters to the measured height and width keeps the root at its first
			// measured size while views are placed at absolute coordinates.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It creates activityBA, publishes it weakly
	 * through sharedProcessBA, then runs process globals, globals, activity_create and
	 * activity_resume in that order. _globals must come before activity_create, because
	 * activity_create writes into the arrays that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorneto.periods9", "com.lorneto.periods9.flystar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event goes out only on the first create of the process, and
        // CREATE hands over the runtime objects before the activity wrapper is reinitialized for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lorneto.periods9.flystar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this activity's globals, so values from main are ready when
        // _globals and activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (flystar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so every later create in the same process passes false.
		isFirst = false;
		// activity_create may have replaced mostCurrent; in that case this instance neither
		// unpauses the process nor raises resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (flystar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated, so onCreateOptionsMenu runs again
        // with the current menuItems. The method is found by reflection, and any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items in call order; the list is created on first use and read by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar are placed in the action bar, and only if there
                    // is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an event name mnuSave raises
			// mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);

    // The hook result is ignored, and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name of one menu item and raises that name plus _click, with the
	 * item title as the sender; returning true marks the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
	 * Raises activity_keypress for one key code. A null or true result consumes the key, false
	 * with Back finishes the activity, and false with any other key returns false so the caller
	 * falls back to the default handling. For a posted Back press the result is dropped, but
	 * finish still happens.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is created only in afterFirstLayout, so an instance that never got that far
        // has nothing to pause.
        if (_activity == null)
            return;
		// A replaced instance must not raise pause on behalf of the current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (flystar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (flystar) Pause event (activity is not paused). **");
        // isFinishing is passed as the user-closed flag: true when the activity is going away,
        // false when it is only hidden.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays unpaused and mostCurrent keeps pointing at this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not remembered, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs; a pause or a newer instance in between drops the event.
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
            BA.LogInfo("** Activity (flystar) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles by allocating the arrays and spinner
     * wrappers that _activity_create uses.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * grantResults is read at the same index as permissions, so both arrays must have the same
     * length; each event carries the permission name and a granted flag.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One event is raised per permission, in request order.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Selected year, month and day; _flytime is hour*100+minute, so 13:45 is stored as 1345.
 */
public static int _flyyear = 0;
public static int _flymonth = 0;
public static int _flyday = 0;
public static int _flytime = 0;
/**
 * Character rows per direction. _updateflystar fills indexes 1 to 4 from the year, month, day and
 * time values, and index 0 stays unused.
 */
public static char[] _vse = null;
public static char[] _vs = null;
public static char[] _vsw = null;
public static char[] _vw = null;
public static char[] _vnw = null;
public static char[] _vn = null;
public static char[] _vne = null;
public static char[] _ve = null;
public static char[] _vm = null;
/**
 * Label groups per direction, with four labels each at indexes 1 to 4; the index-0 wrapper created
 * by _globals is never added to the screen.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _ps = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pse = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pe = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pne = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pn = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pnw = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pw = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _psw = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _pm = null;
/**
 * Results of the four _cal9yuk_ methods, each passed to _starwalk as an index into one of main's
 * tables.
 */
public static int _ninestar_year = 0;
public static int _ninestar_month = 0;
public static int _ninestar_day = 0;
public static int _ninestar_time = 0;
/**
 * Set by _caldatetimestartmidmonth and read by _cal9yuk_day and _cal9yuk_time, so that call must
 * come first.
 */
public static int _varyuk4day = 0;
public static int _var8yeedaydown = 0;
public static int _eimeangsit = 0;
public static int _eimeanglook = 0;
/**
 * Indexes 1 to 9 hold space-separated two-character keys that _activity_create fills; index 0
 * stays empty.
 */
public static String[] _column = null;
/**
 * Day of month and hhmm time at which the selected month starts, written by
 * _finddateandtimestartmonth and read by the year and month calculations.
 */
public static int _datestart = 0;
public static int _timestart = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnertime = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerday = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnermonth = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinneryear = null;
/**
 * First year offered in the year spinner: position p means year _conststartyear+p.
 */
public static int _conststartyear = 0;
/**
 * Touch-down point that _activity_touch uses to measure a swipe.
 */
public static int _startx = 0;
public static int _starty = 0;
public com.lorneto.periods9.main _main = null;
public com.lorneto.periods9.imei _imei = null;
public com.lorneto.periods9.sn _sn = null;
public com.lorneto.periods9.b2a _b2a = null;
public com.lorneto.periods9.compassfindangle _compassfindangle = null;
public com.lorneto.periods9.dooradjust _dooradjust = null;
public com.lorneto.periods9.database _database = null;
public com.lorneto.periods9.dooradjustfrmpie _dooradjustfrmpie = null;
public com.lorneto.periods9.star _star = null;
/**
 * Calls main's static initializeProcessGlobals by reflection, finding the class through the
 * package name; any exception is rethrown as a RuntimeException and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen. It loads the designer layout, rescales it, fills the _column keys, and adds
 * 36 labels as a three-by-three grid of four-label groups. It then sets the spinners to today's
 * date and draws the chart once. _firstTime is not used.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
int _i = 0;
int _j = 0;
int _k = 0;
int _addelement = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
int _yearlimit = 0;
mostCurrent._activity.LoadLayout("FlyStarMain",mostCurrent.activityBA);
// Rescaling runs before the labels are added, so only designer views are multiplied by _mydip. The
// labels below are sized with _rtdip directly and would be scaled twice if this call moved later.
_autochangedip();
// pairs of day stars (up/down) that belong to each chart column
_column[(int) (9)] = "99 86 73 6C 59 46";
_column[(int) (8)] = "88 75 62 5B 48 35";
_column[(int) (7)] = "77 64 51 4A 37 24";
_column[(int) (6)] = "66 53 4C 39 26 13 AC";
_column[(int) (5)] = "55 42 3B 28 15 A2 9B";
_column[(int) (4)] = "44 31 2A 17 A4 91 8A";
_column[(int) (3)] = "33 2C 19 A6 93 8C 79";
_column[(int) (2)] = "22 1B A8 95 82 7B 68";
_column[(int) (1)] = "11 AA 97 84 71 6A 57";
// _i numbers the groups 1 to 9 row by row, with _j as the row and _k as the column; for example
// the middle row's right group (_j=1, _k=2) is _i=6.
_i = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
{
final int step6 = 1;
final int limit6 = (int) (2);
_k = (int) (0) ;
for (;_k <= limit6 ;_k = _k + step6 ) {
_i = (int) (_i+1);
{
final int step9 = 1;
final int limit9 = (int) (4);
_addelement = (int) (1) ;
for (;_addelement <= limit9 ;_addelement = _addelement + step9 ) {
_lblcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolor.Initialize(mostCurrent.activityBA,"");
_lblcolor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Elements 3 and 4 form the lower line in a smaller font (+15) than the upper pair (+17); both
// lines get a white background.
if (_addelement==3 || _addelement==4) { 
_lblcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcolor.setTextSize((float) (mostCurrent._main._fontsizeinc+15));
 }else {
_lblcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcolor.setTextSize((float) (mostCurrent._main._fontsizeinc+17));
 };
// Elements 1 and 2 sit side by side at y=60+j*120 with height 60, and elements 3 and 4 sit below
// at y=108+j*120 with height 52. x is 55+k*130, plus 51 for the second label of each pair; for k=1
// and element 4, x=55+130+51=236, then multiplied by _rtdip.
if (_addelement==1 || _addelement==2) { 
mostCurrent._activity.AddView((android.view.View)(_lblcolor.getObject()),(int) ((55+_k*130+((_addelement-1)*51))*mostCurrent._main._rtdip),(int) ((60+_j*120)*mostCurrent._main._rtdip),(int) (56*mostCurrent._main._rtdip),(int) (60*mostCurrent._main._rtdip));
 }else {
mostCurrent._activity.AddView((android.view.View)(_lblcolor.getObject()),(int) ((55+_k*130+((_addelement-3)*51))*mostCurrent._main._rtdip),(int) ((108+_j*120)*mostCurrent._main._rtdip),(int) (56*mostCurrent._main._rtdip),(int) (52*mostCurrent._main._rtdip));
 };
// Group numbers map to arrays row by row: _pse, _ps, _psw; then _pe, _pm, _pw; then _pne, _pn,
// _pnw. _updateflystar fills the character rows in the same order.
switch (_i) {
case 1: {
mostCurrent._pse[_addelement] = _lblcolor;
 break; }
case 2: {
mostCurrent._ps[_addelement] = _lblcolor;
 break; }
case 3: {
mostCurrent._psw[_addelement] = _lblcolor;
 break; }
case 4: {
mostCurrent._pe[_addelement] = _lblcolor;
 break; }
case 5: {
mostCurrent._pm[_addelement] = _lblcolor;
 break; }
case 6: {
mostCurrent._pw[_addelement] = _lblcolor;
 break; }
case 7: {
mostCurrent._pne[_addelement] = _lblcolor;
 break; }
case 8: {
mostCurrent._pn[_addelement] = _lblcolor;
 break; }
case 9: {
mostCurrent._pnw[_addelement] = _lblcolor;
 break; }
}
;
 }
};
 }
};
 }
};
_flyyear = DateTime.GetYear(DateTime.getNow());
_flymonth = DateTime.GetMonth(DateTime.getNow());
_flyday = DateTime.GetDayOfMonth(DateTime.getNow());
// The current time as hhmm; for example 23:15 gives 2315, which the day calculations count as part
// of the next day.
_flytime = (int) ((DateTime.GetHour(DateTime.getNow())*100)+DateTime.GetMinute(DateTime.getNow()));
{
final int step41 = 1;
final int limit41 = mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth);
_addelement = (int) (1) ;
for (;_addelement <= limit41 ;_addelement = _addelement + step41 ) {
mostCurrent._spinnerday.Add(BA.NumberToString(_addelement));
 }
};
// Twelve month entries in calendar order, so position p means month p+1.
mostCurrent._spinnermonth.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"มค","กพ","มีค","เมย","พค","มิย","กค","สค","กย","ตค","พย","ธค"}));
// Years run from _conststartyear to five years after the current one, so for current year Y there
// are Y+5-_conststartyear+1 entries.
_yearlimit = (int) (_flyyear+5);
{
final int step66 = 1;
final int limit66 = _yearlimit;
_addelement = _conststartyear ;
for (;_addelement <= limit66 ;_addelement = _addelement + step66 ) {
mostCurrent._spinneryear.Add(BA.NumberToString(_addelement));
 }
};
// Twelve two-hour entries; _spinnertime_itemclick turns position p into the time p*200.
mostCurrent._spinnertime.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"23:00-00:59","01:00-02:59","03:00-04:59","05:00-06:59","07:00-08:59","09:00-10:59","11:00-12:59","13:00-14:59","15:00-16:59","17:00-18:59","19:00-20:59","21:00-22:59"}));
// Spinner positions start at 0, so day d and month m are selected at d-1 and m-1, and the year at
// its offset from _conststartyear.
mostCurrent._spinnerday.setSelectedIndex((int) (_flyday-1));
mostCurrent._spinnermonth.setSelectedIndex((int) (_flymonth-1));
mostCurrent._spinneryear.setSelectedIndex((int) (_flyyear-_conststartyear));
// Draws the chart once for the current moment before any spinner is touched.
_updateflystar();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Tracks a right swipe. ACTION_DOWN stores the start point, and each ACTION_MOVE checks its offset
 * from that point; any other action, including ACTION_UP, matches no case.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE)) {
case 0: {
_startx = (int) (_x);
_starty = (int) (_y);
 break; }
case 1: {
// a mostly vertical move is not a swipe
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)) { 
return "";
 };
// swipe to the right closes the activity
if ((_x-_startx)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)) { 
// PerXToCurrent(15) is 15% of the activity width, so on a 1080-pixel-wide screen the threshold is
// 162 pixels. The activity finishes on the first move past it, before the finger lifts.
mostCurrent._activity.Finish();
 };
 break; }
}
;
return "";
}
/**
 * Multiplies the position and size of every direct child of the activity, and of each child one
 * level inside a ViewGroup child, by main's _mydip, and raises text sizes by _fontsizeinc.
 * Spinners get the fixed size _fontsizeinc+16 instead. Calling it twice would scale everything
 * twice.
 */
public static String  _autochangedip() throws Exception{
ConcreteViewWrapper _lbl = null;
PanelWrapper _pnl = null;
int _i = 0;
ConcreteViewWrapper _currentlbl = null;
int _j = 0;
{
final int step2 = 1;
// With no views the limit is -1, and the loop does not run.
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_lbl = mostCurrent._activity.GetView(_i);
_lbl.SetLayout((int) (_lbl.getLeft()*mostCurrent._main._mydip),(int) (_lbl.getTop()*mostCurrent._main._mydip),(int) (_lbl.getWidth()*mostCurrent._main._mydip),(int) (_lbl.getHeight()*mostCurrent._main._mydip));
if (_lbl.getObjectOrNull() instanceof TextView) { 
LabelWrapper _label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _lbl.getObject());
_label.setTextSize((float) (_label.getTextSize()+mostCurrent._main._fontsizeinc));
 }else 
if (_lbl.getObjectOrNull() instanceof Button) { 
ButtonWrapper _button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),(Button) _lbl.getObject());
_button.setTextSize((float) (_button.getTextSize()+mostCurrent._main._fontsizeinc));
 }else 
if (_lbl.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) { 
SpinnerWrapper _spinner = (SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) _lbl.getObject());
_spinner.setTextSize((float) (mostCurrent._main._fontsizeinc+16));
 }else 
if (_lbl.getObjectOrNull() instanceof EditText) { 
EditTextWrapper _edittext = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),(EditText) _lbl.getObject());
_edittext.setTextSize((float) (_edittext.getTextSize()+mostCurrent._main._fontsizeinc));
 };
// The children of a ViewGroup child are rescaled too; deeper levels are not visited.
if (_lbl.getObjectOrNull() instanceof ViewGroup) { 
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) mostCurrent._activity.GetView(_i).getObject());
{
final int step16 = 1;
final int limit16 = (int) (_pnl.getNumberOfViews()-1);
_j = (int) (0) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
_currentlbl = _pnl.GetView(_j);
_currentlbl.SetLayout((int) (_currentlbl.getLeft()*mostCurrent._main._mydip),(int) (_currentlbl.getTop()*mostCurrent._main._mydip),(int) (_currentlbl.getWidth()*mostCurrent._main._mydip),(int) (_currentlbl.getHeight()*mostCurrent._main._mydip));
if (_currentlbl.getObjectOrNull() instanceof TextView) { 
LabelWrapper _label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _currentlbl.getObject());
_label.setTextSize((float) (_label.getTextSize()+mostCurrent._main._fontsizeinc));
 }else 
if (_currentlbl.getObjectOrNull() instanceof Button) { 
ButtonWrapper _button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),(Button) _currentlbl.getObject());
_button.setTextSize((float) (_button.getTextSize()+mostCurrent._main._fontsizeinc));
 }else 
if (_currentlbl.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) { 
SpinnerWrapper _spinner = (SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) _currentlbl.getObject());
_spinner.setTextSize((float) (mostCurrent._main._fontsizeinc+16));
 }else 
if (_currentlbl.getObjectOrNull() instanceof EditText) { 
EditTextWrapper _edittext = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),(EditText) _currentlbl.getObject());
_edittext.setTextSize((float) (_edittext.getTextSize()+mostCurrent._main._fontsizeinc));
 };
 }
};
 };
 }
};
return "";
}
public static String  _btnmainstar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Turns a date into a value from 1 to 12 that repeats every 12 days. It counts days with _sumday,
 * subtracts the count for 1511-01-01, moves 23:xx to the next day, and maps n to (n+11) mod 12
 * with 0 read as 12. So n=1 gives 12, n=2 gives 1, and n=13 gives 12 again.
 */
public static int  _cal8yeedaydown(String _year,String _month,String _day,int _timecode) throws Exception{
long _futureday = 0L;
long _pastday = 0L;
long _sumledday = 0L;
_futureday = _sumday(_year,_month,(int)(Double.parseDouble(_day)));
// This reference date lies before _sumday's own starting date, so _sumday returns 0 for it and the
// subtraction changes nothing.
_pastday = _sumday(BA.NumberToString(1511),BA.NumberToString(1),(int) (1));
_sumledday = _futureday-_pastday;
// 23:00-23:59 already belongs to the next day
if (2300<=_timecode && _timecode<=2359) { 
_sumledday = _sumledday+1;
 };
_sumledday = (_sumledday+11) % 12;
if (_sumledday==0) { 
_sumledday = 12;};
return (int) _sumledday;
}
/**
 * Same idea on a ten-day cycle counted from 1800-02-14. The day count n, plus one after 23:00,
 * becomes (n+1) mod 10 with 0 read as 10, so n=9 gives 10 and n=10 gives 1. The values travel as
 * strings but stay whole numbers.
 */
public static int  _cal8yeedayup(String _year,String _month,String _day,int _timecode) throws Exception{
String _futureday = "";
String _pastday = "";
String _sumledday_str = "";
_futureday = BA.NumberToString(_sumday(_year,_month,(int)(Double.parseDouble(_day))));
_pastday = BA.NumberToString(_sumday(BA.NumberToString(1800),BA.NumberToString(2),(int) (14)));
_sumledday_str = BA.NumberToString((double)(Double.parseDouble(_futureday)-Double.parseDouble(_pastday)));
if (2300<=_timecode && _timecode<=2359) { 
_sumledday_str = BA.NumberToString((double)(Double.parseDouble(_sumledday_str)+1));
 };
_sumledday_str = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(BA.NumberToString(Double.parseDouble(_sumledday_str)+1)))%10);
if (_sumledday_str.equals(BA.NumberToString(0))) { 
_sumledday_str = BA.NumberToString(10);
 };
return (int) (Double.parseDouble(_sumledday_str));
}
/**
 * Picks the day value in three steps. A chart number comes from the _eimeang4day result and
 * _varyuk4day, a column comes from the pair of day values, and the result is the character of the
 * chart's nine-character string at that column.
 */
public static int  _cal9yuk_day(String _year,String _month,String _day,int _timecode) throws Exception{
int _yuk = 0;
int _chartno = 0;
int _dayup = 0;
int _daydown = 0;
String _keeychart = "";
int _columnno = 0;
_yuk = _varyuk4day;
// _eimeang4day gives 1 or 2 and _varyuk4day gives 1 to 3, so the chart number runs from 1 to 6;
// for example 2 and 1 give (2-1)*3+1=4, which is the string 987654321.
_chartno = (int) ((Double.parseDouble(_eimeang4day(_year,_month,_day,_timecode))-1)*3+_yuk);
_dayup = _cal8yeedayup(_year,_month,_day,_timecode);
_daydown = _var8yeedaydown;
// The key joins the two day values as characters; for example up 10 and down 10 give AA, which is
// found in column 1.
_keeychart = BA.ObjectToString(_mycstr(_dayup))+BA.ObjectToString(_mycstr(_daydown));
// find the column that holds this pair of day stars
for (_columnno = 1; _columnno <= 9 && _column[_columnno].indexOf(_keeychart) < 0; _columnno++) {
 }
switch (_chartno) {
case 1: {
_keeychart = "123456789";
 break; }
case 2: {
_keeychart = "789123456";
 break; }
case 3: {
_keeychart = "456789123";
 break; }
case 4: {
_keeychart = "987654321";
 break; }
case 5: {
_keeychart = "321987654";
 break; }
case 6: {
_keeychart = "654321987";
 break; }
}
;
// _keeychart now holds the chart string, and the index handed to b2a._strat is the column number
// minus one. If no column held the key, the loop stops at 10 and 9 is passed.
return (int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._b2a._strat(mostCurrent.activityBA,_keeychart,_columnno-1))));
}
/**
 * Counts months since 1911 as (year-1911)*12+month and steps back one month when the date is
 * before this month's start in _datestart and _timestart. It then adds 2 and maps r to (15 - r mod
 * 9) mod 9, with 0 read as 9. Example: year 2024, month 3, after the start: 113*12+3+2=1361, 1361
 * mod 9=2, and (15-2) mod 9=4.
 */
public static int  _cal9yuk_month(String _year,String _month,String _day,int _timecode) throws Exception{
int _realmonth = 0;
int _walk = 0;
_realmonth = (int) (((Double.parseDouble(_year)-1911)*12+Double.parseDouble(_month)));
// The day is compared as a number, and on the start day itself the hhmm time decides. The string
// match works because _updateflystar builds _day with NumberToString, the same way the start day
// is formatted here.
if (Double.parseDouble(_day)<_datestart || (_day.equals(BA.NumberToString(_datestart)) && _timecode<_timestart)) { 
_realmonth = (int) (_realmonth-1);
 };
_realmonth = (int) ((_realmonth+2));
_walk = (int) (((15-(_realmonth%9))%9));
if (_walk==0) { 
_walk = (int) (9);
 };
return _walk;
}
/**
 * Chooses one of six twelve-character strings from _var8yeedaydown and the _eimeang4day result,
 * then picks a character by two-hour period. daydown mod 3 values of 1, 2 and 0 give 3, 2 and 1,
 * and a result of 1 adds 3. Example: daydown 5 with result 1 gives 4-2+3=5, the string
 * 456789123456; at 09:00 the period is 6, so index 5 is passed to b2a._strat.
 */
public static int  _cal9yuk_time(String _year,String _month,String _day,int _timecode) throws Exception{
String _timecode_str = "";
int _yearno = 0;
int _monthno = 0;
int _dayno = 0;
int _daydown = 0;
int _month8eim = 0;
int _eimeang = 0;
int _daydownmod = 0;
int _looktimestar = 0;
_yearno = (int) (Double.parseDouble(_year));
_monthno = (int) (Double.parseDouble(_month));
_dayno = (int) (Double.parseDouble(_day));
_daydown = _var8yeedaydown;
_month8eim = _cal8yeetimedown(BA.NumberToString(_yearno),BA.NumberToString(_monthno),BA.NumberToString(_dayno),_timecode);
_eimeang = (int) (Double.parseDouble(_eimeang4day(BA.NumberToString(_yearno),BA.NumberToString(_monthno),BA.NumberToString(_dayno),_timecode)));
_daydownmod = _daydown%3;
_looktimestar = (int) (4-(_daydownmod!=0 ? _daydownmod : 3));
if (_eimeang==1) { 
_looktimestar = (int) (_looktimestar+3);
 };
if (_looktimestar>6) { 
_looktimestar = (int) (_looktimestar-6);
 };
if (_looktimestar<1) { 
_looktimestar = (int) (_looktimestar+6);
 };
switch (_looktimestar) {
case 1: {
_timecode_str = "321987654321";
 break; }
case 2: {
_timecode_str = "654321987654";
 break; }
case 3: {
_timecode_str = "987654321987";
 break; }
case 4: {
_timecode_str = "789123456789";
 break; }
case 5: {
_timecode_str = "456789123456";
 break; }
case 6: {
_timecode_str = "123456789123";
 break; }
default: {
_timecode_str = "";
 break; }
}
;
return (int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._b2a._strat(mostCurrent.activityBA,_timecode_str,_month8eim-1))));
}
/**
 * Counts years since 1911, adds 7, and maps r to (15 - r mod 9) mod 9, with 0 read as 9. January
 * always counts as the previous year; February does so only before day 10 and before the month
 * start in _datestart and _timestart. Example: year 2024 in March gives 113+7=120, 120 mod 9=3,
 * and (15-3) mod 9=3.
 */
public static int  _cal9yuk_year(String _year,String _month,String _day,int _timecode) throws Exception{
int _realyear = 0;
int _walk = 0;
_realyear = (int) ((Double.parseDouble(_year)-1911));
if ((_month).equals(BA.NumberToString(1))) { 
_realyear = (int) (_realyear-1);};
if ((_month).equals(BA.NumberToString(2))) { 
// From day 10 of February onward the date counts for the new year, whatever _datestart holds.
if (Double.parseDouble(_day)<10) { 
if (Double.parseDouble(_day)<_datestart || (_day.equals(BA.NumberToString(_datestart)) && _timecode<_timestart)) { 
_realyear = (int) (_realyear-1);};};};
_realyear = (int) (_realyear+7);
_walk = (int) (((15-(_realyear%9))%9));
if (_walk==0) { 
_walk = (int) (9);
 };
return _walk;
}
/**
 * Stores the day period from _yuk4day and the twelve-day value from _cal8yeedaydown in statics for
 * the later day and time calculations; the return value is always an empty string.
 */
public static String  _caldatetimestartmidmonth(String _year,String _month,String _day,int _timecode) throws Exception{
_varyuk4day = _yuk4day(_year,_month,_day,_timecode);
_var8yeedaydown = _cal8yeedaydown(_year,_month,_day,_timecode);
return "";
}
/**
 * Encodes the moment as month*1000000+day*10000+hhmm, the same form that _midmonth returns, so
 * plain integer comparison orders moments within a year. It returns 2 from the term-6 result up
 * to, but not including, the term-12 result, and 1 otherwise. Example: June 25 at 10:00 gives
 * 6251000.
 */
public static String  _eimeang4day(String _year,String _month,String _day,int _timecode) throws Exception{
int _e4d = 0;
_e4d = (int) ((Double.parseDouble(_month)*1000000+Double.parseDouble(_day)*10000));
_e4d = (int) (_e4d+_timecode);
if (_e4d>=_midmonth(_year,(int) (6)) && _e4d<_midmonth(_year,(int) (12))) { 
return BA.NumberToString(2);
 }
return BA.NumberToString(1);
}
/**
 * Finds the day and hhmm in the given month at which the sun's longitude reaches the month's start
 * angle, and stores them in _datestart and _timestart. The sun's true longitude, its mean
 * longitude plus the equation of centre, comes from a Julian day through the standard
 * low-precision series. The search starts at day 4, jumps ahead one day per missing degree, and
 * interpolates the hour between that day and the next.
 */
public static String  _finddateandtimestartmonth(double _year,double _month) throws Exception{
String _longstar = "";
double _degstar = 0;
String _logtime = "";
double _longitude = 0;
double _dleap = 0;
double _lleapbx = 0;
double _lleap1 = 0;
double _monthoffset = 0;
double _lleap2 = 0;
double _monthdays = 0;
double _yeardays = 0;
double _ljd = 0;
double _anomaly = 0;
String _meanlong = "";
double _center = 0;
double _lngsun = 0;
double _lngsun2 = 0;
String _delta = "";
double _startday = 0;
double _nextday = 0;
double _hours = 0;
double _hour = 0;
String _minute = "";
// observer longitude used for the local time zone
_longstar = BA.NumberToString(104.8);
// solar longitude (degrees) at which the month starts
switch (BA.switchObjectToInt(_month,2,3,4,5,6,7,8,9,10,11,12,1)) {
// February is case 0 at 315 degrees, and each later month adds 30, wrapping to 15 at April;
// January is case 11 at 285, and any month outside 1 to 12 falls to 0.
case 0: {
_degstar = 315;
 break; }
case 1: {
_degstar = 345;
 break; }
case 2: {
_degstar = 15;
 break; }
case 3: {
_degstar = 45;
 break; }
case 4: {
_degstar = 75;
 break; }
case 5: {
_degstar = 105;
 break; }
case 6: {
_degstar = 135;
 break; }
case 7: {
_degstar = 165;
 break; }
case 8: {
_degstar = 195;
 break; }
case 9: {
_degstar = 225;
 break; }
case 10: {
_degstar = 255;
 break; }
case 11: {
_degstar = 285;
 break; }
default: {
_degstar = 0;
 break; }
}
;
_logtime = BA.NumberToString(4);
// 104.8/15-7.5 gives about -0.513 hours, which enters the Julian day as a fraction of a day
// through /24. A longitude outside the open range -181 to 181 would use 0.
if (Double.parseDouble(_longstar)>-181 && Double.parseDouble(_longstar)<181) { 
_longitude = Double.parseDouble(_longstar)/15-7.5+0.0;
 }else {
_longitude = 0;
 };
// Up to 1585, the century correction in _lleap2 and the extra two days are switched off.
if (_year<=1585) { 
_dleap = 0;}
else {
_dleap = 1;};
// (month+9)/12 is computed in doubles, so its floor is 0 for January and February and 1 from March
// on.
_lleapbx = (_month+9)/12;
_lleap1 = Common.Floor((Common.Floor(_lleapbx)+_year)*7/4)*-1;
_monthoffset = _month-9;
_lleap2 = Common.Floor((Common.Floor(Common.Floor(_year+(_month<9 ? -1.0 : 1.0)*Common.Floor(Double.parseDouble(BA.NumberToString(Common.Abs(_monthoffset)))/7))/100)+1)*3/4)*-1;
_monthdays = 275*_month/9;
_yeardays = 367*_year;
// sun longitude on the first guess day
_ljd = _lleap1+Common.Floor(_monthdays)+Double.parseDouble(_logtime)+_lleap2*_dleap+1721027+_dleap*2;
// Converts to Julian centuries since 2451545 (J2000.0), the time unit of the anomaly and longitude
// series.
_ljd = (_ljd+_yeardays-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = _ljd*35999.0503+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
// Equation of centre: three sine terms of the anomaly, converted to radians with the factors
// π/180, 2π/180 and 3π/180.
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(_anomaly*0.017453292519943295)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(_anomaly*0.05235987755982989)*0.00029;
_lngsun = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
_delta = BA.NumberToString(_degstar-_lngsun);
// move the guess forward by whole degrees (about one day each)
if (Double.parseDouble(_delta)>=1) { 
// For a shortfall of 6.7 degrees the guess becomes floor(6.7)+4, which is day 10, and the
// longitude is computed again there.
_startday = Double.parseDouble(BA.NumberToString(Common.Floor(Double.parseDouble(_delta))))+4;
_ljd = _lleap1+Common.Floor(_monthdays)+Double.parseDouble(BA.NumberToString(_startday))+_lleap2*_dleap+1721027+_dleap*2;
_ljd = (_ljd+_yeardays-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = _ljd*35999.0503+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(_anomaly*0.017453292519943295)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(_anomaly*0.05235987755982989)*0.00029;
_lngsun = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
 }else {
_startday = 4;
 };
// sun longitude one day later, to interpolate the hour
_nextday = _startday+1;
_ljd = _lleap1+Common.Floor(_monthdays)+Double.parseDouble(BA.NumberToString(_nextday))+_lleap2*_dleap+1721027+_dleap*2;
_ljd = (_ljd+_yeardays-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = 35999.0503*_ljd+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(0.017453292519943295*_anomaly)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(0.05235987755982989*_anomaly)*0.00029;
_lngsun2 = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
// Linear interpolation: the remaining degrees divided by one day's motion, times 24. Example:
// target 90, 89.6 on the guess day and 90.55 a day later give 0.4/0.95*24≈10.105 hours, so 10 h
// and floor(0.105*60)=6 min, stored as 1006.
_hours = Double.parseDouble(BA.NumberToString(_degstar-_lngsun))/Double.parseDouble(BA.NumberToString(Common.Abs(_lngsun2-_lngsun)))*24;
_hour = Common.Floor(_hours);
// An hour of 24 or more moves to the next day. Further down, a negative minute borrows one hour
// and a negative hour borrows one day.
if (_hour>=24) { 
_hour = _hour-24;
_hours = _hours-24;
_startday = _nextday;
 };
_minute = BA.NumberToString(Common.Floor((_hours-_hour)*60));
if (Double.parseDouble(_minute)<0) { 
_hour = _hour-1;
_minute = BA.NumberToString(Double.parseDouble(_minute)+60);
 };
// A guess already past the target gives negative hours. For -3.5 the hour is -4 and the minute 30,
// and this step turns that into 20:30 on the previous day.
if (_hour<0) { 
_startday = _startday-1;
_hour = _hour+24;
 };
// Only the day and the hhmm are kept; the month is the caller's.
_datestart = (int) (_startday);
_timestart = (int) (_hour*100+Double.parseDouble(_minute));
return "";
}
/**
 * Resets every per-activity value and allocates the direction arrays with five slots each, so
 * indexes 1 to 4 can be used directly. Each label slot starts as an uninitialized wrapper until
 * _activity_create replaces slots 1 to 4.
 */
public static String  _globals() throws Exception{
_flyyear = 0;
_flymonth = 0;
_flyday = 0;
_flytime = 0;
_vse = new char[(int) (5)];
;
_vs = new char[(int) (5)];
;
_vsw = new char[(int) (5)];
;
_vw = new char[(int) (5)];
;
_vnw = new char[(int) (5)];
;
_vn = new char[(int) (5)];
;
_vne = new char[(int) (5)];
;
_ve = new char[(int) (5)];
;
_vm = new char[(int) (5)];
;
mostCurrent._ps = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._ps.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ps[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pse = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pse.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pse[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pe = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pe.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pe[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pne = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pne.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pne[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pn = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pn[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pnw = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pnw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnw[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pw = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pw[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._psw = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._psw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._psw[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pm = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._pm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pm[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_ninestar_year = 0;
_ninestar_month = 0;
_ninestar_day = 0;
_ninestar_time = 0;
_varyuk4day = 0;
_var8yeedaydown = 0;
_eimeangsit = 0;
_eimeanglook = 0;
// Ten entries so that columns can be indexed 1 to 9. A two-character key never matches an empty
// entry, so _cal9yuk_day finds nothing until _activity_create fills them.
_column = new String[(int) (10)];
java.util.Arrays.fill(_column,"");
_datestart = 0;
_timestart = 0;
mostCurrent._spinnertime = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerday = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnermonth = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinneryear = new anywheresoftware.b4a.objects.SpinnerWrapper();
_conststartyear = (int) (2000);
_startx = 0;
_starty = 0;
return "";
}
/**
 * Finds when the sun reaches 15 degrees past the term's start angle in the given year, and returns
 * it as term*1000000+day*10000+hhmm, the form that _eimeang4day and _yuk4day compare against. It
 * uses the same solar series as _finddateandtimestartmonth, but starts from day 19 and uses the
 * term as the month in the Julian day.
 */
public static int  _midmonth(String _year,int _term) throws Exception{
String _longstar = "";
double _degstar = 0;
double _targetdeg = 0;
String _logtime = "";
double _longitude = 0;
double _dleap = 0;
double _lleapbx = 0;
double _lleap1 = 0;
double _lleap2 = 0;
double _monthdays = 0;
double _ljd = 0;
double _anomaly = 0;
String _meanlong = "";
double _center = 0;
double _lngsun = 0;
double _lngsun2 = 0;
String _delta = "";
double _startday = 0;
double _nextday = 0;
double _hours = 0;
double _hour = 0;
String _minute = "";
String _time = "";
// observer longitude used for the local time zone
_longstar = BA.NumberToString(104.8);
// Term 1 starts at 285 degrees, and each term adds 30, wrapping to 15 at term 4. Term 6 has 75
// with target 90, and term 12 has 255 with target 270; any other term uses 0.
switch (_term) {
case 1: {
_degstar = 285;
 break; }
case 2: {
_degstar = 315;
 break; }
case 3: {
_degstar = 345;
 break; }
case 4: {
_degstar = 15;
 break; }
case 5: {
_degstar = 45;
 break; }
case 6: {
_degstar = 75;
 break; }
case 7: {
_degstar = 105;
 break; }
case 8: {
_degstar = 135;
 break; }
case 9: {
_degstar = 165;
 break; }
case 10: {
_degstar = 195;
 break; }
case 11: {
_degstar = 225;
 break; }
case 12: {
_degstar = 255;
 break; }
default: {
_degstar = 0;
 break; }
}
;
// the middle of the month is 15 degrees after its start
_targetdeg = _degstar+15;
_logtime = BA.NumberToString(19);
if (Double.parseDouble(_longstar)>-181 && Double.parseDouble(_longstar)<181) { 
_longitude = Double.parseDouble(_longstar)/15-7.5+0.0;
 }else {
_longitude = 0;
 };
if (Double.parseDouble(_year)<=1585) { 
_dleap = 0;}
else {
_dleap = 1;};
// The division by (double)12 keeps the fraction, so the floor is 0 for terms 1 and 2 and 1 from
// term 3 on.
_lleapbx = (_term+9)/(double)12;
_lleap1 = Common.Floor((Common.Floor(_lleapbx)+Double.parseDouble(_year))*7/4)*-1;
_lleap2 = Common.Floor((Common.Floor(Common.Floor(Double.parseDouble(_year)+(_term<9 ? -1.0 : 1.0)*Common.Floor(Double.parseDouble(BA.NumberToString(Common.Abs(_term-9)))/7))/100)+1)*3/4)*-1;
_monthdays = _term*275/(double)9;
// sun longitude on the first guess day
_ljd = (_lleap1+Common.Floor(_monthdays)+Double.parseDouble(_logtime)+_lleap2*_dleap+1721027+_dleap*2+Double.parseDouble(_year)*367-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = _ljd*35999.0503+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(_anomaly*0.017453292519943295)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(_anomaly*0.05235987755982989)*0.00029;
_lngsun = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
_delta = BA.NumberToString(_targetdeg-_lngsun);
// move the guess forward by whole degrees (about one day each)
if (Double.parseDouble(_delta)>=1) { 
// For a shortfall of 3.2 degrees the guess moves from day 19 to floor(3.2)+19, which is day 22.
_startday = Double.parseDouble(BA.NumberToString(Common.Floor(Double.parseDouble(_delta))))+19;
_ljd = (_lleap1+Common.Floor(_monthdays)+Double.parseDouble(BA.NumberToString(_startday))+_lleap2*_dleap+1721027+_dleap*2+Double.parseDouble(_year)*367-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = _ljd*35999.0503+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(_anomaly*0.017453292519943295)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(_anomaly*0.05235987755982989)*0.00029;
_lngsun = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
 }else {
_startday = 19;
 };
// sun longitude one day later, to interpolate the hour
_nextday = _startday+1;
_ljd = (_lleap1+Common.Floor(_monthdays)+Double.parseDouble(BA.NumberToString(_nextday))+_lleap2*_dleap+1721027+_dleap*2+Double.parseDouble(_year)*367-0.5+_longitude/24-0.3125-2451545)/36525;
_anomaly = 35999.0503*_ljd+357.5291-0.0001559*_ljd*_ljd-4.8E-7*_ljd*_ljd*_ljd;
_meanlong = BA.NumberToString(36000.76983*_ljd+280.46645+0.0003032*_ljd*_ljd);
_center = (1.9146-0.004817*_ljd-1.4E-5*_ljd*_ljd)*Common.Sin(0.017453292519943295*_anomaly)+(0.019993-_ljd*0.000101)*Common.Sin(0.03490658503988659*_anomaly)+Common.Sin(0.05235987755982989*_anomaly)*0.00029;
_lngsun2 = mostCurrent._b2a._rangenumber(mostCurrent.activityBA,Double.parseDouble(_meanlong)+_center,(double) (360));
_hours = Double.parseDouble(BA.NumberToString(_targetdeg-_lngsun))/Double.parseDouble(BA.NumberToString(Common.Abs(_lngsun2-_lngsun)))*24;
_hour = Common.Floor(_hours);
if (_hour>=24) { 
_hour = _hour-24;
_hours = _hours-24;
_startday = _nextday;
 };
_minute = BA.NumberToString(Common.Floor((_hours-_hour)*60));
if (Double.parseDouble(_minute)<0) { 
_hour = _hour-1;
_minute = BA.NumberToString(Double.parseDouble(_minute)+60);
 };
if (_hour<0) { 
_startday = _startday-1;
_hour = _hour+24;
 };
// Example: day 21 at 10:06 for term 6 returns 6*1000000+21*10000+1006=6211006.
_time = BA.NumberToString(_hour*100+Double.parseDouble(_minute));
// encoded as month*1000000 + day*10000 + hhmm
return (int) (Double.parseDouble(BA.NumberToString((double)(_term*1000000)+_startday*10000+Double.parseDouble(_time))));
}
/**
 * Maps 1 to 9 to their digits and 10, 11, 12 to A, B, C, the characters used in _column; any other
 * number gives the NUL character.
 */
public static char  _mycstr(int _number) throws Exception{
char _result;
switch (_number) {
case 1: {
_result = BA.ObjectToChar("1");
 break; }
case 2: {
_result = BA.ObjectToChar("2");
 break; }
case 3: {
_result = BA.ObjectToChar("3");
 break; }
case 4: {
_result = BA.ObjectToChar("4");
 break; }
case 5: {
_result = BA.ObjectToChar("5");
 break; }
case 6: {
_result = BA.ObjectToChar("6");
 break; }
case 7: {
_result = BA.ObjectToChar("7");
 break; }
case 8: {
_result = BA.ObjectToChar("8");
 break; }
case 9: {
_result = BA.ObjectToChar("9");
 break; }
case 10: {
_result = BA.ObjectToChar("A");
 break; }
case 11: {
_result = BA.ObjectToChar("B");
 break; }
case 12: {
_result = BA.ObjectToChar("C");
 break; }
default: {
_result = '\0';
 break; }
}
;
return _result;
}
public static String  _spinnerday_itemclick(int _position,Object _value) throws Exception{
// Position p is day p+1, and the chart is redrawn at once.
_flyday = (int) (_position+1);
_updateflystar();
return "";
}
/**
 * Rebuilds the day list for the new month, keeps the previous day where it fits, and otherwise
 * clamps it to the month's last day before redrawing.
 */
public static String  _spinnermonth_itemclick(int _position,Object _value) throws Exception{
int _addelement = 0;
_flymonth = (int) (_position+1);
mostCurrent._spinnerday.Clear();
{
final int step5 = 1;
final int limit5 = mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth);
_addelement = (int) (1) ;
for (;_addelement <= limit5 ;_addelement = _addelement + step5 ) {
mostCurrent._spinnerday.Add(BA.NumberToString(_addelement));
 }
};
mostCurrent._spinnerday.setSelectedIndex((int) (_flyday-1));
// Example: day 31 is selected, then a month whose day count from b2a is 30 is chosen; _flyday
// becomes 30, and the last entry is selected.
if (_flyday>mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth)) { 
_flyday = mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth);
mostCurrent._spinnerday.setSelectedIndex((int) (_flyday-1));
 };
_updateflystar();
return "";
}
/**
 * Position 0 gives 0000 (period 1) and position 11 gives 2200 (period 12). No spinner choice
 * yields a 23xx time, so the next-day shift in the day calculations applies only to the startup
 * time.
 */
public static String  _spinnertime_itemclick(int _position,Object _value) throws Exception{
// each entry is a two-hour period
_flytime = (int) (_position*200);
_updateflystar();
return "";
}
/**
 * Same rebuild and clamp as the month handler, for a change of year; position p means year
 * _conststartyear+p.
 */
public static String  _spinneryear_itemclick(int _position,Object _value) throws Exception{
int _addelement = 0;
_flyyear = (int) (_conststartyear+_position);
mostCurrent._spinnerday.Clear();
{
final int step5 = 1;
final int limit5 = mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth);
_addelement = (int) (1) ;
for (;_addelement <= limit5 ;_addelement = _addelement + step5 ) {
mostCurrent._spinnerday.Add(BA.NumberToString(_addelement));
 }
};
mostCurrent._spinnerday.setSelectedIndex((int) (_flyday-1));
if (_flyday>mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth)) { 
_flyday = mostCurrent._b2a._maxdayinmonth(mostCurrent.activityBA,_flyyear,_flymonth);
mostCurrent._spinnerday.setSelectedIndex((int) (_flyday-1));
 };
_updateflystar();
return "";
}
/**
 * Returns the entry of one of main's two tables at the given value: _startable_eang when _loc is
 * 2, and _startable_eim otherwise. _walk must be a whole-number string within the table's range.
 */
public static String  _starwalk(String _walk,int _loc) throws Exception{
String _result = "";
if (_loc==2) { 
_result = mostCurrent._main._startable_eang[(int)(Double.parseDouble(_walk))];
 }else {
_result = mostCurrent._main._startable_eim[(int)(Double.parseDouble(_walk))];
 };
return _result;
}
/**
 * Counts whole days from the fixed reference date parsed by DateParse to the given date, rounding
 * any fraction up and returning 0 for dates before the reference. The date string is built as
 * month/day/year, so it relies on DateParse reading that order.
 */
public static long  _sumday(String _year,String _month,int _day) throws Exception{
long _datetoday = 0L;
long _datemasat = 0L;
double _sumofday = 0;
// month 0 is December of the previous year, month 13 is January of the next
if ((_month).equals(BA.NumberToString(0))) { 
_month = BA.NumberToString(12);
_year = BA.NumberToString((double)(Double.parseDouble(_year)-1));
 }else 
if ((_month).equals(BA.NumberToString(13))) { 
_month = BA.NumberToString(1);
_year = BA.NumberToString((double)(Double.parseDouble(_year)+1));
 };
_datetoday = DateTime.DateParse(_month+"/"+BA.NumberToString(_day)+"/"+_year);
_datemasat = DateTime.DateParse("01/09/1800");
// 86400000 ticks per day
_sumofday = Common.Ceil((_datetoday-_datemasat)/(double)86400000);
if (_sumofday<0) { 
_sumofday = 0;};
return (long) (_sumofday);
}
/**
 * Numbers two-hour periods from January 1 of the same year as days since then times 12, plus the
 * period index minus one; 23:xx counts as index 12 instead. Example: January 2 at 09:30 gives
 * 1*12+5=17.
 */
public static int  _sumtime(String _year,String _month,String _day,int _timecode) throws Exception{
int _eim8year_down = 0;
_eim8year_down = _cal8yeetimedown(_year,_month,_day,_timecode)-1;
if (_timecode>=2300) { 
_eim8year_down = (int) (12);};
return (int) (_sumday(_year,_month,(int)(Double.parseDouble(_day)))-_sumday(_year,BA.NumberToString(1),(int) (1)))*12+_eim8year_down;
}
/**
 * Recomputes and redraws the whole chart from _flyyear, _flymonth, _flyday and _flytime. The order
 * matters: the day statics and the month start are computed before the four _cal9yuk_ values that
 * read them, and the character rows are filled before the labels read them.
 */
public static String  _updateflystar() throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("89895939",BA.NumberToString(_flyday)+" / "+BA.NumberToString(_flymonth)+" / "+BA.NumberToString(_flyyear)+"  "+BA.NumberToString(_flytime),0);
_caldatetimestartmidmonth(BA.NumberToString(_flyyear),BA.NumberToString(_flymonth),BA.NumberToString(_flyday),_flytime);
_finddateandtimestartmonth(_flyyear,_flymonth);
_ninestar_year = _cal9yuk_year(BA.NumberToString(_flyyear),BA.NumberToString(_flymonth),BA.NumberToString(_flyday),_flytime);
_ninestar_month = _cal9yuk_month(BA.NumberToString(_flyyear),BA.NumberToString(_flymonth),BA.NumberToString(_flyday),_flytime);
_ninestar_day = _cal9yuk_day(BA.NumberToString(_flyyear),BA.NumberToString(_flymonth),BA.NumberToString(_flyday),_flytime);
_ninestar_time = _cal9yuk_time(BA.NumberToString(_flyyear),BA.NumberToString(_flymonth),BA.NumberToString(_flyday),_flytime);
// Both are fixed at 2, so every row is taken from main's _startable_eang.
_eimeangsit = (int) (2);
_eimeanglook = (int) (2);
// Row 1 holds the year's characters. Positions 1 to 9 of its table entry go to _vse, _vs, _vsw,
// _ve, _vm, _vw, _vne, _vn and _vnw, the same order in which _activity_create placed the groups.
// Rows 2, 3 and 4 repeat this for the month, day and time values.
_vse[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (1));
_vs[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (2));
_vsw[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (3));
_ve[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (4));
_vm[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (5));
_vw[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (6));
_vne[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (7));
_vn[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (8));
_vnw[(int) (1)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_year),_eimeangsit),(int) (9));
_vse[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (1));
_vs[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (2));
_vsw[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (3));
_ve[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (4));
_vm[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (5));
_vw[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (6));
_vne[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (7));
_vn[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (8));
_vnw[(int) (2)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_month),_eimeanglook),(int) (9));
_vse[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (1));
_vs[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (2));
_vsw[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (3));
_ve[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (4));
_vm[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (5));
_vw[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (6));
_vne[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (7));
_vn[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (8));
_vnw[(int) (3)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_day),_eimeangsit),(int) (9));
_vse[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (1));
_vs[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (2));
_vsw[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (3));
_ve[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (4));
_vm[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (5));
_vw[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (6));
_vne[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (7));
_vn[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (8));
_vnw[(int) (4)] = mostCurrent._b2a._strat(mostCurrent.activityBA,_starwalk(BA.NumberToString(_ninestar_time),_eimeanglook),(int) (9));
{
final int step36 = 1;
final int limit36 = (int) (4);
_i = (int) (1) ;
// For each of the four rows, every group label gets its character and a colour from
// star._colorofstar for that character's numeric value. Each label also gets a tag that joins its
// group's row-1 and row-2 characters, so all four labels of a group carry the same tag.
for (;_i <= limit36 ;_i = _i + step36 ) {
mostCurrent._pse[_i].setText(BA.ObjectToCharSequence(_vse[_i]));
mostCurrent._pse[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vse[_i])))));
mostCurrent._pse[_i].setTag(BA.ObjectToString(_vse[(int) (1)])+BA.ObjectToString(_vse[(int) (2)]));
mostCurrent._ps[_i].setText(BA.ObjectToCharSequence(_vs[_i]));
mostCurrent._ps[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vs[_i])))));
mostCurrent._ps[_i].setTag(BA.ObjectToString(_vs[(int) (1)])+BA.ObjectToString(_vs[(int) (2)]));
mostCurrent._psw[_i].setText(BA.ObjectToCharSequence(_vsw[_i]));
mostCurrent._psw[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vsw[_i])))));
mostCurrent._psw[_i].setTag(BA.ObjectToString(_vsw[(int) (1)])+BA.ObjectToString(_vsw[(int) (2)]));
mostCurrent._pe[_i].setText(BA.ObjectToCharSequence(_ve[_i]));
mostCurrent._pe[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_ve[_i])))));
mostCurrent._pe[_i].setTag(BA.ObjectToString(_ve[(int) (1)])+BA.ObjectToString(_ve[(int) (2)]));
mostCurrent._pm[_i].setText(BA.ObjectToCharSequence(_vm[_i]));
mostCurrent._pm[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vm[_i])))));
mostCurrent._pm[_i].setTag(BA.ObjectToString(_vm[(int) (1)])+BA.ObjectToString(_vm[(int) (2)]));
mostCurrent._pw[_i].setText(BA.ObjectToCharSequence(_vw[_i]));
mostCurrent._pw[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vw[_i])))));
mostCurrent._pw[_i].setTag(BA.ObjectToString(_vw[(int) (1)])+BA.ObjectToString(_vw[(int) (2)]));
mostCurrent._pne[_i].setText(BA.ObjectToCharSequence(_vne[_i]));
mostCurrent._pne[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vne[_i])))));
mostCurrent._pne[_i].setTag(BA.ObjectToString(_vne[(int) (1)])+BA.ObjectToString(_vne[(int) (2)]));
mostCurrent._pn[_i].setText(BA.ObjectToCharSequence(_vn[_i]));
mostCurrent._pn[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vn[_i])))));
mostCurrent._pn[_i].setTag(BA.ObjectToString(_vn[(int) (1)])+BA.ObjectToString(_vn[(int) (2)]));
mostCurrent._pnw[_i].setText(BA.ObjectToCharSequence(_vnw[_i]));
mostCurrent._pnw[_i].setTextColor(mostCurrent._star._colorofstar(mostCurrent.activityBA,(int) (mostCurrent._b2a._val(mostCurrent.activityBA,BA.ObjectToString(_vnw[_i])))));
mostCurrent._pnw[_i].setTag(BA.ObjectToString(_vnw[(int) (1)])+BA.ObjectToString(_vnw[(int) (2)]));
 }
};
return "";
}
/**
 * Returns 2, 3, 1, 2 and 3 for the intervals between the _midmonth results of terms 2, 4, 6, 8, 10
 * and 12, and 1 outside them, that is, before term 2 and from term 12 on. Each test recomputes
 * _midmonth, which means up to ten solar calculations per call.
 */
public static int  _yuk4day(String _year,String _month,String _day,int _timecode) throws Exception{
int _eimeangyearmonth = 0;
_eimeangyearmonth = (int) (Double.parseDouble(_month)*1000000+Double.parseDouble(_day)*10000+_timecode);
if (_eimeangyearmonth>=_midmonth(_year,(int) (2)) && _eimeangyearmonth<_midmonth(_year,(int) (4))) { 
return 2;
 };
if (_eimeangyearmonth>=_midmonth(_year,(int) (4)) && _eimeangyearmonth<_midmonth(_year,(int) (6))) { 
return 3;
 };
if (_eimeangyearmonth>=_midmonth(_year,(int) (6)) && _eimeangyearmonth<_midmonth(_year,(int) (8))) { 
return 1;
 };
if (_eimeangyearmonth>=_midmonth(_year,(int) (8)) && _eimeangyearmonth<_midmonth(_year,(int) (10))) { 
return 2;
 };
if (_eimeangyearmonth>=_midmonth(_year,(int) (10)) && _eimeangyearmonth<_midmonth(_year,(int) (12))) { 
return 3;
 };
return 1;
}
public static int  _cal8yeetimedown(String _year,String _month,String _day,int _timecode) throws Exception{
// two-hour period of the day, 23:00-00:59 being the first
if ((_timecode>=2300 && _timecode<=2359) || (_timecode>=0 && _timecode<=59)) return 1;
// Example: 1530 falls in 1500-1659 and gives 9; minute parts 60 to 99, times above 2359 and
// negative values give 0.
if (_timecode>=100 && _timecode<=259) return 2;
if (_timecode>=300 && _timecode<=459) return 3;
if (_timecode>=500 && _timecode<=659) return 4;
if (_timecode>=700 && _timecode<=859) return 5;
if (_timecode>=900 && _timecode<=1059) return 6;
if (_timecode>=1100 && _timecode<=1259) return 7;
if (_timecode>=1300 && _timecode<=1459) return 8;
if (_timecode>=1500 && _timecode<=1659) return 9;
if (_timecode>=1700 && _timecode<=1859) return 10;
if (_timecode>=1900 && _timecode<=2059) return 11;
if (_timecode>=2100 && _timecode<=2259) return 12;
return 0;
}
public static String  _process_globals() throws Exception{
return "";
}
}
