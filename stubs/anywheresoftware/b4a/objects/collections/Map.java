// Stand-in for B4A's Map: a wrapper over an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    /** The value of the key, or null when the key is missing. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }
}
