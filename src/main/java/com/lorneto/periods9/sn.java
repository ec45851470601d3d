/*
 * Drives the registration screen with the same lifecycle bridge as main: it waits for the first
 * layout, then raises globals, activity_create and activity_resume, and afterwards forwards pause
 * and resume only for the instance in mostCurrent. Unlike main, it runs the process globals
 * through main's initializeProcessGlobals by reflection, so whichever screen starts first runs
 * every module's process globals once. _globals gives each new instance empty label, text and
 * button wrappers, and activity_create loads the "sn" layout that backs them. A button click
 * stores the typed code through imei and then repeats imei's check before choosing what to show.
 */
package com.lorneto.periods9;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The registration screen. It shows the device id, takes a code and stores it; an accepted code
 * opens the chart (flystar). Android callbacks are forwarded to processBA as activity_... events,
 * and only the instance in mostCurrent receives them, as in flystar.
 */
public class sn extends Activity {
	/**
	 * Plays the same role as main.mostCurrent: only this instance receives events.
	 */
	public static sn mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps the activity marked running and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return sn.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is separate from main's and is created by the first sn instance in the
		// process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorneto.periods9", "com.lorneto.periods9.sn");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sn).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts here only when the starter helper returns true; otherwise the runnable
        // goes only to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once for the
	 * current instance.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignores a poll that arrives for an instance that is no longer current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorneto.periods9", "com.lorneto.periods9.sn");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Delegates to main, so process globals run at most once even when sn starts first.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (sn) Create, isFirst = " + isFirst + " **");
        // Raised before isFirst is cleared, so only the first create in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_resume follows only if the create handler left this instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event before the first layout, because _activity is still null.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sn) Pause event (activity is not paused). **");
        // isFinishing is passed as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An unfinished instance is remembered so that the next onCreate finishes it.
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
        // The first resume comes from afterFirstLayout; only later resumes are posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Drops the resume if another instance became current or this one paused before the message
     * ran.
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
            BA.LogInfo("** Activity (sn) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
        // Runs _globals for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimei = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public com.lorneto.periods9.main _main = null;
public com.lorneto.periods9.imei _imei = null;
public com.lorneto.periods9.b2a _b2a = null;
public com.lorneto.periods9.compassfindangle _compassfindangle = null;
public com.lorneto.periods9.dooradjust _dooradjust = null;
public com.lorneto.periods9.flystar _flystar = null;
public com.lorneto.periods9.database _database = null;
public com.lorneto.periods9.dooradjustfrmpie _dooradjustfrmpie = null;
public com.lorneto.periods9.star _star = null;
/**
 * Looks up main by the app's package name and calls its static initializeProcessGlobals with no
 * arguments; any failure is rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first: it supplies the views behind the wrappers that _globals created, and
// the next line writes into the label.
mostCurrent._activity.LoadLayout("sn",mostCurrent.activityBA);
// Shows the id returned by imei; RegistrationTest expects it to equal the device's android_id.
mostCurrent._lblimei.setText(BA.ObjectToCharSequence(mostCurrent._imei._readimei(mostCurrent.activityBA)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnok_click() throws Exception{
// The code is stored, then the check runs again: an accepted code opens the chart.
mostCurrent._imei._savepasswordcode(mostCurrent.activityBA,mostCurrent._txtcode.getText());
// The check runs after the save, so it reads the code just entered.
if (mostCurrent._imei._checkidpass(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._flystar.getObject()));
// The screen closes only after the chart has been started.
mostCurrent._activity.Finish();
 }else {
// On refusal the screen stays open and a message box with an empty title is shown; each refused
// submit shows a new box, as RegistrationTest checks.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("รหัสไม่ถูกต้อง"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
return "";
}
public static String  _globals() throws Exception{
// Called on every create, so each instance gets new, empty wrappers that the layout then fills.
mostCurrent._lblimei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
