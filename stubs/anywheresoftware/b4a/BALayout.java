/*
 * Stand-in for the B4A runtime's BALayout (the B4A runtime is served by no registry): the
 * activity's root, where each view sits at an absolute position in px.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
