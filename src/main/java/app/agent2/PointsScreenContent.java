/*
 * Builds the root scaffold by handing three composable lambdas and a container color to s0.h6_2.a.
 * ChatContentLambda gets the navigation and list inputs. ChatSectionLambda gets sort and filter.
 * AccountContent gets nearly every field plus a derived status holder. When the skip test at the
 * start of d fails, only composer.Y() runs, and either way the result is f6.n_2.a.
 */
package app.agent2;

/**
 * Scaffold content for the root screen. The same state objects go to several slots so they stay
 * in sync: listState and searchState are shared by the top bar and the body, and sortState and
 * filterState by the bottom bar and the body.
 */
public final class PointsScreenContent implements t6.e_2 {
    public final boolean compact;
    public final AuthMode state;
    public final t6.a_2 onBack;
    public final Edition pointsPage;
    public final boolean hasRecords;
    public final w0.q2_2 listState;
    public final w0.z0_2 searchState;
    public final w0.z0_2 sortState;
    public final w0.z0_2 filterState;
    public final s0.u7_2 colors;
    public final w0.z0_2 titleState;
    public final ApiClient accountStore;
    public final String title;
    public final String subtitle;
    public final t6.c_2 onClick;
    public final f1.d_2 modifier;
    public final w0.z0_2 selectionState;
    public final w0.z0_2 pageState;
    public final w0.f1_2 textStyle;
    public final w0.z0_2 errorState;
    public final ClosableRegistry footerSlot;

    public PointsScreenContent(boolean compact, AuthMode state, t6.a_2 onBack, Edition pointsPage, boolean hasRecords,
            w0.z0_2 listState, w0.z0_2 searchState, w0.z0_2 sortState, w0.z0_2 filterState, s0.u7_2 colors,
            w0.z0_2 titleState, ApiClient accountStore, String title, String subtitle, t6.c_2 onClick,
            f1.e_2 modifier, w0.z0_2 selectionState, w0.z0_2 pageState, w0.f1_2 textStyle, w0.z0_2 errorState,
            ClosableRegistry footerSlot) {
        this.compact = compact;
        this.state = state;
        this.onBack = onBack;
        this.pointsPage = pointsPage;
        this.hasRecords = hasRecords;
        this.listState = listState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.colors = colors;
        this.titleState = titleState;
        this.accountStore = accountStore;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selectionState = selectionState;
        this.pageState = pageState;
        this.textStyle = textStyle;
        this.errorState = errorState;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            boolean compact = this.compact;
            // compact mode uses p1.r_2.c as the container color. Otherwise it uses
            // CommonUi.backgroundColor.
            long containerColor = compact ? p1.r_2.c : CommonUi.backgroundColor;
            AuthMode state = this.state;
            t6.a_2 onBack = this.onBack;
            Edition pointsPage = this.pointsPage;
            w0.q2_2 listState = this.listState;
            w0.z0_2 searchState = this.searchState;
            w0.z0_2 sortState = this.sortState;
            w0.z0_2 filterState = this.filterState;
            // The body's agent tab reads the agent state as the ProviderStatus it derives.
            boolean statusChanged = composer.f(listState);
            Object statusSlot = composer.Q();
            if (statusChanged || statusSlot == w0.n_2.a) {
                statusSlot = w0.b_2.o((t6.a_2) () -> ProviderStatus.of((SessionState2) listState.getValue()));
                composer.o0(statusSlot);
            }
            // The bare values between the lambdas are passed positionally. containerColor sits in
            // the seventh slot, and the AccountContent lambda comes last before the composer.
            s0.h6_2.a(null,
                    e1.k_2.d(-1602648577, new ChatContentLambda(state, compact, onBack, pointsPage, hasRecords,
                            listState, searchState), composer),
                    e1.k_2.d(1830014558, new ChatSectionLambda(state, compact, sortState, filterState, 0),
                            composer),
                    null, null, 0, containerColor, 0L, null,
                    e1.k_2.d(-1326783148, new AccountContent(state, colors, searchState, titleState, accountStore,
                            onBack, title, pointsPage, filterState, subtitle, onClick, modifier, selectionState,
                            pageState, textStyle, sortState, errorState, footerSlot, (w0.q2_2) statusSlot), composer),
                    composer, 805306800);
        } else {
            composer.Y();
        }

        return f6.n_2.a;
    }
}
