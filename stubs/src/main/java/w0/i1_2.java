package w0;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** PLACEHOLDER for the mutable-state class of another package (dropped at merge). */
public class i1_2<T> extends androidx.compose.runtime.SnapshotMutableStateImpl<T> {
    public i1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
