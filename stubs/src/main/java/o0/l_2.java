package o0;

/**
 * Foundation's MouseSelectionObserver under its minified name: a is onDrag(position,
 * adjustment), b onDragDone(), c onStart(position, adjustment, clickCount); positions packed.
 */
public interface l_2 {
    boolean a(long position, y_2 adjustment);

    void b();

    boolean c(long position, y_2 adjustment, int clickCount);
}
