/*
 * Links Android's lifecycle for the launcher screen to one process-wide BA. onCreate builds an
 * empty layout, and WaitForLayout polls until that layout has a size. afterFirstLayout then
 * creates the activity's BA, runs the process globals once and the activity globals on every
 * create, and raises activity_create followed by activity_resume. Later onResume and onPause raise
 * activity_resume and activity_pause only for the instance held in mostCurrent, so a replaced or
 * paused instance gets no events. The process globals set the shared scale factors and the two
 * star tables, and initializeProcessGlobals also runs those of imei, sn, b2a, flystar and star.
 */
package com.lorneto.periods9;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher activity. Its activity_create runs the registration check and hands over to the
 * chart (flystar) or to the registration screen (sn). Android callbacks are forwarded to processBA
 * as activity_... events, and only the instance in mostCurrent receives them, as in flystar.
 */
public class main extends Activity {
	/**
	 * The instance that receives events. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set; every callback and runnable compares itself with it before acting.
	 */
	public static main mostCurrent;
	/**
	 * Static, so every instance shares it. onCreate resets it, and WaitForLayout sets it once the
	 * layout has a size, which also ends the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until this process raises its first activity_create, and passed as that event's
	 * argument; later instances of main see false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances, so loadHtSubs
	 * and the device scale run once.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * An instance that paused without finishing. The next onCreate finishes it, so the older copy
     * does not stay open next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorneto.periods9", "com.lorneto.periods9.main");
			processBA.loadHtSubs(this.getClass());
	        // Density is the display's scale factor, for example 2.0 on a 320 dpi screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create, and
        // the shared activityBA reference stays cleared until this instance makes its own.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is passed to the starter helper. Only when the helper returns true is the
        // first poll posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the current instance's layout has a width, then finishes
	 * setup once. It does nothing if the activity paused meanwhile (mostCurrent null) or if setup
	 * already ran.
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
			// Pins the layout params to the size measured by the first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A runnable posted for an older instance can arrive after a newer one became current; it
        // must not build a BA for the old one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorneto.periods9", "com.lorneto.periods9.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // processGlobalsRun limits the process globals to one run per process, while the activity
        // globals run on every create and give each instance fresh wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after the event is raised, so the first create in the process
        // gets true and every later one gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is read again after the create handler, and unpausing and activity_resume
		// happen only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its UserClosed argument: true when the activity is
        // being finished, false when it only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when the activity is not finishing, so the next onCreate can finish it.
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
        // activityBA is null before the first layout. That first resume is raised by
        // afterFirstLayout, so only later resumes are posted from here.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Runs after onResume returns and holds its activity weakly. It raises activity_resume only if
     * that activity is still mostCurrent when it runs, so a quick pause or a replacement drops the
     * event.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The chart and FlyStarMain are drawn in a 480-unit-wide design: _rtdip and _mydip turn those
 * units into px. _panelmizedelay is the duration, in ms, of b2a's view animations.
 */
public static int _fontsizeinc = 0;
/**
 * widthPixels divided by 480 as a float: a screen 1080 px wide gives 2.25, so 100 design units
 * span 225 px.
 */
public static float _rtdip = 0f;
public static float _mydip = 0f;
public static long _panelmizedelay = 0L;
/**
 * Entry n is n followed by the stars of positions 1..9 (SE, S, SW, E, centre, W, NE, N, NW) when
 * star n is in the centre. Eang flies forward on the Lo Shu path, eim backward; entry 0 is unused.
 */
public static String[] _startable_eang = null;
public static String[] _startable_eim = null;
public com.lorneto.periods9.imei _imei = null;
public com.lorneto.periods9.sn _sn = null;
public com.lorneto.periods9.b2a _b2a = null;
public com.lorneto.periods9.compassfindangle _compassfindangle = null;
public com.lorneto.periods9.dooradjust _dooradjust = null;
public com.lorneto.periods9.flystar _flystar = null;
public com.lorneto.periods9.database _database = null;
public com.lorneto.periods9.dooradjustfrmpie _dooradjustfrmpie = null;
public com.lorneto.periods9.star _star = null;
private static boolean processGlobalsRun = false;
/**
 * The flag is set before the calls, so later calls from any screen skip them, even if one of them
 * threw. Checked exceptions are rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
imei._process_globals();
sn._process_globals();
b2a._process_globals();
flystar._process_globals();
star._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// A registered device goes on to the chart, any other to the registration screen.
if (mostCurrent._imei._checkidpass(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._flystar.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._sn.getObject()));
 };
// The launcher finishes in both cases; the tests check it with isFinishing.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Runs once per process, so the scale factors keep the screen width that was current at that
 * moment.
 */
public static String  _process_globals() throws Exception{
_fontsizeinc = (int) (0);
_rtdip = (float) (BA.applicationContext.getResources().getDisplayMetrics().widthPixels/(double)480);
_mydip = _rtdip;
_panelmizedelay = (long) (400);
_startable_eang = new String[(int) (10)];
// The fill leaves no null entry; only entries 1 to 9 are set below.
java.util.Arrays.fill(_startable_eang,"");
_startable_eang[(int) (1)] = "1957813462";
_startable_eang[(int) (2)] = "2168924573";
_startable_eang[(int) (3)] = "3279135684";
_startable_eang[(int) (4)] = "4381246795";
// Read with the table's comment, 5492357816 puts 5 in the centre, with 4 SE, 9 S, 2 SW, 3 E, 7 W,
// 8 NE, 1 N and 6 NW.
_startable_eang[(int) (5)] = "5492357816";
_startable_eang[(int) (6)] = "6513468927";
_startable_eang[(int) (7)] = "7624579138";
_startable_eang[(int) (8)] = "8735681249";
_startable_eang[(int) (9)] = "9846792351";
_startable_eim = new String[(int) (10)];
java.util.Arrays.fill(_startable_eim,"");
_startable_eim[(int) (1)] = "1264318759";
_startable_eim[(int) (2)] = "2375429861";
_startable_eim[(int) (3)] = "3486531972";
_startable_eim[(int) (4)] = "4597642183";
// Backward counterpart of the forward entry 5: 6 SE, 1 S, 8 SW, 7 E, 5 centre, 3 W, 2 NE, 9 N and
// 4 NW.
_startable_eim[(int) (5)] = "5618753294";
_startable_eim[(int) (6)] = "6729864315";
_startable_eim[(int) (7)] = "7831975426";
_startable_eim[(int) (8)] = "8942186537";
_startable_eim[(int) (9)] = "9153297648";
return "";
}
}
