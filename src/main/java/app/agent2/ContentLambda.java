/*
 * Captures the arguments for one of two composable calls and replays them when it is invoked with
 * a composer. The constructor used sets arity, and arity picks the call in invoke. The items,
 * state and other slots hold different types for each constructor, so the casts in invoke only
 * hold for the matching constructor.
 */
package app.agent2;

import java.util.List;

import kotlin.Unit;
import t6.Function1;
import t6.Function2;

public final class ContentLambda implements Function2 {
    public final int arity;
    public final String title;
    public final Object items;
    public final String subtitle;
    public final Object state;
    public final Function2 content;
    public final Function1 callbacks;
    public final int mask0;
    public final int mask1;

    /**
     * With arity 0, state holds the i1.r_2 value, which is passed on to OptionPicker.
     */
    public ContentLambda(String str, List list, String str2, i1.r_2 modifier, Function2 function2, Function1 function1, int i, int i2) {
        this.arity = 0;
        this.title = str;
        this.items = list;
        this.subtitle = str2;
        this.state = modifier;
        this.content = function2;
        this.callbacks = function1;
        this.mask0 = i;
        this.mask1 = i2;
    }

    /**
     * With arity 1 the arguments come in a different order, and state holds a String that becomes
     * the fifth argument of showDropdown.
     */
    public ContentLambda(List list, String str, String str2, Function2 function2, String str3, Function1 function1, int i, int i2) {
        this.arity = 1;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.content = function2;
        this.state = str3;
        this.callbacks = function1;
        this.mask0 = i;
        this.mask1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.arity) {
            case 0:
                // mask0 is ORed with 1 before it goes to updateChangedFlags, while mask1 is passed
                // unchanged.
                SelectionComponents.OptionPicker(this.title, (List) this.items, this.subtitle, (i1.r_2) this.state, this.content, this.callbacks, (w0.r_2) obj, w0.b_2.updateChangedFlags(this.mask0 | 1), this.mask1);
                unit = Unit.INSTANCE;
                break;
            default:
                UsageScreens.showDropdown((List) this.items, this.title, this.subtitle, this.content, (String) this.state, this.callbacks, (w0.r_2) obj, w0.b_2.updateChangedFlags(this.mask0 | 1), this.mask1);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
