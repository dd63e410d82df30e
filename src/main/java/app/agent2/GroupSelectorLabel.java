/*
 * Builds the label text of the key editor's group button from the chosen group id and the group
 * row found for it. The text goes to s0.n9.b when composer.V returns true; otherwise composer.Y is
 * called. Only kind 1 is handled. The id is read from its holder on every composition, so the
 * label follows a new choice.
 */
package app.agent2;

import org.json.JSONObject;

/**
 * Kind 1: the key editor's group selector label. No group chosen means the key is granted models
 * directly; a chosen group shows its name, or its id while the group list has not found it.
 */
public final class GroupSelectorLabel implements t6.f_2 {
    public final int kind;
    public final JSONObject group;
    public final w0.z0_2 groupId;

    public GroupSelectorLabel(JSONObject group, w0.z0_2 groupId, int kind) {
        this.kind = kind;
        this.group = group;
        this.groupId = groupId;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.j_2.f("$this$OutlinedButton", scopeArg);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Three cases as examples: id "" gives 直接授权模型; id g1 with a row named Alpha
                    // gives 分组：Alpha; id g1 with no row gives 分组：g1（待核对）.
                    String id = (String) this.groupId.getValue();
                    String label;
                    if (id.length() == 0) {
                        label = "直接授权模型";
                    } else if (this.group != null) {
                        // The id is also the fallback for the name, so a row that has no usable
                        // name still shows the id.
                        label = "分组：" + AgentScreensKt.stringField("name", id, this.group);
                    } else {
                        label = "分组：" + id + "（待核对）";
                    }
                    s0.n9.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("GroupSelectorLabel kind " + this.kind);
        }
    }
}
