package app.agent2;

import org.json.JSONObject;

/** The sharing dialog of an own private model, under the name the model row opens it by. */
public abstract class ModelSharingSheet extends ModelSharingDialog {
    public static final void show(int flag, ApiClient actions, MobileState state, JSONObject row, t6.a_2 onDismiss,
            w0.r_2 composer) {
        showModelSharing(flag, actions, state, row, onDismiss, composer);
    }
}
