package o0;

/**
 * Foundation's SelectionManager (of a SelectionContainer) under its minified name: i is whether
 * the container is in touch mode, w its text toolbar state.
 */
public abstract class t0_2 {
    public androidx.compose.runtime.MutableState i;
    public Object w;

    /** The anchor's selectable, or null. */
    public abstract n_2 d(w_2 anchor);

    /** The selected text and its range, or null without a selection. */
    public abstract f6.g_2 e();

    /** The handle being dragged, or null. */
    public abstract d0.x0_2 f();

    /** The current selection, or null. */
    public abstract x_2 g();

    /** Whether the container has focus. */
    public abstract boolean h();

    /** The start handle's position, packed, or the unspecified offset. */
    public abstract long startHandlePosition();

    /** The end handle's position, packed, or the unspecified offset. */
    public abstract long endHandlePosition();

    /** The magnifier's centre for the anchor's handle, packed, given the magnifier's packed size. */
    public abstract long magnifierCenter(long magnifierSize, w_2 anchor);

    /** The drag observer of the start or end handle. */
    public abstract d0.w1_2 handleDragObserver(boolean isStartHandle);
}
