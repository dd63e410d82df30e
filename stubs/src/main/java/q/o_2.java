package q;

/** Compose's DragEvent.DragDelta under its minified name: a is the packed delta. */
public final class o_2 {
    public final long a;

    public o_2(long delta) {
        this.a = delta;
    }
}
