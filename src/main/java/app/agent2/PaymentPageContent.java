/*
 * Renders one pager page. invoke receives the pager scope, the page index and the composer, takes
 * the JSONObject at that index from items, and shows it through StoreScreens.showProductImage with
 * pageId. The click action is built from onPageLoad and pageState through ResetAction2, cached in
 * the composer, and rebuilt only when onPageLoad changes.
 */
package app.agent2;


import java.util.List;

import org.json.JSONObject;

import f6.Unit;
import i1.Modifier;
import t6.Function0;
import t6.Function4;
import u6.Intrinsics;
import w0.MutableState;

public final class PaymentPageContent implements Function4 {
    public final Object items;
    public final String pageId;
    public final t6.a_2 onPageLoad;
    public final MutableState pageState;

    public PaymentPageContent(List list, String str, t6.a_2 function0, MutableState mutableState) {
        this.items = list;
        this.pageId = str;
        this.onPageLoad = function0;
        this.pageState = mutableState;
    }

    @Override // t6.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z.q_2 pagerScope = (z.q_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        w0.r_2 composer = (w0.r_2) obj3;
        Intrinsics.f("$this$HorizontalPager", pagerScope);
        // The page index must lie within items; List.get throws for an index out of range.
        JSONObject jSONObject = (JSONObject) ((List) this.items).get(iIntValue);
        i1.r_2 fillElement = androidx.compose.foundation.layout.d_2.c;
        t6.a_2 onPageLoad = this.onPageLoad;
        boolean changed = composer.f(onPageLoad);
        Object clickAction = composer.Q();
        if (changed || clickAction == w0.n_2.a) {
            // The gallery hands a t6.a_2 click; ResetAction2 takes the t6.Function0 name of it.
            Function0 callback = onPageLoad == null || onPageLoad instanceof Function0
                    ? (Function0) onPageLoad
                    : new Function0() {
                        @Override
                        public Object invoke() {
                            return onPageLoad.a();
                        }
                    };
            // The click action shares pageState, so a page click can update state that other pages
            // read.
            clickAction = new ResetAction2(callback, (w0.z0_2) this.pageState, 1);
            composer.o0(clickAction);
        }
        // The fill element is made clickable with the cached action before it is passed as the
        // image modifier.
        Modifier modifier = androidx.compose.foundation.a_2.d(fillElement, null, (Function0) clickAction, 15);
        StoreScreens.showProductImage(jSONObject, this.pageId, i1.r_2.of(modifier), 0, composer, 0, 8);
        return Unit.a;
    }
}
