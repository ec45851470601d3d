/*
 * Stand-in for the B4A runtime's Msgbox state (the B4A runtime is served by no registry): the
 * dialog that Common.Msgbox shows, dismissed when its activity pauses.
 */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	static WeakReference<Dialog> visible;

	public static void show(Dialog dialog) {
		visible = new WeakReference<Dialog>(dialog);
		dialog.show();
	}

	public static void dismiss(boolean includeAsync) {
		Dialog d = visible == null ? null : visible.get();
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
		visible = null;
	}
}
