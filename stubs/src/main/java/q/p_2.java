package q;

/** Compose's DragEvent.DragStopped under its minified name: a is the packed velocity. */
public final class p_2 {
    public final long a;

    public p_2(long velocity) {
        this.a = velocity;
    }
}
