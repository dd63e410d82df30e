/*
 * Holds the captured arguments of one of two composable bodies, and the constructor used decides
 * which one d runs. The seven-argument constructor sets branch 0. That body draws a laid-out node
 * only while no AuthMode is set, holding either the agent header, titled from the current session
 * or chat, or the edition screen. The eight-argument constructor sets branch 1, which passes its
 * captured values on to s0.s2_2.m. Both branches reuse the generic fields first to fourth with
 * different types, so the casts in d must match the constructor that built the object.
 */
package app.agent2;

import java.util.Iterator;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class ChatContentLambda implements t6.e_2 {
    /**
     * Either 0 or 1, fixed by the constructor, and read by d to pick the body.
     */
    public final int branch;
    public final Object first;
    public final boolean flag;
    public final t6.a_2 callback;
    public final Object second;
    public final boolean option;
    public final Object third;
    public final Object fourth;

    public ChatContentLambda(AuthMode authKey, boolean z, t6.a_2 function0, Edition edition, boolean z2, w0.q2_2 agentState, w0.z0_2 mobileState) {
        this.branch = 0;
        this.first = authKey;
        this.flag = z;
        this.callback = function0;
        this.second = edition;
        this.option = z2;
        this.third = agentState;
        this.fourth = mobileState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                AuthMode authKey = (AuthMode) this.first;
                Edition edition = (Edition) this.second;
                w0.q2_2 agentState = (w0.q2_2) this.third;
                w0.q2_2 mobileState = (w0.z0_2) this.fourth;
                w0.r_2 composer = (w0.r_2) obj;
                // composer.V gets the low bit and whether the low two bits differ from 2. When it
                // returns false, the body is skipped and composer.Y runs instead.
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A non-null AuthMode only opens and closes an empty group with its own key,
                    // so the header or edition screen appears only when authKey is null.
                    if (authKey == null) {
                        composer.e0(1747978376);
                        u.q1_2 layoutElement = new u.q1_2(1);
                        i1.r_2 modifier = i1.a_2.a(i1.o_2.a, layoutElement);
                        u.t_2 measurePolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                        // keyHash is read before the node is emitted. It is compared with the
                        // remembered value below, so the hash update runs only on a new node or
                        // when the stored hash differs.
                        int keyHash = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 materialized = i1.a_2.c(modifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        // composer.S picks between creating a new node through nodeFactory and
                        // reusing the current one through r0.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // The measure policy, local map, key hash and modifier are written into
                        // the node through the h2.j_2 setters, in this order.
                        w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 keyHashSetter = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            ComposeRuntime.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        boolean z = this.flag;
                        t6.a_2 function0 = this.callback;
                        // When flag is set the agent header is drawn; otherwise the edition screen
                        // gets option and the same callback.
                        if (z) {
                            composer.e0(1755931223);
                            String executor = ((SessionState2) agentState.getValue()).executor;
                            // The title defaults to the literal string. For executor "alrevik" it
                            // comes from the provider of the turn that g6.l_2.L picks from the
                            // chat messages, passed through c7.i_2.n0 with 48.
                            boolean isNew = u6.j_2.b(((SessionState2) agentState.getValue()).executor, "alrevik");
                            // Default title, kept when no prompt or user text is found.
                            String str = "\u65b0\u7684\u5bf9\u8bdd";
                            if (isNew) {
                                ConversationTurn turn = (ConversationTurn) g6.l_2.L(((MobileState) mobileState.getValue()).chat.turns);
                                if (turn != null) {
                                    str = c7.i_2.n0(48, turn.prompt);
                                }
                            } else {
                                RemoteSession remoteSession = ((SessionState2) agentState.getValue()).findCurrentSession();
                                if (remoteSession != null) {
                                    // Walks the session turns in order and stops at the first
                                    // JSONObject whose role is "user". found ends null when none
                                    // matches, which leaves the default title.
                                    Iterator iterator = ((Iterable) remoteSession.turns).iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!u6.j_2.b(AgentScreensKt.optString("role", "", (JSONObject) found), "user"));
                                    JSONObject userTurn = (JSONObject) found;
                                    if (userTurn != null) {
                                        String text = AgentScreensKt.optString("text", "", userTurn);
                                        if (text != null) {
                                            str = c7.i_2.n0(48, text);
                                        }
                                    }
                                }
                            }
                            AgentScreensKt.AgentHeader(executor, str, function0, composer, 0);
                            composer.q(false);
                        } else {
                            composer.e0(1755941302);
                            AgentHistoryScreen.EditionScreen(edition, this.option, function0, composer, 0);
                            composer.q(false);
                        }
                        // q(true) ends the node started by h0. The q(false) after it closes the
                        // group opened by e0(1747978376), or by e0(-1656282589) when authKey is
                        // set.
                        composer.q(true);
                    } else {
                        composer.e0(-1656282589);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                String str2 = (String) this.first;
                i1.r_2 modifier2 = (i1.r_2) this.second;
                String str3 = (String) this.third;
                s0.n1_2 n1_2 = (s0.n1_2) this.fourth;
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w0.b_2.B(49);
                s0.s2_2.m(str2, modifier2, this.flag, this.option, this.callback, str3, n1_2, composer, changedFlags);
                return f6.n_2.a;
            }
        }
    }

    /**
     * Sets branch 1. d passes the values on in the order str, modifier, z, z2, function0, str2,
     * n1_2.
     */
    public ChatContentLambda(String str, i1.r_2 modifier, boolean z, boolean z2, t6.a_2 function0, String str2, s0.n1_2 n1_2, int i) {
        this.branch = 1;
        this.first = str;
        this.second = modifier;
        this.flag = z;
        this.option = z2;
        this.callback = function0;
        this.third = str2;
        this.fourth = n1_2;
    }
}
