package g6;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt__MapsJVMKt under its minified name. */
public final class u_2 {
    private u_2() {
    }

    /** build(builder): the builder, now read-only. */
    public static h6.f_2 A(h6.f_2 builder) {
        builder.build();
        return builder;
    }

    /** mapCapacity(expectedSize) */
    public static int B(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map C(Object pair) {
        return MapsKt.mapOf(f6.Pair.toReal(pair));
    }
}
