/*
 * Stand-in for the B4A runtime's Common keywords (the B4A runtime is served by no registry):
 * only the keywords this app calls, each doing its work on Android's classes.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** Set from the device's scale by BALayout.setDeviceScale. */
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final android.view.Gravity Gravity = null;
	public static final DateTime DateTime = null;
	public static final File File = null;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int Asc(char c) {
		return c;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}

	public static double Sin(double radians) {
		return Math.sin(radians);
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(array)));
		return list;
	}

	/** The object that raised the current event. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/**
	 * B4A's Msgbox is modal and holds the calling code until the user closes it, but this stub
	 * shows the dialog and returns at once, so the lines after the call run while the dialog is
	 * still up.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	/** Ends this process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** Percent of the activity's width, in px. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the activity's height, in px. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}

	/** Starts the activity module whose class getObject() returns. */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}
}
