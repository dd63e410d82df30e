/*
 * Runs the cleanup of a disposable effect, chosen by kind. Each instance is built with a kind and
 * the two objects that kind needs, and a() casts first and second back to those types. Objects of
 * the wrong types for a kind therefore fail only at disposal, when a() runs. The two-argument
 * constructor ties a pending upload and its state to kind 4.
 */
package app.tasks;

import app.agent2.ClosableRegistry;
import app.agent2.PendingUpload;
import app.agent2.TimedFlag;

/**
 * What the disposable effects of ActionHandler undo when they leave the composition, chosen by
 * kind: 0 a press still held is cancelled on its interaction source, 2 the text file pick under way
 * is dropped and the granted documents are closed, 3 the lifecycle observer is removed, 4 (the
 * two-argument form) the image request is no longer wanted, 7 the infinite transition's animation
 * is removed, 8 the child transition is removed from its parent.
 */
public final class DisposableHandle implements w0.h0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DisposableHandle(PendingUpload request, w0.z0_2 requestState) {
        this(4, request, requestState);
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                w0.z0_2 pressState = (w0.z0_2) this.first;
                s.j_2 source = (s.j_2) this.second;
                s.l_2 press = (s.l_2) pressState.getValue();
                // A null value means the press has already ended, so nothing is emitted and the
                // state is left as it is.
                if (press != null) {
                    source.tryEmit(new s.k_2(press));
                    // Clearing the state after the emit means a second dispose finds null and
                    // emits no second cancel for the same press.
                    pressState.setValue(null);
                }
                return;
            }
            case 2: {
                TimedFlag pick = (TimedFlag) this.first;
                ClosableRegistry registry = (ClosableRegistry) this.second;
                // A result that arrives after the screen left finds the pick disabled.
                pick.enabled = false;
                registry.closeAll();
                return;
            }
            case 3:
                ((androidx.lifecycle.v_2) this.first).f((androidx.lifecycle.LifecycleObserver) this.second);
                return;
            case 4: {
                PendingUpload request = (PendingUpload) this.first;
                w0.z0_2 requestState = (w0.z0_2) this.second;
                // pending is cleared even when the state already holds a different request.
                request.pending = false;
                // The reference comparison clears the state only while it still holds this very
                // request, so a newer request stored after it survives.
                if (requestState.getValue() == request) {
                    requestState.setValue(null);
                }
                return;
            }
            case 7: {
                m.f0_2 transition = (m.f0_2) this.first;
                transition.transition.removeAnimation$animation_core_release(
                        (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) w0.Real.of(this.second));
                return;
            }
            case 8: {
                m.i1_2 parent = (m.i1_2) this.first;
                parent.transition.removeTransition$animation_core_release(
                        (androidx.compose.animation.core.Transition) w0.Real.of(this.second));
                return;
            }
            default:
                // Kinds 1, 5 and 6 have no case here and throw like any other unknown kind.
                throw new IllegalStateException("DisposableHandle kind " + this.kind);
        }
    }
}
