package u7;

/**
 * The minifier's merged http2 Function0 class (kind picks the body); kind 0 tells the connection's
 * listener the merged settings held in the ref.
 */
public final class p_2 implements t6.a_2 {
    public final int kind;
    public final q_2 connection;
    public final c7.g_2 settings;

    public p_2(int kind, q_2 connection, c7.g_2 settings) {
        this.kind = kind;
        this.connection = connection;
        this.settings = settings;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                connection.a.a(connection, (c0_2) settings.b);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
