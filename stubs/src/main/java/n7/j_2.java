package n7;

import okhttp3.Dns;

/** okhttp3.Dns under its minified name: a is Dns.SYSTEM. */
public final class j_2 {
    public static final Dns a = Dns.SYSTEM;

    private j_2() {
    }
}
