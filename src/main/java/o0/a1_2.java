/*
 * A static helper that only forwards to z0_2.isSelectableDate, and its private constructor keeps
 * it from being instantiated.
 */
package o0;

/** Material3's date picker helpers under a minified name. */
public final class a1_2 {
    private a1_2() {
    }

    /** Whether the state lets the date (UTC milliseconds) be picked. */
    public static boolean a(z0_2 state, long utcTimeMillis) {
        return state.isSelectableDate(utcTimeMillis);
    }
}
