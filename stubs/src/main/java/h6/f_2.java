package h6;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

/**
 * kotlin.collections.builders.MapBuilder (what buildMap fills) under its minified name: a map
 * that hands every call to the real builder it wraps; build() makes it read-only.
 */
public class f_2 extends AbstractMap implements w0.Real {
    public final MapBuilder real;

    public f_2(int initialCapacity) {
        this.real = new MapBuilder(initialCapacity);
    }

    public f_2(MapBuilder real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public Map build() {
        return real.build();
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        real.putAll(map);
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Set entrySet() {
        return real.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(w0.Real.of(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
