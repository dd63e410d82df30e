package d0;

/** Foundation's TextDragObserver under its minified name: real() is the library's observer it stands for. */
public interface w1_2 extends w0.Real {
}
