package g6;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its minified name. */
public final class k_2 {
    private k_2() {
    }

    /** copyOfRange(array, fromIndex, toIndex) */
    public static byte[] J(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** fill(array, 0): every byte zeroed */
    public static void M(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** fill(array, null) */
    public static void O(Object[] array) {
        ArraysKt.fill(array, null, 0, array.length);
    }

    /** toList(array) */
    public static List z(Object[] array) {
        return ArraysKt.toList(array);
    }
}
