/*
 * A two-argument callback that calls StoreScreens.showProductImage again with the item, base URL,
 * image modifier and flag values captured at construction. The composer comes from its first
 * argument.
 */
package app.agent2;

import org.json.JSONObject;

public final class ContentRowLambda implements t6.Function2 {
    public final JSONObject $item;
    public final String $baseUrl;
    public final i1.r_2 $imageModifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentRowLambda(JSONObject item, String baseUrl, i1.r_2 imageModifier, int changed, int changed1, int defaults) {
        this.$item = item;
        this.$baseUrl = baseUrl;
        this.$imageModifier = imageModifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the captured $$changed1 with bit 1 set, passed through w0.b_2.B.
        int flags = w0.b_2.B(this.$$changed1 | 1);
        StoreScreens.showProductImage(this.$item, this.$baseUrl, this.$imageModifier, this.$$changed, composer, flags, this.$$default);
        return f6.Unit.a;
    }
}
