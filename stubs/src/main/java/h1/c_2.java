package h1;

/** A composition's tooling data under its minified name: a is the composition's composer. */
public final class c_2 {
    public final w0.r_2 a;

    public c_2(w0.r_2 a) {
        this.a = a;
    }
}
