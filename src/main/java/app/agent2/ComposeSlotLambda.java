/*
 * A composable function object that takes a composer and changed flags and renders its stored
 * content slot in one of six ways chosen by kind. Kinds 0 and 2 build a column node inline, with
 * spacing 8 and 12 and different modifiers, and then run the content inside it. Kinds 1, 3, 4 and
 * any other value hand the content to another composable with a fixed constant. A constructor sets
 * kind and content once, and d only reads them afterwards.
 */
package app.agent2;

import app.support.ComposeRuntime;

public final class ComposeSlotLambda implements t6.e_2 {
    /**
     * Selects the switch branch in d. Any value outside 0 to 4 falls to the default branch.
     */
    public final int kind;
    public final e1.e_2 content;

    /**
     * This overload always sets kind to 3, whatever index is, so d delegates to s0.i_2.b.
     */
    public ComposeSlotLambda(e1.e_2 content, int index) {
        this.kind = 3;
        float inset = s0.i_2.a;
        float insetCopy = s0.i_2.a;
        this.content = content;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        int kind = this.kind;
        i1.o_2 baseModifier = i1.o_2.a;
        kotlin.Unit unit = f6.n_2.a;
        e1.e_2 content = this.content;
        switch (kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when V returns true for bit 0 of changed and for whether the
                // low two bits differ from 2. For example, changed = 2 passes false as the second
                // argument. Otherwise Y is called and no node is emitted.
                if (!composer.V(changed & 1, (changed & 3) != 2)) {
                    composer.Y();
                } else {
                    i1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 12);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(8), i1.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    w0.o1_2 locals = composer.l();
                    i1.r_2 nodeModifier = i1.a_2.c(paddedModifier, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer.h0();
                    // S decides between k with the node constructor and r0. The setter calls after
                    // it then run in a fixed order: policy, locals, key hash, modifier.
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(locals, h2.j_2.e, composer);
                    h2.h_2 hashSetter = h2.j_2.g;
                    // The key hash is applied only when S is set or the value from Q differs from
                    // keyHash, so an unchanged hash is not written again.
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                        ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    w0.b_2.y(nodeModifier, h2.j_2.d, composer);
                    // Kind 0 passes flags 6 and true to ComposeRuntime.invokeContent, whereas kind
                    // 2 calls content.c itself and then q(true).
                    ComposeRuntime.invokeContent(6, content, composer, true);
                }
                return unit;
            }
            case 1: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 1, 3, 4 and default differ only in the target composable and the constant
                // given to w0.b_2.B. changedArg is still cast, so a non-Integer throws.
                SelectionComponents.ScaffoldContent(content, composer, w0.b_2.B(7));
                return unit;
            }
            case 2: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.V(changed & 1, (changed & 3) != 2)) {
                    composer.Y();
                } else {
                    i1.r_2 scrollModifier = z1.c_2.q(baseModifier, z1.c_2.p(composer), true);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    w0.o1_2 locals = composer.l();
                    i1.r_2 nodeModifier = i1.a_2.c(scrollModifier, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(locals, h2.j_2.e, composer);
                    h2.h_2 hashSetter = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                        ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    w0.b_2.y(nodeModifier, h2.j_2.d, composer);
                    // The content is called with the u.u_2.a scope value and flags 54, and q(true)
                    // follows it.
                    Integer changedFlags = 54;
                    content.c(u.u_2.a, composer, changedFlags);
                    composer.q(true);
                }
                return unit;
            }
            case 3: {
                float inset = s0.i_2.a;
                float insetCopy = s0.i_2.a;
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                s0.i_2.b(content, composer, w0.b_2.B(439));
                return unit;
            }
            case 4: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                s0.r6.a(content, composer, w0.b_2.B(55));
                return unit;
            }
            default: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                y.z_2.c(content, composer, w0.b_2.B(7));
                return unit;
            }
        }
    }

    /**
     * kind is taken straight from the argument, so any int is accepted, and values above 4 reach
     * the default branch.
     */
    public ComposeSlotLambda(e1.e_2 content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }

    public ComposeSlotLambda(e1.e_2 content, int index, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
