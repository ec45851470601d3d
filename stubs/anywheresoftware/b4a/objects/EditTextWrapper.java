/* Stand-in for the B4A runtime's EditTextWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
