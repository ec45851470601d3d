/*
 * Stand-in for the B4A runtime's BA (the B4A runtime is served by no registry): written from
 * this app's calls, on Android's own classes. It maps a module's static _subs and raises them as
 * events, and holds the converters that the generated code calls.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** What a module's BAs share: its subs, its paused state, the current sender. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> htSubs = new HashMap<String, Method>();
		boolean isActivityPaused = true;
		public Object sender;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
				m.setAccessible(true);
				sharedProcessBA.htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls _event with params and returns its result; null when the sub is missing or the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (sharedProcessBA.isActivityPaused && !allowDuringPause)
			return null;
		Method m = sharedProcessBA.htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	/** This app registers no hooks, so none takes over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** This app starts no activity for a result, so there is nobody to hand it to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	/** The index of the first value equal to test (numbers by value, whatever their boxed type), else -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number
					? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}
}
