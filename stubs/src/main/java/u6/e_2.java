package u6;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Set;

/**
 * kotlin.jvm.internal.ClassReference (a KClass) under its minified name: wraps the real KClass; a
 * is its Java class and b the Kotlin names of Java class names (the stdlib's own lookup).
 */
public final class e_2 implements w0.Real {
    public static final java.util.Map b = new KotlinNames();

    public final Class a;
    private final kotlin.reflect.KClass real;

    public e_2(kotlin.reflect.KClass real) {
        this.real = real;
        this.a = kotlin.jvm.JvmClassMappingKt.getJavaClass(real);
    }

    @Override
    public kotlin.reflect.KClass real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && real.equals(((e_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** The stdlib keeps this table as a lookup (ClassReference.classFqNameOf); get() asks it. */
    private static final class KotlinNames extends AbstractMap<String, String> {
        private final Method lookup;

        KotlinNames() {
            try {
                lookup = kotlin.jvm.internal.ClassReference.Companion.getClass()
                        .getDeclaredMethod("classFqNameOf", String.class);
                lookup.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String get(Object javaName) {
            if (!(javaName instanceof String)) {
                return null;
            }
            try {
                return (String) lookup.invoke(kotlin.jvm.internal.ClassReference.Companion, javaName);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean containsKey(Object javaName) {
            return get(javaName) != null;
        }

        /**
         * AbstractMap builds size(), isEmpty(), keySet() and values() on entrySet(), so all of
         * them throw here, while the stdlib's own class-name table is an ordinary map. Only get()
         * and containsKey() work.
         */
        @Override
        public Set<Entry<String, String>> entrySet() {
            throw new UnsupportedOperationException("the Kotlin class names are a lookup, not a list");
        }
    }
}
