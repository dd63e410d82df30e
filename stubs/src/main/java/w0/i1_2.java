package w0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The state mutableStateOf() makes (ParcelableSnapshotMutableState) under its minified name: a
 * real snapshot mutable state (it extends the runtime's SnapshotMutableStateImpl), which answers
 * to every name of the MutableState type.
 */
public class i1_2<T> extends SnapshotMutableStateImpl<T> implements runtime.MutableState<T>, state.MutableState<T>,
        runtime.MutableValue<T>, values.MutableValue<T>, app.runtime.MutableState<T>, runtime.MutableKeyValue<T> {
    public i1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
