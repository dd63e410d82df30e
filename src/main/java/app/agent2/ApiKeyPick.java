/*
 * Runs as a one-argument callback of the key picker. Kind 0 stores the chosen key id in keyState
 * and clears selection. Before that, it may clear modelState, so that a model picked under the
 * previous key is not carried over.
 */
package app.agent2;

/**
 * Picker changes merged by the minifier; kind 0 takes a chosen API key: the key is kept, and the model
 * and the key entry picked for the old key are dropped.
 */
public final class ApiKeyPick implements t6.c_2 {
    public final w0.z0_2 selection;
    public final w0.z0_2 keyState;
    public final w0.z0_2 modelState;
    public final int kind;

    public ApiKeyPick(w0.z0_2 selection, w0.z0_2 keyState, w0.z0_2 modelState, int kind) {
        this.selection = selection;
        this.keyState = keyState;
        this.modelState = modelState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object keyId) {
        switch (this.kind) {
            case 0:
                // The check has to run before keyState is overwritten at the next store, because
                // it reads the key that is still held.
                if (!u6.j_2.b(this.keyState.getValue(), keyId)) {
                    this.modelState.setValue(null);
                }
                this.keyState.setValue(keyId);
                this.selection.setValue(null);
                return f6.n_2.a;
            default:
                // Any kind without a case throws at once, naming the kind, instead of silently
                // doing nothing.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
