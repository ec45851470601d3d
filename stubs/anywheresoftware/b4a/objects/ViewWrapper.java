/*
 * Stand-in for the B4A runtime's ViewWrapper (the B4A runtime is served by no registry): place
 * and size come from the view's AbsoluteLayout params, in px.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view that the code initialised. */
	public static int lastId;

	protected void initialize(T view) {
		view.setId(++lastId);
		setObject(view);
	}

	private ViewGroup.LayoutParams params() {
		return getObject().getLayoutParams();
	}

	public int getLeft() {
		return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).x : getObject().getLeft();
	}

	public int getTop() {
		return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).y : getObject().getTop();
	}

	public int getWidth() {
		return params() == null ? getObject().getWidth() : params().width;
	}

	public int getHeight() {
		return params() == null ? getObject().getHeight() : params().height;
	}

	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp).x = left;
			((AbsoluteLayout.LayoutParams) lp).y = top;
		}
		if (lp != null) {
			lp.width = width;
			lp.height = height;
			getObject().setLayoutParams(lp);
		}
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
