package snapshot;

/** PLACEHOLDER (owned by another helper): the shape this work package assumes. */
public class Snapshot implements w0.Real {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Object real() {
        return snapshot;
    }
}
