package u6;

/** kotlin.jvm.internal.Ref.FloatRef under its minified name: a box a lambda shares, read and written as a. */
public final class r_2 implements java.io.Serializable {
    /**
     * Unlike Kotlin's FloatRef, toString() here is Object's, not the value.
     */
    public float a;
}
