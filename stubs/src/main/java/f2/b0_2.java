package f2;

/** An R8-merged lambda class of the layout package: a is the kind its callers switch on. */
public final class b0_2 {
    public final int a;

    public b0_2(int a) {
        this.a = a;
    }
}
