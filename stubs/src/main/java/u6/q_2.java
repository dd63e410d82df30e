package u6;

/** kotlin.jvm.internal.Ref.BooleanRef under its minified name: a box a lambda shares, read and written as a. */
public final class q_2 implements java.io.Serializable {
    /**
     * Unlike Kotlin's BooleanRef, toString() here is Object's and does not print the value.
     */
    public boolean a;

    /** The minifier gave the constructor an int; the flag starts false, as in BooleanRef(). */
    public q_2(int merged) {
        this.a = false;
    }
}
