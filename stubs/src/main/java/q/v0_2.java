package q;

/** Compose's Orientation under its minified name: its constants, as the code compares them. */
public final class v0_2 {
    public static final gestures.Orientation Vertical = gestures.Orientation.Vertical;

    private v0_2() {
    }
}
