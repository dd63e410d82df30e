package f1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

/**
 * SaveableHolder (what rememberSaveable remembers) under its minified name: a view of the real
 * holder, which is private to the runtime, so its fields are reached by reflection. a is the
 * saver, b the registry, c the key, d the value, h the inputs and i the registry entry; they are
 * read afresh after b(), and what the code wrote into them becomes the holder's when b() runs.
 */
public final class c_2 implements w0.Real {
    private static final Class<?> HOLDER = w0.Reflect.classOf("androidx.compose.runtime.saveable.SaveableHolder");

    public final Object real;
    /** saver */
    public k_2 a;
    /** registry */
    public g_2 b;
    /** key */
    public String c;
    /** value */
    public Object d;
    /** inputs */
    public Object[] h;
    /** entry */
    public f_2 i;

    public c_2(Object real) {
        this.real = HOLDER.cast(real);
        pull();
    }

    @Override
    public Object real() {
        return real;
    }

    private void pull() {
        a = k_2.of((Saver<Object, Object>) w0.Reflect.get(real, "saver"));
        b = g_2.of((SaveableStateRegistry) w0.Reflect.get(real, "registry"));
        c = (String) w0.Reflect.get(real, "key");
        d = w0.Reflect.get(real, "value");
        h = (Object[]) w0.Reflect.get(real, "inputs");
        i = f_2.of((SaveableStateRegistry.Entry) w0.Reflect.get(real, "entry"));
    }

    private void push() {
        w0.Reflect.set(real, "saver", w0.Real.of(a));
        w0.Reflect.set(real, "registry", w0.Real.of(b));
        w0.Reflect.set(real, "key", c);
        w0.Reflect.set(real, "value", d);
        w0.Reflect.set(real, "inputs", h);
        w0.Reflect.set(real, "entry", w0.Real.of(i));
    }

    /** register(): registers the value provider under the key with the registry. */
    public void b() {
        push();
        w0.Reflect.call(w0.Reflect.method(HOLDER, "register"), real);
        pull();
    }
}
