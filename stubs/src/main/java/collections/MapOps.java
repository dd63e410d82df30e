package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlin.collections.MapsKt under another name. */
public final class MapOps {
    private MapOps() {
    }

    /** plus(map, other) */
    public static LinkedHashMap plus(Map map, Map other) {
        return (LinkedHashMap) kotlin.collections.MapsKt.plus(map, other);
    }

    /** mapOf(vararg pairs) */
    public static Map mapOfPairs(Object[] pairs) {
        return g6.t_2.G(pairs);
    }
}
