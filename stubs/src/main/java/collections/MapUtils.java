package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under another name. */
public final class MapUtils {
    private MapUtils() {
    }

    /** plus(map, pair) */
    public static Map plus(Map map, Object pair) {
        return MapsKt.plus(map, f6.Pair.toReal(pair));
    }

    /** plus(map, other) */
    public static Map plus(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    /** minus(map, key): the map without key's entry. */
    public static Map withEntry(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /** mapOf(vararg pairs) */
    public static Map mapOf(Object[] pairs) {
        return g6.t_2.G(pairs);
    }

    /** getValue(map, key) */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** toMap(pairs) */
    public static Map toMap(Iterable pairs) {
        java.util.ArrayList real = new java.util.ArrayList();
        for (Object pair : pairs) {
            real.add(f6.Pair.toReal(pair));
        }
        return MapsKt.toMap(real);
    }
}
