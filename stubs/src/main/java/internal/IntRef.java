package internal;

/** kotlin.jvm.internal.Ref.IntRef under a second name: a box a lambda shares, read and written as value. */
public final class IntRef implements java.io.Serializable {
    /**
     * Kotlin's Ref.IntRef names this field element and overrides toString.
     */
    public int value;
}
