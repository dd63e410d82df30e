/*
 * Builds one piece of Compose UI from captured auth state. It decides whether the action is
 * enabled, then reuses or creates an ApiActionTask tied to the current inputs. It hands both to
 * s0.o_2.s, together with a labelled modifier and content from CountdownButtonContent(startTime).
 * The constructor only stores its arguments; all work happens in d, which receives the composer
 * and an int flag word.
 */
package app.agent2;

public final class AuthSendCodeContent implements t6.e_2 {
    public final w0.z0_2 code;
    public final ApiClient accountSession;

    public final w0.z0_2 verificationInput;
    public final long endTime;

    public final w0.e1_2 counter;

    public final boolean inProgress;

    public final MobileState mobileState;
    public final long startTime;

    public final AuthMode authKey;

    public final w0.z0_2 phoneInput;

    public AuthSendCodeContent(boolean inProgress, MobileState mobileState, long startTime, long endTime, w0.z0_2 code, w0.z0_2 verificationInput, w0.z0_2 phoneInput, w0.e1_2 counter, AuthMode authKey, ApiClient accountSession) {
        this.inProgress = inProgress;
        this.mobileState = mobileState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.code = code;
        this.verificationInput = verificationInput;
        this.phoneInput = phoneInput;
        this.counter = counter;
        this.authKey = authKey;
        this.accountSession = accountSession;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int flags = ((Number) obj2).intValue();
        // When V returns false, nothing is built and Y is called instead.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            boolean inProgress = this.inProgress;
            long startTime = this.startTime;
            // Enabled only when no request is in progress, mobileState is not busy, and both
            // startTime and endTime are zero. For example, startTime 0 with endTime 5000 still
            // disables it.
            boolean enabled = !inProgress && !this.mobileState.busy && startTime == 0 && this.endTime == 0;
            i1.r_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0f, 2), "auth-send-code");
            w0.z0_2 phoneInput = this.phoneInput;
            w0.z0_2 verificationInput = this.verificationInput;
            w0.z0_2 code = this.code;
            w0.e1_2 counter = this.counter;
            AuthMode authKey = this.authKey;
            ApiClient accountSession = this.accountSession;
            // Single | rather than || makes every input go to the composer on each call, even
            // after an earlier one has reported a change. authKey is compared by its ordinal.
            boolean changed = composer.f(code) | composer.f(verificationInput) | composer.f(phoneInput) | composer.f(counter) | composer.d(authKey.ordinal()) | composer.h(accountSession);
            Object remembered = composer.Q();
            // A new task is built only when some input changed or Q returned the w0.n_2.a
            // sentinel. Otherwise the task returned by Q is reused, so the action keeps its
            // identity across calls.
            if (changed || remembered == w0.n_2.a) {
                remembered = new ApiActionTask(authKey, accountSession, code, verificationInput, phoneInput, counter, 0);
                composer.o0(remembered);
            }
            s0.o_2.s((t6.a_2) remembered, modifier, enabled, null, null, null, e1.k_2.d(-528200574, new CountdownButtonContent(startTime), composer), composer, 805306416, 504);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
