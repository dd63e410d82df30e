package u6;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its minified name; b_4 is the bound receiver.
 */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b_4;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b_4 = getBoundReceiver();
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b_4 = receiver;
    }

    /** The bound form with the extra int the minifier gave the merged constructor. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged) {
        // merged is ignored; Kotlin's FunctionReferenceImpl takes no such argument.
        this(arity, receiver, owner, name, signature, flags);
    }
}
