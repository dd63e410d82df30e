/*
 * Visitor over parsed nodes. A and B call h on every node they reach, and C calls h only when the
 * node's destination fails isPublicHttpsUrl.
 */
package app.agent2;

// Removes some node kinds outright and neutralizes destinations that fail isPublicHttpsUrl.
public final class MessageVisitor extends y4.a_2 {
    @Override
    public final void A(m8.l_2 node) {
        node.h();
    }

    @Override
    public final void B(m8.m_2 node) {
        node.h();
    }

    @Override
    public final void C(m8.n_2 node) {
        String destination = node.g;
        u6.j_2.e("getDestination(...)", destination);
        if (!AgentScreensKt.isPublicHttpsUrl(destination)) {
            node.h();
        }
    }

    @Override
    public final void E(m8.p_2 node) {
        String destination = node.g;
        u6.j_2.e("getDestination(...)", destination);
        if (!AgentScreensKt.isPublicHttpsUrl(destination)) {
            // Unlike C, E keeps the node and blanks a failing destination to "". It calls M on the
            // node in every case.
            node.g = "";
        }
        M(node);
    }
}
