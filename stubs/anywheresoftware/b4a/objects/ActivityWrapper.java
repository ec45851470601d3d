/*
 * Stand-in for the B4A runtime's ActivityWrapper (the B4A runtime is served by no registry): the
 * activity's BALayout. LoadLayout inflates res/layout/<name> into it and binds each view that
 * has an id to the activity's field _<id>, with <id> as its event name.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	private final BA ba;

	public ActivityWrapper(final BA ba, final String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		if (ba.subExists(eventName + "_touch")) {
			ba.vg.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ba.raiseEvent(ActivityWrapper.this, eventName + "_touch", event.getAction(), event.getX(), event.getY());
					return true;
				}
			});
		}
	}

	/** The shell mode is never on here, so there is nothing to redo. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * B4A's LoadLayout reads its own layout files from the assets, but this stub inflates the
	 * Android layout resource named by layoutFile in lower case, and a name with no such resource
	 * gives id 0, which inflate rejects.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = ba.context;
		int id = context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", context.getPackageName());
		LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
		inflater.setFactory2(new LayoutInflater.Factory2() {
			public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
				return name.equals("Spinner") ? new SpinnerWrapper.B4ASpinner(c, attrs) : null;
			}

			public View onCreateView(String name, Context c, AttributeSet attrs) {
				return onCreateView(null, name, c, attrs);
			}
		});
		int first = getNumberOfViews();
		inflater.inflate(id, getObject(), true);
		for (int i = first; i < getNumberOfViews(); i++) {
			View view = getObject().getChildAt(i);
			if (view.getId() != View.NO_ID)
				bind(view, context.getResources().getResourceEntryName(view.getId()), ba);
		}
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, final String name, final BA ba) throws Exception {
		try {
			Field field = ba.activity.getClass().getField("_" + name);
			Object wrapper = field.get(ba.activity);
			if (wrapper == null) {
				wrapper = field.getType().getDeclaredConstructor().newInstance();
				field.set(ba.activity, wrapper);
			}
			((AbsObjectWrapper<View>) wrapper).setObject(view);
		} catch (NoSuchFieldException e) {
			// the code only handles this view's events
		}
		if (view instanceof SpinnerWrapper.B4ASpinner) {
			((SpinnerWrapper.B4ASpinner) view).setEvents(ba, name);
		} else if (view instanceof Button) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, name + "_click");
				}
			});
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
