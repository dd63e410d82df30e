/*
 * Forwards one value to a method on the receiver that the base class holds in b_4 and returns the
 * unit value. The receiver and the value are cast according to the kind. Kinds 2 and 3 go to the
 * ApiClient, and every other kind is handled as a draft update on a RemoteSessionController.
 */
package d0;

/**
 * References to controller methods, merged by R8 and chosen by kind: 2 changeEdition, 3
 * changeEnvironment, 4 edits the remote draft.
 */
public final class c2_2 extends u6.h_2 implements t6.c_2 {
    public final int kind;

    /**
     * The first seven arguments go to the base class unchanged, and only the kind is kept here.
     */
    public c2_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int i, int kind) {
        super(arity, receiver, owner, name, signature, flags, i);
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        switch (kind) {
            case 2:
                ((app.agent2.ApiClient) this.b_4).changeEdition((app.agent2.Edition) value);
                break;
            case 3:
                ((app.agent2.ApiClient) this.b_4).changeEnvironment((app.agent2.DeployStage) value);
                break;
            default:
                ((app.agent2.RemoteSessionController) this.b_4).updateDraft((String) value);
                break;
        }
        return f6.n_2.a;
    }
}
