/*
 * A restart callback for usage composables: on each d call, kind 6 calls showDirectionToggle again
 * with the captured direction and onChange.
 */
package effects;

import app.agent2.UsageScreens;

/**
 * The restart lambda of a usage composable; kind picks which one. Kind 6 reruns
 * showDirectionToggle with the same direction and callback and the caller's flags.
 */
public final class RestartLambda implements t6.e_2 {
    public final int changed;
    public final int kind;
    public final String direction;
    public final functions.Callback1 onChange;

    public RestartLambda(int changed, int kind, String direction, functions.Callback1 onChange) {
        this.changed = changed;
        this.kind = kind;
        this.direction = direction;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (kind) {
            case 6: {
                runtime.ComposeContext composer = (runtime.ComposeContext) object;
                ((Integer) object2).intValue();
                // The captured flags, not the incoming ones, are passed to w0.b_2.B with the low
                // bit set; for example, changed 6 becomes 7.
                UsageScreens.showDirectionToggle(direction, onChange, composer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            }
            default:
                // Kinds other than 6 have no restart and throw.
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
