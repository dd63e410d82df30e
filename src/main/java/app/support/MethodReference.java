/*
 * Binds a no-argument method to a receiver as a function reference, and a() switches on kind to
 * call it. Only kind 10 is handled; other kinds throw when called.
 */
package app.support;

/**
 * Bound references to no-argument methods (R8 merged their classes into one); kind picks the
 * method called on the receiver: 10 is the text context menu data source's data().
 */
public final class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements t6.a_2 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver, owner, name
     * and signature for reflection and equality. Only kind selects the call.
     */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 10:
                return ((k0.e_2) this.receiver).data();
            default:
                throw new IllegalStateException("no reference of kind " + kind);
        }
    }
}
