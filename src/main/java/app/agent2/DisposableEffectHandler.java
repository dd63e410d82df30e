/*
 * Implements t6.c_2 with four behaviours chosen by kind; the constructor stores its first argument
 * in callback and its second in state. Kinds 0, 1 and 3 pass the callback either a setter built
 * over state or null, then return a DisposeCallback holding the same callback and the kind. Kind 2
 * writes an incoming string into state and then forwards it to the callback.
 */
package app.agent2;

public final class DisposableEffectHandler implements t6.c_2 {
    public final int kind;
    public final t6.c_2 callback; // shared by all kinds
    public final w0.z0_2 state;

    public DisposableEffectHandler(t6.c_2 effect, w0.z0_2 callback, int kind) {
        this.kind = kind;
        this.callback = effect;
        this.state = callback;
    }

    @Override
    public final Object e(Object state) {
        switch (this.kind) {
            case 0 -> {
                w0.i0_2 $this$DisposableEffect = (w0.i0_2) state;
                u6.j_2.f("$this$DisposableEffect", $this$DisposableEffect);
                w0.z0_2 valueState = this.state;
                // A null string makes the callback receive null instead of a StateSetterAction
                // with tag 14.
                StateSetterAction stateCallback = ((String) valueState.getValue()) == null ? null : new StateSetterAction(valueState, 14);
                t6.c_2 handler = this.callback;
                handler.e(stateCallback);
                return new DisposeCallback(handler, 0);
            }
            case 1 -> {
                w0.i0_2 $this$DisposableEffect = (w0.i0_2) state;
                u6.j_2.f("$this$DisposableEffect", $this$DisposableEffect);
                w0.z0_2 valueState2 = this.state;
                // Same as kind 0, but the non-null case builds a DefaultValueSetter with tag 25.
                DefaultValueSetter defaultValueSetter = ((String) valueState2.getValue()) == null ? null : new DefaultValueSetter(valueState2, 25);
                t6.c_2 handler2 = this.callback;
                handler2.e(defaultValueSetter);
                return new DisposeCallback(handler2, 1);
            }
            case 2 -> {
                String it = (String) state;
                u6.j_2.f("it", it);
                // State is written before the callback runs, so the new value is already in place
                // when the callback is invoked.
                this.state.setValue(it);
                this.callback.e(it);
                return f6.n_2.a;
            }
            default -> {
                w0.i0_2 $this$DisposableEffect = (w0.i0_2) state;
                u6.j_2.f("$this$DisposableEffect", $this$DisposableEffect);
                w0.z0_2 valueState3 = this.state;
                // Kind 3 chooses null by passing the value to c7.i_2.a0 rather than by a null
                // check.
                StateSetterAction stateSetterAction = (c7.i_2.a0((String) valueState3.getValue())) ? null : new StateSetterAction(valueState3, 14);
                t6.c_2 handler3 = this.callback;
                handler3.e(stateSetterAction);
                return new DisposeCallback(handler3, 3);
            }
        }
    }
}
