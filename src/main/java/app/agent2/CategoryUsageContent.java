/*
 * Runs as a three-argument panel content callback. It takes the composer and the changed flags
 * from its arguments. If composer.V allows it, it draws SharedViews.CategoryUsage for the summary
 * and the category held in state at that moment; otherwise it calls composer.Y.
 */
package app.agent2;

import org.json.JSONObject;

/** Kind 0: the home page's usage card of the chosen model category, from the day's summary. */
public final class CategoryUsageContent implements t6.f_2 {
    public final int kind;
    public final JSONObject summary;
    public final w0.z0_2 category;

    public CategoryUsageContent(JSONObject summary, w0.z0_2 category, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.category = category;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                // changedArg must be an Integer; a null value fails when it is unboxed.
                int changed = (Integer) changedArg;
                u6.j_2.f("$this$Panel", scopeArg);
                // The second argument is whether bits 0x11 of changed differ from 16; for example,
                // changed = 16 gives false and changed = 17 gives true.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The category is read from state on every run and cast to String.
                    SharedViews.CategoryUsage(this.summary, (String) this.category.getValue(), composer, 0);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("CategoryUsageContent kind " + this.kind);
        }
    }
}
