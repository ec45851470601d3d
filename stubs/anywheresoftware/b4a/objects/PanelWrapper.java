/* Stand-in for the B4A runtime's PanelWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}
}
