/*
 * Adapts one callback signature to three targets chosen by kind. Kind 0 parses a JSON object into
 * an EngineMessage and hands it to a g7.c_2 target. Kind 1 forwards a number as a float to the
 * target's field a. Any other kind starts stylus handwriting, but only on SDK 34 or later.
 */
package app.agent2;

import android.os.Build;
import org.json.JSONObject;

public final class CallbackAdapter implements h7.g_2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int n, Object target) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object j(Object p0, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                JSONObject object = (JSONObject) p0;
                Object result = ((g7.c_2) this.target).a(continuation, new EngineMessage(EventParser.parse(object)));
                // A COROUTINE_SUSPENDED result is passed up unchanged so the caller suspends as
                // well; any other result is replaced by f6.n_2.a.
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.n_2.a : result;
            }
            case 1: {
                float value = ((Number) p0).floatValue();
                ((i2.i2_2) this.target).a.h(value);
                return f6.n_2.a;
            }
            default: {
                m0.k_2 handwritingTarget = (m0.k_2) this.target;
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingTarget.a().startStylusHandwriting(handwritingTarget.b);
                }
                return f6.n_2.a;
            }
        }
    }
}
