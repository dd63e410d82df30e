package q;

/** Compose's DragEvent.DragStarted under its minified name: a is the packed start point. */
public final class n_2 {
    public final long a;

    public n_2(long startPoint) {
        this.a = startPoint;
    }
}
