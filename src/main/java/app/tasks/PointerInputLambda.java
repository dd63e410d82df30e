/*
 * Adapts four pointer-input gesture routines to PointerInputEventHandler, chosen by kind. Each
 * branch builds its gesture block from the scope and its two captured objects, then runs a
 * suspending call with the given continuation. Kind 2 also reads configuration from the node
 * behind the scope before starting its detector.
 */
package app.tasks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind picks the gesture branch, and first and second must match that branch's casts.
     */
    public PointerInputLambda(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                SelectionManager manager = (SelectionManager) this.first;
                o0.n1_2 state = (o0.n1_2) this.second;
                Object result = e7.x_2.f(new d0.t0_2(new b2.b0_2(scope), manager, state, null), continuation);
                // A suspended call must hand the COROUTINE_SUSPENDED marker back so the coroutine
                // resumes later. Any completed result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Function1 handler = (Function1) this.first;
                ArrayList points = (ArrayList) this.second;
                Object result = q.g2_2.e(scope, null, new c.e_2(handler, scope, points, 19), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                // Assumes the scope is also a b2.r0_2, otherwise the cast throws. Its
                // configuration is wrapped in c6.i_2 and passed to the detector.
                b2.r0_2 node = (b2.r0_2) scope;
                node.getClass();
                i2.x2_2 configuration = h2.f_2.x(node).C;
                c6.i_2 holder = new c6.i_2(configuration);
                o0.l_2 layout = (o0.l_2) this.second;
                SelectionManager manager = (SelectionManager) this.first;
                Object result = q.h2_2.c(scope, new l0.a_2(layout, holder, manager, null), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                o0.t0_2 target = (o0.t0_2) this.first;
                o0.d0_2 dragState = (o0.d0_2) this.second;
                // The default branch serves every kind other than 0 to 2 and passes the constant 1
                // to DragGestureBlock.
                Object result = q.h2_2.c(scope, new DragGestureBlock(target, dragState, null, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * Kind 2 constructor. layout is stored in second and manager in first, matching case 2.
     */
    public PointerInputLambda(o0.l_2 layout, SelectionManager manager) {
        this.kind = 2;
        this.second = layout;
        this.first = manager;
    }
}
