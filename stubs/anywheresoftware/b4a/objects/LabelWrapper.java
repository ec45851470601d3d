/* Stand-in for the B4A runtime's LabelWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		initialize(new TextView(ba.context));
	}
}
