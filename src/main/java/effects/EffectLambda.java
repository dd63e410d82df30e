package effects;

import app.agent2.ApiClient;
import app.agent2.RemoteData;
import java.util.Map;
import org.json.JSONObject;

/**
 * Composable lambdas of the usage screens (composer, changed) that R8 merged into one class; kind
 * picks the body. 11 is the text of a usage record's detail dialog, 12 the status shown beside the
 * model picker (loading, or a reload after an error).
 */
public final class EffectLambda implements t6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d(Object object, Object object2) {
        runtime.ComposeContext composer = (runtime.ComposeContext) object;
        int changed = ((Integer) object2).intValue();
        switch (kind) {
            case 11:
                // first is the record, third the direction state (second, the app state, is not read).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UsageEffectsKt.RecordDetail((JSONObject) first, (runtime.MutableValue) third, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return f6.n_2.a;
            case 12:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UsageEffectsKt.ModelPickerStatus((RemoteData) first, (ApiClient) second, (Map) third, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no composable of kind " + kind);
        }
    }
}
