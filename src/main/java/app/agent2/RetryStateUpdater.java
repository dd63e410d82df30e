/*
 * e dispatches on kind, which is fixed at construction. The three-argument constructor always sets
 * kind 0 with an Exception as the target, while the (flag, target, kind) constructor lets callers
 * pick any branch. The type that target must have depends on kind, and it is cast without checks.
 * For kind 0, flag chooses which MobileState copy slot receives the computed retry time.
 */
package app.agent2;

/**
 * Shared single-argument callback: kind 0 stores a failure and its retry time on a session,
 * kind 1 sets a layer alpha, any other kind fills in slider semantics.
 */
public final class RetryStateUpdater implements t6.c_2 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public RetryStateUpdater(Exception renderWith, boolean isStreaming, ApiClient error) {
        this.kind = 0;
        this.target = renderWith;
        this.flag = isStreaming;
    }

    @Override
    public final Object e(Object it) {
        ApiException apiException;
        int kind = this.kind;
        kotlin.Unit unit = f6.n_2.a;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                MobileState update = (MobileState) it;
                Exception exc = (Exception) target;
                // retryAt stays 0 when the exception is not an ApiException or carries no
                // retryAfter, so the stored retry time is 0 in those cases.
                long retryAt = 0;
                if (exc instanceof ApiException) {
                    apiException = (ApiException) exc;
                } else {
                    apiException = null;
                }
                if (apiException != null) {
                    Number number = apiException.retryAfter;
                    if (number != null) {
                        int intValue = number.intValue();
                        // For example, with 120 seconds at clock time T, retryAt becomes T +
                        // 120000 ms.
                        long currentTimeMillis = System.currentTimeMillis();
                        // Wait in seconds, clamped to at most one day.
                        retryAt = (h5.e_2.p(intValue, 0, 86400) * 1000) + currentTimeMillis;
                    }
                }
                // Both branches record describeError(exc) as the error text. They place retryAt at
                // different positions under different field masks (62913983 and 50331071), so
                // streaming and non-streaming failures fill different retry fields.
                if (flag) {
                    return MobileState.copy(update, false, null, null, null, null, null, false, null, null, ApiClient.describeError(exc), null, 0L, false, null, false, null, null, false, null, 0L, null, null, retryAt, false, 0L, null, 62913983);
                }
                return MobileState.copy(update, false, null, null, null, null, null, false, null, null, ApiClient.describeError(exc), null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, retryAt, null, 50331071);
            // When flag is true the alpha is forced to 1.0 and target is never read. Otherwise
            // target must be a t6.a_2 whose result is a Number.
            case 1:
                ((p1.g0_2) it).a(flag ? 1.0f : ((Number) ((t6.a_2) target).a()).floatValue());
                return unit;
            default:
                p2.k_2 setValue = (p2.k_2) it;
                // The p2.t_2.i entry is added only when flag is false.
                if (!flag) {
                    setValue.d(p2.t_2.i, unit);
                }
                // Current value rounded to two decimals.
                String value = String.valueOf(w6.a_2.r(((s0.n7_2) target).c.g() * 100) / 100.0f);
                p2.t_2.b.a(setValue, value);
                setValue.d(p2.j_2.h, new p2.a_2(null, new s0.d7_2((s0.n7_2) target, 1)));
                return unit;
        }
    }

    /**
     * kind selects the branch of e, and target must match it: an Exception for 0, a t6.a_2 for 1,
     * and an s0.n7_2 for any other value.
     */
    public RetryStateUpdater(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
