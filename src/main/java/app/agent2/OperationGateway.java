/*
 * One two-argument callback whose behavior is chosen by caseIndex, fixed at construction. Case 0
 * forwards a JSONArray and continuation to ApiClient.applyJsonArray, and case 1 forwards a String
 * and continuation to AuthStore.applyText, each with the object in b_4 as receiver. Any other
 * index treats b_4 as an o.f0_2 node and its two arguments as the previous and current state. It
 * acts only when the node's q_3 is set and the boolean read from the state differs between them.
 */
package app.agent2;

import agent.AuthStore;
import org.json.JSONArray;

public final class OperationGateway extends u6.h_2 implements t6.e_2 {

    public final int caseIndex;

    public OperationGateway(int n, Object object, Class cls, String str, String str2, int i8, int i9, int i10) {
        super(n, object, cls, str, str2, i8, i9);
        this.caseIndex = i10;
    }

    @Override
    public final Object d(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                JSONArray jSONArray = (JSONArray) first;
                j6.c_2 continuation = (j6.c_2) second;
                return ApiClient.applyJsonArray((ApiClient) this.b_4, jSONArray, continuation);
            }
            case 1: {
                String str = (String) first;
                j6.c_2 continuation = (j6.c_2) second;
                return AuthStore.applyText((AuthStore) this.b_4, str, continuation);
            }
            default: {
                n1.s_2 previous = (n1.s_2) first;
                n1.s_2 current = (n1.s_2) second;
                o.f0_2 node = (o.f0_2) this.b_4;
                if (node.q_3) {
                    boolean flag = ((n1.t_2) current).b();
                    // only acts when the flag of the state actually changed
                    if (flag != ((n1.t_2) previous).b()) {
                        t6.c_2 onChanged = node.u;
                        if (onChanged != null) {
                            onChanged.e(flag);
                        }
                        // On a change to true, the node launches a coroutine, obtains a y.c0_2
                        // through h2.f_2.t, calls a() on it and keeps it in w. It then hands x to
                        // the listener only if x is present and its V0() reports q_3.
                        if (flag) {
                            e7.x_2.s(node.B0(), null, new b2.q0(node, null, 8), 3);
                            c7.g_2 holder = new c7.g_2(false);
                            h2.f_2.t(node, new d0.o_2(21, holder, node));
                            y.c0_2 subscription = (y.c0_2) holder.b;
                            if (subscription != null) {
                                subscription.a();
                            } else {
                                subscription = null;
                            }
                            node.w = subscription;
                            h2.g1_2 connection = node.x;
                            if (connection != null && connection.V0().q_3) {
                                o.g0_2 listener = node.R0();
                                if (listener != null) {
                                    listener.N0(node.x);
                                }
                            }
                        } else {
                            // On a change to false, the kept object gets b(), w is cleared and the
                            // listener receives null, mirroring the true branch.
                            y.c0_2 subscription = node.w;
                            if (subscription != null) {
                                subscription.b();
                            }
                            node.w = null;
                            o.g0_2 listener = node.R0();
                            if (listener != null) {
                                listener.N0(null);
                            }
                        }
                        h2.f_2.o(node);
                        s.j_2 poller = node.t;
                        // v holds the last s.d_2 sent to t that has not yet been followed by an
                        // s.e_2 wrapping it. Any such handle is closed first, so a change to true
                        // never leaves two open, and a change to false just closes it.
                        if (poller != null) {
                            if (flag) {
                                s.d_2 pending = node.v;
                                if (pending != null) {
                                    node.Q0(poller, new s.e_2(pending));
                                    node.v = null;
                                }
                                s.d_2 handle = new s.d_2();
                                node.Q0(poller, handle);
                                node.v = handle;
                            } else {
                                s.d_2 pending = node.v;
                                if (pending != null) {
                                    node.Q0(poller, new s.e_2(pending));
                                    node.v = null;
                                }
                            }
                        }
                    }
                }
                // Every path of the default case, including no change, returns f6.n_2.a.
                return f6.n_2.a;
            }
        }
    }
}
