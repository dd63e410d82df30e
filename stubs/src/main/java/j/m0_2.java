package j;

import java.util.Map;

/**
 * A MutableScatterMap under its minified name, as the saveable state holder uses it (its
 * registry holders by key): a view of the real holder's map. b(key) is contains, m(key, value)
 * set.
 */
public final class m0_2 implements w0.Real {
    public final Map real;

    public m0_2(Map real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public boolean b(Object key) {
        return real.containsKey(key);
    }

    public void m(Object key, Object value) {
        real.put(key, w0.Real.of(value));
    }
}
