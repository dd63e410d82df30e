package scrolling;

/** Foundation's text Handle under a second name: Cursor is the real cursor handle. */
public final class Handle {
    public static final androidx.compose.foundation.text.Handle Cursor = androidx.compose.foundation.text.Handle.Cursor;

    private Handle() {
    }
}
