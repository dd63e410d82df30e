package refs;

/** kotlin.jvm.internal.Ref.ObjectRef under a second name: a box a lambda shares, read and written as value. */
public final class ObjectBox implements java.io.Serializable {
    public Object value;
}
