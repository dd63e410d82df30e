/*
 * Draws the inside of a retry button from the current MobileState. While busy it shows a loading
 * indicator; otherwise it shows a text label, a spacer and a forward arrow icon. The label is a
 * countdown while seconds remain and otherwise depends on the failure mode.
 */
package app.agent2;

import java.util.ArrayList;

public final class RetryButtonContent implements t6.f_2 {
    public final MobileState state;
    public final long remainingSeconds;
    public final AuthMode failure;

    public RetryButtonContent(MobileState state, long remainingSeconds, AuthMode failure) {
        this.state = state;
        this.remainingSeconds = remainingSeconds;
        this.failure = failure;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        u.g1_2 buttonScope = (u.g1_2) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int intValue = (Integer) obj3;
        u6.j_2.f("$this$Button", buttonScope);
        // When V returns false, Y is called and nothing else is drawn.
        if (composer.V(intValue & 1, (intValue & 17) != 16)) {
            boolean busy = this.state.busy;
            i1.o_2 modifier = i1.o_2.a;
            if (busy) {
                composer.e0(-1797180214);
                // While busy, the indicator replaces both the label and the icon.
                AgentScreensKt.LoadingIndicator(androidx.compose.foundation.layout.d_2.o(modifier, 26), composer, 6);
                composer.q(false);
            } else {
                composer.e0(122056509);
                long seconds = this.remainingSeconds;
                String label;
                // With remainingSeconds at 5, the label is "5" followed by a fixed suffix; at 0 or
                // below, the failure-based label is used instead.
                if (seconds > 0L) {
                    label = seconds + "\u79d2\u540e\u91cd\u8bd5";
                } else {
                    int[] switchMap = AuthStateSwitchMap.$SwitchMap$app$agent2$AuthState;
                    AuthMode failure = this.failure;
                    // failure must be non-null here because its ordinal is read; entries mapped to
                    // case 3 get a fixed label, and all others show failure.label.
                    switch (switchMap[failure.ordinal()]) {
                        case 3:
                            label = "\u91cd\u7f6e\u5bc6\u7801";
                            break;
                        default:
                            label = failure.label;
                            break;
                    }
                }
                s0.n9.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                u.d_2.d(androidx.compose.foundation.layout.d_2.s(modifier, 10), composer);
                v1.e_2 icon = q4.b_2.c;
                // Later renders take the vector from q4.b_2.c and skip this block, which runs only
                // while that value is null.
                if (icon == null) {
                    // Builds the forward arrow icon once and caches it.
                    v1.d_2 builder = new v1.d_2("AutoMirrored.Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = v1.f0_2.a;
                    p1.k0_2 fill = new p1.k0_2(p1.r_2.b_4);
                    m8.y_2 path = new m8.y_2(3);
                    ArrayList nodes = path.a;
                    path.j(12.0f, 4.0f);
                    path.i(-1.41f, 1.41f);
                    path.h(16.17f, 11.0f);
                    nodes.add(new v1.k_2(4.0f));
                    path.m(2.0f);
                    path.g(12.17f);
                    path.i(-5.58f, 5.59f);
                    path.h(12.0f, 20.0f);
                    path.i(8.0f, -8.0f);
                    path.i(-8.0f, -8.0f);
                    path.c();
                    v1.d_2.a(builder, nodes, fill);
                    icon = builder.b();
                    q4.b_2.c = icon;
                }
                s0.j3_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 18), 0L, composer, 432, 8);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
