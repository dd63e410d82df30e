package o7;

import java.io.Closeable;
import okhttp3.internal.Util;

/** okhttp3.internal.Util under its minified name: a(closeable) is closeQuietly. */
public final class d_2 {
    private d_2() {
    }

    public static void a(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
