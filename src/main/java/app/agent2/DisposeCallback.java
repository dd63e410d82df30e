/*
 * Adapts a one-argument callback so that a() calls it with a null argument. Every branch of
 * variant makes that same call.
 */
package app.agent2;

public final class DisposeCallback implements w0.h0_2 {
    public final int variant;
    public final t6.c_2 callback;

    public DisposeCallback(t6.c_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(null);
                return;
            case 1:
                this.callback.invoke(null);
                return;
            case 2:
                this.callback.invoke(null);
                return;
            default:
                this.callback.invoke(null);
                return;
        }
    }
}
