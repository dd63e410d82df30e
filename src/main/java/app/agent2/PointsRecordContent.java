/*
 * Composable content for the points record view, in three variants chosen by mode: a category
 * selector, a reset button, and a reset button shown only when a count is positive. Each variant
 * reuses its remembered callback until one of the captured state holders reports a change.
 */
package app.agent2;

public final class PointsRecordContent implements t6.e_2 {
    public final int mode;
    public final w0.z0_2 categoryState;
    public final w0.z0_2 labelState;

    public PointsRecordContent(w0.z0_2 categoryState, w0.z0_2 labelState, int mode) {
        this.mode = mode;
        this.categoryState = categoryState;
        this.labelState = labelState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    w0.r_2 composer = (w0.r_2) obj;
                    int intValue = (Integer) obj2;
                    // When V returns false, Y is called and nothing else is emitted.
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        w0.z0_2 mutableState = this.categoryState;
                        String str = (String) mutableState.getValue();
                        boolean changed = composer.f(mutableState);
                        w0.z0_2 mutableState2 = this.labelState;
                        boolean anyChanged = changed | composer.f(mutableState2);
                        Object remembered = composer.Q();
                        // The value from Q is reused unless f reports a change in either state or
                        // Q returns the sentinel; only then is a TextFieldUpdater of kind 8 built
                        // and passed to o0, so the callback object stays the same across calls.
                        if (anyChanged || remembered == w0.n_2.a) {
                            remembered = new TextFieldUpdater(mutableState, mutableState2, 8);
                            composer.o0(remembered);
                        }
                        // Shows the current category string under the id "points-record-category",
                        // with edits routed through the remembered updater.
                        SharedViews.modelCategorySelector(str, "points-record-category", null, true, (t6.c_2) remembered, composer, 3120, 4);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 1:
                {
                    w0.r_2 composer2 = (w0.r_2) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                        w0.z0_2 mutableState3 = this.categoryState;
                        boolean changed = composer2.f(mutableState3);
                        w0.z0_2 mutableState4 = this.labelState;
                        boolean anyChanged = changed | composer2.f(mutableState4);
                        Object remembered = composer2.Q();
                        if (anyChanged || remembered == w0.n_2.a) {
                            // Same reuse rule as mode 0, but the callback is a ResetStateAction of
                            // kind 3 over both state holders.
                            remembered = new ResetStateAction(mutableState3, mutableState4, 3);
                            composer2.o0(remembered);
                        }
                        s0.o_2.s((t6.a_2) remembered, null, false, null, null, null, AgentHistoryScreen.resetButtonContent, composer2, 805306368, 510);
                    } else {
                        composer2.Y();
                    }
                    return f6.n_2.a;
                }
            default:
                {
                    w0.r_2 composer3 = (w0.r_2) obj;
                    int intValue3 = (Integer) obj2;
                    if (composer3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                        w0.z0_2 mutableState5 = this.categoryState;
                        f6.g_2 pair = (f6.g_2) mutableState5.getValue();
                        // The button appears only when the pair's first value is above 0, and a
                        // null pair counts as 0; (3, x) shows it, while (0, x) or null hides it.
                        if ((pair != null ? ((Number) pair.a).intValue() : 0) > 0) {
                            // Each branch passes its own constant to e0 and both are followed by
                            // the same q(false), so the two paths make paired calls.
                            composer3.e0(930195683);
                            boolean changed = composer3.f(mutableState5);
                            Object remembered = composer3.Q();
                            if (changed || remembered == w0.n_2.a) {
                                // Only a change reported for categoryState rebuilds this kind-2
                                // ResetStateAction, even though it also captures labelState.
                                remembered = new ResetStateAction(mutableState5, this.labelState, 2);
                                composer3.o0(remembered);
                            }
                            s0.o_2.s((t6.a_2) remembered, null, false, null, null, null, AgentHistoryScreen.contentLambda, composer3, 805306368, 510);
                        } else {
                            composer3.e0(-1240738539);
                        }
                        composer3.q(false);
                    } else {
                        composer3.Y();
                    }
                    return f6.n_2.a;
                }
        }
    }
}
