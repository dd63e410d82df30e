/*
 * Composes the label of an image button for kind 1. It reads the image JSON held in value and
 * builds either the unavailable text or a view label carrying the image's name; any other kind
 * throws IllegalStateException.
 */
package app.tasks;

import org.json.JSONObject;

/**
 * Button content by kind. Kind 1 labels an image attached to a remote message: its name, or a
 * fixed text while the computer holds no readable copy of it (image is null).
 */
public final class ContentLambda implements t6.f_2 {
    public final int kind;
    public final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object scope, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 1: {
                u.g1_2 rowScope = (u.g1_2) scope;
                w0.r_2 composer = (w0.r_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                u6.j_2.f("$this$TextButton", rowScope);
                if (!composer.V(changed & 1, (changed & 17) != 16)) {
                    composer.Y();
                } else {
                    // value must be a JSONObject or null; a null value selects the unavailable
                    // text, and any other type fails at this cast.
                    JSONObject image = (JSONObject) this.value;
                    // If jsonString yields the empty default, the label ends in the separating
                    // space, "查看图片 ", and the trim below cuts it to "查看图片".
                    String label = image == null ? "图片不可用" : "查看图片 " + app.agent2.ApiUtils.jsonString("name", "", image);
                    s0.n9.b(label.trim(), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 241662);
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("ContentLambda kind " + this.kind);
        }
    }
}
