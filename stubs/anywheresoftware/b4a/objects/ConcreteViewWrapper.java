/* Stand-in for the B4A runtime's ConcreteViewWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
