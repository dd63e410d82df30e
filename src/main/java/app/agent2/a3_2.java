package app.agent2;

/** Navigation actions merged by the minifier; kind 3 opens the API keys route. */
public final class a3_2 implements t6.a_2 {
    public final t6.c_2 onNavigate;
    public final int kind;

    public a3_2(t6.c_2 onNavigate, int kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
                this.onNavigate.e("keys");
                return f6.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
