package app.flow;

import java.util.UUID;

/**
 * Initial values for rememberSaveable in the key screens, chosen by kind: the key filter (21), the
 * new key's name (22), its expiry choice, which starts at the first entry of
 * ModelScreens.expiryOptions, "长期有效" (23), the typed expiry (24), the submitting flag (25), a fresh
 * request id (26, a plain string), the pending operation id (27) and the vendor filter, which
 * starts at the "全部" entry (28).
 */
public final class StateFactory implements t6.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 21:
                return w0.b_2.u("");
            case 22:
                return w0.b_2.u("");
            case 23:
                return w0.b_2.u("长期有效");
            case 24:
                return w0.b_2.u("");
            case 25:
                return w0.b_2.u(Boolean.FALSE);
            case 26:
                return UUID.randomUUID().toString();
            case 27:
                return w0.b_2.u(null);
            case 28:
                return w0.b_2.u("全部");
            default:
                throw new IllegalStateException("no initial value of kind " + this.kind);
        }
    }
}
