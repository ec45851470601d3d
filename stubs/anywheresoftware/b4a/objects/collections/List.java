/* Stand-in for the B4A runtime's List (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
