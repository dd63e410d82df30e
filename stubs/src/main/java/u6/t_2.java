package u6;

/** kotlin.jvm.internal.Ref.LongRef under its minified name: a box a lambda shares, read and written as a. */
public final class t_2 implements java.io.Serializable {
    /**
     * Unlike Kotlin's LongRef, toString() here is Object's, not the value.
     */
    public long a;
}
