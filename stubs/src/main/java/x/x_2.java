package x;

/** A lazy layout's nested prefetch child under its minified name: a is the receiver it prefetches in. */
public final class x_2 {
    public final w.a_2 a;

    public x_2(w.a_2 a) {
        this.a = a;
    }
}
