package jvm;

/** kotlin.jvm.internal.Ref.FloatRef under a second name: a box a lambda shares, read and written as value. */
public final class FloatRef implements java.io.Serializable {
    public float value;
}
