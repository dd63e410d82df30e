package app.io;

/** kotlin.io.CloseableKt (closeFinally) under another name, merged with BorderStroke (border). */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** BorderStroke(width.dp, color) */
    public static o.s_2 border(float width, long color) {
        return t5.b_2.a(width, color);
    }
}
