package refs;

/** kotlin.jvm.internal.Ref.ObjectRef under a second name: a box a lambda shares, read and written as value. */
public final class ObjectHolder implements java.io.Serializable {
    public Object value;

    /** The minifier gave the constructor a boolean; the box starts empty, as in ObjectRef(). */
    public ObjectHolder(boolean merged) {
        this.value = null;
    }
}
