// Stand-in for the B4A runtime's AbsObjectWrapper: a B4A object that wraps an Android or Java one.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private Object object;

    /**
     * Returns null when uninitialized in this stub, unlike B4A, which throws.
     */
    public T getObject() {
        @SuppressWarnings("unchecked")
        T t = (T) object;
        return t;
    }

    public Object getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Points the given wrapper at another object and returns it. */
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).object = object;
        return wrapper;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
