/* Stand-in for the B4A runtime's AbsObjectWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
