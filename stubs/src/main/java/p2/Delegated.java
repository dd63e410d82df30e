package p2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** The real SemanticsPropertiesKt.$$delegatedProperties, each property seen through a second KProperty name. */
final class Delegated {
    private Delegated() {
    }

    static <T> T[] properties(Class<T> type) {
        Object[] real;
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            real = (Object[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The library's array holds the KProperty objects themselves. Here every call builds a new
        // array of new views, each a proxy or a wrapper around one of them.
        T[] seen = (T[]) Array.newInstance(type, real.length);
        for (int i = 0; i < real.length; i++) {
            seen[i] = view(type, real[i]);
        }
        return seen;
    }

    /** The property as the given name: a proxy for an interface name, else the name's wrapper of it. */
    private static <T> T view(Class<T> type, Object property) {
        if (!type.isInterface()) {
            try {
                return type.getConstructor(kotlin.reflect.KProperty.class).newInstance(property);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type, w0.Real.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == w0.Real.class) {
                        return property;
                    }
                    try {
                        return method.invoke(property, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }
}
