package collections;

import java.util.Map;

/** kotlin.collections.MapsKt under another name. */
public final class Maps {
    private Maps() {
    }

    /** mapOf(pair) */
    public static Map mapOf(Object pair) {
        return kotlin.collections.MapsKt.mapOf(f6.Pair.toReal(pair));
    }

    /** mapCapacity(expectedSize) */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** build(builder): the builder, now read-only. */
    public static builders.ParamMap readOnly(builders.ParamMap builder) {
        builder.build();
        return builder;
    }
}
