package result;

import androidx.activity.result.contract.ActivityResultContract;

/** ActivityResultRegistry's CallbackAndContract under a second name: a result callback and its contract. */
public final class CallbackEntry {
    public final Object callback;
    public final ActivityResultContract contract;

    public CallbackEntry(Object callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
