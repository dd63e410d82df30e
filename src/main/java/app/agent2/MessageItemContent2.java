/*
 * Compose content for a message JSON object, with behaviour chosen by variant. Variants 0 and 1
 * hand the held object straight to AttachmentUi.renderSaveAttachment. Variant 2, set by the
 * three-argument constructor, renders the full message: a sender label, the body, a local
 * timestamp and then each distinct attachment. Each attachment goes through the same
 * renderSaveAttachment.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class MessageItemContent2 implements t6.e_2 {
    /**
     * 0 and 1 come from the five-argument constructor's last argument. Any other value, including
     * the 2 set by the three-argument constructor, takes the default branch.
     */
    public final int variant;

    public final MobileState mobileState;

    public final ApiClient accountSession;

    public final JSONObject message;

    public MessageItemContent2(MobileState mobileState, ApiClient accountSession, JSONObject message, int i, int variant) {
        this.variant = variant;
        this.mobileState = mobileState;
        this.accountSession = accountSession;
        this.message = message;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                w0.r_2 composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                AttachmentUi.renderSaveAttachment(this.mobileState, this.accountSession, this.message, composer, w0.b_2.B(1));
                return f6.n_2.a;
            case 1:
                w0.r_2 composer2 = (w0.r_2) obj;
                ((Number) obj2).intValue();
                AttachmentUi.renderSaveAttachment(this.mobileState, this.accountSession, this.message, composer2, w0.b_2.B(1));
                return f6.n_2.a;
            default:
                w0.r_2 composer3 = (w0.r_2) obj;
                int flags = ((Number) obj2).intValue();
                if (composer3.V(flags & 1, (flags & 3) != 2)) {
                    i1.r_2 padded = androidx.compose.foundation.layout.a_2.l(i1.o_2.a, 16);
                    u.t_2 layout = u.s_2.a(u.j_2.g(10), i1.c_2.p, composer3, 6);
                    int keyHash = Long.hashCode(composer3.T);
                    w0.o1_2 localMap = composer3.l();
                    i1.r_2 materialized = i1.a_2.c(padded, composer3);
                    composer3.h0();
                    if (composer3.S) {
                        composer3.k(h2.j_2.b);
                    } else {
                        composer3.r0();
                    }
                    w0.b_2.y(layout, h2.j_2.f, composer3);
                    w0.b_2.y(localMap, h2.j_2.e, composer3);
                    h2.h_2 keyHashSetter = h2.j_2.g;
                    // The key hash is written only when S is set or the value from Q differs from
                    // keyHash, so an unchanged hash causes no write.
                    if (composer3.S || !u6.j_2.b(composer3.Q(), Integer.valueOf(keyHash))) {
                        ComposeRuntime.updateCompositeKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer3);
                    JSONObject message = this.message;
                    String actorId = AgentScreensKt.optString("actor_id", "", message);
                    JSONObject account = this.mobileState.account;
                    // isMine requires actor_id to equal the id of mobileState.account. When
                    // account is null, actorId is compared with null.
                    boolean isMine = u6.j_2.b(actorId, account != null ? AgentScreensKt.getId(account) : null);
                    s0.n9.b(isMine ? "我" : "客服", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer3.j(s0.aa.a)).m, composer3, 0, 0, 131070);
                    // A missing body falls back to "消息内容不可用", and a missing created_at falls back
                    // to "待获取" before formatTimestampLocal. The sender and timestamp lines pass
                    // fields m and l of the s0.z9 read from s0.aa.a, whereas the body passes null
                    // there.
                    s0.n9.b(AgentScreensKt.optString("body", "消息内容不可用", message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    s0.n9.b(AgentScreensKt.formatTimestampLocal(AgentScreensKt.optString("created_at", "待获取", message)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer3.j(s0.aa.a)).l, composer3, 0, 0, 131070);
                    JSONArray attachments = message.optJSONArray("attachments");
                    // A null or empty array skips the list. Each branch calls e0 with its own
                    // constant, and the q(false) after the if pairs with whichever branch ran.
                    if (attachments == null || attachments.length() <= 0) {
                        composer3.e0(1511187470);
                    } else {
                        composer3.e0(1523979744);
                        Iterable attachmentItems = AgentScreensKt.toJsonObjectList(attachments);
                        // Keeps the first attachment for each id in original order. HashSet.add
                        // returns false for a repeat, so ids [a, b, a] give [a, b], and the ids
                        // passed to c0 below are distinct.
                        HashSet seenIds = new HashSet();
                        ArrayList uniqueAttachments = new ArrayList();
                        Iterator it = attachmentItems.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (seenIds.add(AgentScreensKt.getId((JSONObject) next))) {
                                uniqueAttachments.add(next);
                            }
                        }
                        Iterator it2 = uniqueAttachments.iterator();
                        while (it2.hasNext()) {
                            JSONObject attachment = (JSONObject) it2.next();
                            // Each c0 call with the attachment id is matched by q(false) after
                            // rendering. renderSaveAttachment gets flags 0 here, unlike the B(1)
                            // used by variants 0 and 1.
                            composer3.c0(1802279368, AgentScreensKt.getId(attachment));
                            AttachmentUi.renderSaveAttachment(this.mobileState, this.accountSession, attachment, composer3, 0);
                            composer3.q(false);
                        }
                    }
                    composer3.q(false);
                    composer3.q(true);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
        }
    }

    public MessageItemContent2(JSONObject message, MobileState mobileState, ApiClient accountSession) {
        this.variant = 2;
        this.message = message;
        this.mobileState = mobileState;
        this.accountSession = accountSession;
    }
}
