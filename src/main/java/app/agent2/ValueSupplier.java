/*
 * Holds a kind code and a string key; a() passes the key to w0.b_2.u and returns the result, so
 * only the key affects the result.
 */
package app.agent2;

public final class ValueSupplier implements t6.a_2 {
    public final int kind;
    public final String key;

    public ValueSupplier(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    // Every kind builds the same value from the key.
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return w0.b_2.u(this.key);
            default:
                return w0.b_2.u(this.key);
        }
    }
}
