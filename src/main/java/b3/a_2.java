/*
 * Draws the question of a confirmation dialog from an action word and a ticket JSON object, both
 * captured at construction. The composer decides whether the body runs. When it runs, the title
 * and the ticket number are each read with a placeholder fallback and joined into one line of
 * text.
 */
package b3;

import org.json.JSONObject;

import app.agent2.AgentScreensKt;

/**
 * Composable bodies merged into one class, chosen by kind. Kind 10 is the question of the ticket
 * close/reopen dialog (its column, "$this$MutationDialog"): the action, the ticket's title and
 * number.
 */
public final class a_2 implements t6.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object scope, Object composerObject, Object changedObject) {
        u6.j_2.f("$this$MutationDialog", (u.u_2) scope);
        w0.r_2 composer = (w0.r_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        String action = (String) this.first;
        JSONObject ticket = (JSONObject) this.second;
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives false, while changed 17 or changed 0 gives true.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            String title = AgentScreensKt.readString("title", "待获取", ticket);
            String number = AgentScreensKt.readString("ticket_number", "待获取", ticket);
            s0.n9.b("确定" + action + "工单「" + title + "」（" + number + "）？", null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
