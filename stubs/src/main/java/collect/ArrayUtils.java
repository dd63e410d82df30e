package collect;

/** kotlin.collections.ArraysKt under another name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** fill(array, 0): overwrites the bytes with zeros. */
    public static void wipe(byte[] array) {
        kotlin.collections.ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex) with its default mask. */
    public static byte[] copy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyOfRange(array, fromIndex, toIndex) */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
