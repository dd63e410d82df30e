/*
 * A two-argument callback whose constructor picks one of three variants and stores the values that
 * variant forwards. The third constructor sets kind 0, the second kind 1 and the first kind 2.
 * invoke casts the first argument to w0.r_2, reads the second as a Number and discards it, then
 * passes the stored values and a mask to AgentHistoryScreen.EditionScreen or to one of two o0.v0_2
 * methods.
 */
package app.agent2;

import f6.Unit;
import t6.Function0;
import t6.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Only the constructors set it, so it is always 0, 1 or 2, and 2
     * lands in the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: Edition, i1.r_2 or d3.j_2. The cast in invoke holds only because
     * each constructor fills this field to match its own kind.
     */
    public final Object source;
    public final boolean enabled;
    /**
     * Either a Function0 or an o0.n1_2, paired with source by kind in the same way.
     */
    public final Object callback;
    /**
     * The caller's int, kept unchanged; every branch ORs it with 1 before passing it through
     * w0.b_2.B.
     */
    public final int changedBits;

    public ComposeLambda(
        boolean enabled,
        d3.j_2 markdownComponents,
        o0.n1_2 child,
        int changed
    ) {
        this.kind = 2;
        this.enabled = enabled;
        this.source = markdownComponents;
        this.callback = child;
        this.changedBits = changed;
    }

    public ComposeLambda(
        i1.r_2 modifier,
        Function0 onSearchChange,
        boolean enabled,
        int changed
    ) {
        this.kind = 1;
        this.source = modifier;
        this.callback = onSearchChange;
        this.enabled = enabled;
        this.changedBits = changed;
    }

    public ComposeLambda(
        Edition selectedTab,
        boolean isTabEnabled,
        Function0 onTabSelected,
        int changed
    ) {
        this.kind = 0;
        this.source = selectedTab;
        this.enabled = isTabEnabled;
        this.callback = onTabSelected;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Edition selectedTab = (Edition) this.source;
                Function0 onTabSelected = (Function0) this.callback;
                w0.r_2 $composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set here: changedBits 4 gives 5, and 5 stays 5.
                int mask1 = w0.b_2.B(this.changedBits | 1);
                AgentHistoryScreen.EditionScreen(selectedTab, this.enabled, onTabSelected, $composer, mask1);
                return Unit.INSTANCE;
            }
            case 1: {
                i1.r_2 modifier = (i1.r_2) this.source;
                Function0 onSearchChange = (Function0) this.callback;
                w0.r_2 $composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                int mask1 = w0.b_2.B(this.changedBits | 1);
                o0.v0_2.e(modifier, onSearchChange, this.enabled, $composer, mask1);
                return Unit.INSTANCE;
            }
            default: {
                d3.j_2 markdownComponents = (d3.j_2) this.source;
                o0.n1_2 child = (o0.n1_2) this.callback;
                w0.r_2 $composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                int mask1 = w0.b_2.B(this.changedBits | 1);
                // Argument order differs from the e call above: enabled comes first here.
                o0.v0_2.g(this.enabled, markdownComponents, child, $composer, mask1);
                return Unit.INSTANCE;
            }
        }
    }
}
