package w0;

/**
 * Compose's Composer under its minified name: a composer that hands every call to the real
 * composer it wraps, so that it can be passed to real and Kotlin composables. S (inserting) and T
 * (the compound key hash) are fields the Java code reads.
 */
public abstract class r_2 implements androidx.compose.runtime.Composer {
    public boolean S;
    public long T;

    /** PLACEHOLDER (the runtime owner's wrapper of a real composer; dropped at merge). */
    public static r_2 of(androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("placeholder");
    }
}
