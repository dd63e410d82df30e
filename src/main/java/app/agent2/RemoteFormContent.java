/*
 * Draws one of four small composable pieces picked by kind, taking the composer and a $changed int
 * from d and returning f6.n_2.a. Each branch first calls V with bit 0 of $changed and whether its
 * low two bits differ from 2, and calls Y instead of drawing when V returns false. Kind 2 wraps a
 * new instance of kind 3 through e1.k_2.d, which is how the default branch is reached, and enabled
 * flips the icon, text or description in each branch.
 */
package app.agent2;

import app.support.ComposeRuntime;
import com.alrevik.maas.mobile.R;

// Composable lambdas chosen by kind: password visibility icon, key limit hint, and product image navigation icon.
public final class RemoteFormContent implements t6.e_2 {
    /**
     * Only 0, 1 and 2 have their own cases; any other value, including the 3 that kind 2 creates,
     * uses the default branch.
     */
    public final int kind;
    /**
     * Chooses between paired resources and strings, and is handed unchanged to the nested instance
     * that kind 2 creates.
     */
    public final boolean enabled;

    public RemoteFormContent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object d(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                w0.r_2 $composer = (w0.r_2)first;
                int $changed = (Integer)second;
                if ($composer.V($changed & 1, ($changed & 3) != 2)) {
                    boolean enabled = this.enabled;
                    // When enabled is true it shows auth_eye_off with the first description, and
                    // when false it shows auth_eye; the icon modifier passes 20 to d_2.o.
                    s0.j3_2.a(a.a_2.m(enabled ? R.drawable.auth_eye_off : R.drawable.auth_eye, 0, $composer),
                            enabled ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801",
                            androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 20), 0L, $composer, 384, 8);
                } else {
                    $composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                w0.r_2 $composer = (w0.r_2)first;
                int $changed = (Integer)second;
                if ($composer.V($changed & 1, ($changed & 3) != 2)) {
                    // enabled picks which of two fixed hint strings is drawn, and every other
                    // argument is fixed.
                    s0.n9.b(this.enabled
                            ? "\u8bf7\u8f93\u5165\u5927\u4e8e 0 \u7684\u6570\u5b57\uff0c\u6700\u591a 16 \u4f4d\u6574\u6570\u548c 9 \u4f4d\u5c0f\u6570\u3002"
                            : "\u7559\u7a7a\u8868\u793a\u4e0d\u9650\uff1b\u8fbe\u5230\u9650\u989d\u540e\u6b64\u5bc6\u94a5\u4e0d\u80fd\u7ee7\u7eed\u6d88\u8d39\u79ef\u5206\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                w0.r_2 $composer = (w0.r_2)first;
                int $changed = (Integer)second;
                if ($composer.V($changed & 1, ($changed & 3) != 2)) {
                    s0.h8_2.a(null, c0.e_2.a, p1.r_2.c, 0L, 0.0F, 2, null,
                            e1.k_2.d(794115916, new RemoteFormContent(3, this.enabled), $composer), $composer, 12779904, 89);
                } else {
                    $composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                w0.r_2 $composer = (w0.r_2)first;
                int $changed = (Integer)second;
                if ($composer.V($changed & 1, ($changed & 3) != 2)) {
                    i1.o_2 modifier = i1.o_2.a;
                    // The box gets 32 through d_2.o, while the icon inside it gets 15.
                    i1.r_2 boxModifier = androidx.compose.foundation.layout.d_2.o(modifier, 32);
                    f2.p0 measurePolicy = u.n_2.d(i1.c_2.h, false);
                    int hashCode = Long.hashCode($composer.T);
                    w0.o1_2 localMap = $composer.l();
                    i1.r_2 materialized = i1.a_2.c(boxModifier, $composer);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeFactory = h2.j_2.b;
                    // Emit the box node, then set its policy, locals, hash and modifier.
                    $composer.h0();
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.r0();
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, $composer);
                    w0.b_2.y(localMap, h2.j_2.e, $composer);
                    h2.h_2 setHash = h2.j_2.g;
                    // The hash is stored only when S is set or Q() fails the j_2.b check against
                    // it, so an unchanged hash is not written again.
                    if ($composer.S || !u6.j_2.b($composer.Q(), hashCode)) {
                        ComposeRuntime.setCompositeKeyHash(hashCode, $composer, hashCode, setHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, $composer);
                    boolean enabled = this.enabled;
                    // When enabled is true it shows store_next with the first description, and
                    // when false it shows store_previous; the tint comes from the value looked up
                    // through $composer.j.
                    s0.j3_2.a(a.a_2.m(enabled ? R.drawable.store_next : R.drawable.store_previous, 0, $composer),
                            enabled ? "\u4e0b\u4e00\u5f20\u5546\u54c1\u56fe\u7247"
                            : "\u4e0a\u4e00\u5f20\u5546\u54c1\u56fe\u7247",
                            androidx.compose.foundation.layout.d_2.o(modifier, 15), ((s0.x0_2)$composer.j(s0.y0_2.a)).q, $composer,
                            384, 0);
                    // This call comes after the icon, so the icon is emitted between h0() and it.
                    $composer.q(true);
                } else {
                    $composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
