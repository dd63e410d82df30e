package g6;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections.MapsKt under its minified name. Pairs may come as any of the Java names of
 * kotlin.Pair or as real Pairs; where the minified call puts the key first, the order is the
 * minified one.
 */
public final class t_2 {
    private t_2() {
    }

    private static kotlin.Pair[] pairs(Object[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = f6.Pair.toReal(pairs[i]);
        }
        return real;
    }

    /** getValue(map, key) */
    public static Object E(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** linkedMapOf(pairs) */
    public static LinkedHashMap F(Object... pairs) {
        return MapsKt.linkedMapOf(pairs(pairs));
    }

    /** mapOf(pairs) */
    public static Map G(Object... pairs) {
        return MapsKt.mapOf(pairs(pairs));
    }

    /** minus(map, key) */
    public static Map H(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /** minus(map, key) under its real name. */
    public static Map minus(Object key, Map map) {
        // This takes the key first, unlike the real MapsKt.minus, which takes the map first.
        return MapsKt.minus(map, key);
    }

    /** plus(map, map) */
    public static LinkedHashMap I(Map map, Object other) {
        return (LinkedHashMap) MapsKt.plus(map, (Map) other);
    }

    /** plus(map, pair) */
    public static Map J(Map map, Object pair) {
        return MapsKt.plus(map, f6.Pair.toReal(pair));
    }

    /** plus(map, pair) under its real name. */
    public static Map plus(Map map, Object pair) {
        return MapsKt.plus(map, f6.Pair.toReal(pair));
    }
}
