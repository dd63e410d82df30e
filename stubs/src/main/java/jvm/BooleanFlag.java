package jvm;

/** kotlin.jvm.internal.Ref.BooleanRef under a second name: a box a lambda shares, read and written as value. */
public final class BooleanFlag implements java.io.Serializable {
    public boolean value;
}
