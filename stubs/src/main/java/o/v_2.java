package o;

/** Foundation's clickable constants under a minified name: a, the tap indication delay in milliseconds. */
public final class v_2 {
    public static final long a = androidx.compose.foundation.Clickable_androidKt.getTapIndicationDelay();

    private v_2() {
    }
}
