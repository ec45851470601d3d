/* Stand-in for the B4A runtime's ServiceHelper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This app has no starter service, so the activity goes on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isFirst) {
			return true;
		}
	}
}
