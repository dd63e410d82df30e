package o1;

/** PLACEHOLDER (owned by another helper): Offset under its minified name, a the packed value. */
public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
