/*
 * One class with two roles chosen by kind. Kind 0 is invoked as composable content and draws the
 * category dropdown. Kind 1 is invoked with a newly chosen category and updates the two states.
 * Both kinds share the category and source states passed in, and kind 0 builds the kind 1 instance
 * as the dropdown's callback. Calling the method that does not belong to an instance's kind throws
 * IllegalStateException.
 */
package app.agent2;

/**
 * The points records' title actions. Kind 0 is the content: the model category filter, all
 * categories included. Kind 1 is the filter's change: a new category clears the source filter,
 * whose sources differ by category.
 */
public final class TitleActionsLambda implements t6.e_2, t6.c_2 {
    public final int kind;
    public final w0.z0_2 category;
    public final w0.z0_2 source;

    public TitleActionsLambda(w0.z0_2 category, w0.z0_2 source, int kind) {
        this.kind = kind;
        this.category = category;
        this.source = source;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // The kind 1 callback is built anew only when either state object has changed,
                    // or when the stored value is still w0.n_2.a. Otherwise the one kept from an
                    // earlier composition is passed to the dropdown again.
                    boolean stateChanged = composer.f(this.category) | composer.f(this.source);
                    Object onChange = composer.Q();
                    if (stateChanged || onChange == w0.n_2.a) {
                        onChange = new TitleActionsLambda(this.category, this.source, 1);
                        composer.o0(onChange);
                    }
                    ApiUtils.CategoryDropdown((String) this.category.getValue(), "points-records-category", null, true,
                            (t6.c_2) onChange, composer, 3120, 4);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("TitleActionsLambda kind " + this.kind);
        }
    }

    @Override
    public final Object e(Object value) {
        switch (this.kind) {
            case 1:
                this.category.setValue((String) value);
                // Clearing source after setting the category means a source chosen under the old
                // category never stays paired with the new one.
                this.source.setValue("");
                return f6.n_2.a;
            default:
                throw new IllegalStateException("TitleActionsLambda kind " + this.kind);
        }
    }
}
