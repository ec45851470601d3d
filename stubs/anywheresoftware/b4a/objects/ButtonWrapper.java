/* Stand-in for the B4A runtime's ButtonWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
