package d0;

/** Foundation's TextDragObserver under its minified name: real() is the library's observer it stands for. */
public interface w1_2 extends w0.Real {

    /** onDrag(delta) on the library's observer, the delta packed. */
    default void e(long delta) {
        DragObservers.onDrag(real(), delta);
    }
}
