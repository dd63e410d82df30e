package g1;

/** PLACEHOLDER (owned by another helper): a Snapshot wrapper, with the public constructor over the real one. */
public class g_2 implements w0.Real {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    public g_2(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
