/*
 * Stand-in for the B4A runtime's SpinnerWrapper (the B4A runtime is served by no registry): a
 * Spinner of text items that raises <event>_itemclick(position, value) when the user picks an
 * item, and not when the code sets the selected index.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	public static class B4ASpinner extends Spinner implements AdapterView.OnItemSelectedListener {
		final ArrayAdapter<Object> adapter;
		float textSize = 16;
		BA ba;
		String eventName;
		/** The selection that the code made; Android reports it too, and it is no pick. */
		int codeSelection;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
			adapter = new ArrayAdapter<Object>(context, android.R.layout.simple_spinner_item) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView view = (TextView) super.getView(position, convertView, parent);
					view.setTextSize(textSize);
					return view;
				}
			};
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			setAdapter(adapter);
			setOnItemSelectedListener(this);
		}

		/** Binds the spinner to the event subs of ba. */
		public void setEvents(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (position == codeSelection)
				return;
			codeSelection = position;
			if (ba != null)
				ba.raiseEvent(this, eventName + "_itemclick", position, adapter.getItem(position));
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public void Add(String item) {
		getObject().adapter.add(item);
	}

	public void AddAll(List items) {
		getObject().adapter.addAll(items.getObject());
	}

	public void Clear() {
		getObject().adapter.clear();
		getObject().codeSelection = 0;
	}

	public void setSelectedIndex(int index) {
		getObject().codeSelection = index;
		getObject().setSelection(index);
	}

	public void setTextSize(float size) {
		getObject().textSize = size;
		getObject().adapter.notifyDataSetChanged();
	}
}
