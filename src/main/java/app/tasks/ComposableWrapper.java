/*
 * Wraps a stored target call as a two-argument function: invoke receives a Composer and an
 * Integer, then calls one of fourteen targets depending on kind. Each target receives the three
 * stored objects and the stored number. The Integer argument is only type-checked and its value is
 * never used. Dedicated constructors fix kind at 5, 7, 9, 10 or 12 and store their arguments in
 * the slots that branch reads. The five-argument generic constructor lets the caller choose any
 * kind, so the caller must match the slot types to that branch's casts.
 */
package app.tasks;

import app.agent2.ApiClient;
import app.agent2.AgentScreens;
import app.agent2.MobileState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.y9;

public final class ComposableWrapper implements Function2 {
    /**
     * Selects the branch of invoke. The default branch takes every value other than 0 to 12, so a
     * generic-constructor instance with any other int, negatives included, runs that branch.
     */
    public final int kind;
    /**
     * What first, second and third must hold depends on kind. Each branch casts them, so a
     * mismatch with the constructor used throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    /**
     * Forwarded to the target call. Most branches pass it through w0.b_2.B with its lowest bit
     * set, while kinds 7, 9 and 12 pass it to the target as a separate argument.
     */
    public final int number;
    public final Object third;
    public final Object second;

    /**
     * Kind 9 constructor. onChange goes to third and colors to second, matching the casts in case
     * 9, and the final int is not stored anywhere.
     */
    public ComposableWrapper(i1.r_2 modifier, int number, Function1 onChange, s0.n1_2 colors, int ignored) {
        this.kind = 9;
        this.first = modifier;
        this.number = number;
        this.third = onChange;
        this.second = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        int number = this.number;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        // Every branch casts object to the Composer supplied by the caller and returns
        // Unit.INSTANCE after the target call.
        switch(kind) {
            case 0: {
                KeyedContent content = (KeyedContent) first;
                Object[] keys = (Object[]) second;
                Function1 block = (Function1) third;
                // The next line casts and dereferences the second argument only for its type
                // check, so a null or non-Integer value throws. No branch uses its value.
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                content.render(keys, block, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 1: {
                e1.e_2 lambda = (e1.e_2) first;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Unlike the other branches, this one sets the low bit after B is applied to
                // number rather than before.
                lambda.g(second, third, composer, w0.b_2.B(number) | 1);
                return unit;
            }
            case 2: {
                ApiClient accountSession = (ApiClient) first;
                MobileState mobileState = (MobileState) second;
                String label = (String) third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                AgentScreens.AccountHeader(accountSession, mobileState, label, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 3: {
                f1.e_2 scopeContent = (f1.e_2) first;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                scopeContent.a(second, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 4: {
                k0.b_2 resource = (k0.b_2) first;
                k0.e_2 resourceState = (k0.e_2) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                i0.o_2.c(resource, resourceState, onClick, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 5: {
                i1.r_2 modifier = (i1.r_2) first;
                w0.r1_2 values = (w0.r1_2) second;
                e1.e_2 defaultContent = i0.l_2.a;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                t5.b_2.b(modifier, values, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 6: {
                o0.o_2 layout = (o0.o_2) first;
                i1.e_2 alignment = (i1.e_2) second;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                o0.v0_2.a(layout, alignment, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 7: {
                i1.r_2 modifier = (i1.r_2) first;
                p.c_2 painterState = (p.c_2) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // B receives the constant 1 here, and number is passed on its own as the last
                // argument of b.
                p.g_2.b(modifier, painterState, callback, composer, w0.b_2.B(1), this.number);
                return unit;
            }
            case 8: {
                p.c_2 painterState = (p.c_2) first;
                i1.r_2 modifier = (i1.r_2) second;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                p.g_2.a(painterState, modifier, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 9: {
                i1.r_2 modifier = (i1.r_2) first;
                Function1 onChange = (Function1) third;
                s0.n1_2 colors = (s0.n1_2) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The value given to B is the constant 7, independent of number, which goes to f
                // as its second argument.
                int changed = w0.b_2.B(7);
                s0.s2_2.f(modifier, this.number, onChange, colors, composer, changed);
                return unit;
            }
            case 10: {
                y9 tooltipState = (y9) first;
                MutableState mutableState = (MutableState) second;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                t0.c0_2.d(tooltipState, mutableState, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 11: {
                i1.r_2 modifier = (i1.r_2) first;
                i1.e_2 alignment = (i1.e_2) second;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                u.d_2.a(modifier, alignment, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
            case 12: {
                y.v_2 itemProvider = (y.v_2) first;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = w0.b_2.B(1);
                // second and third are passed uncast, with number between them. This matches the
                // order in which the kind 12 constructor stored key, number and item.
                y.z_2.d(itemProvider, this.second, this.number, this.third, composer, changed);
                return unit;
            }
            // first must be a y.r0_2 and third an e1.e_2, while second is passed through as a
            // plain Object.
            default: {
                y.r0_2 itemScope = (y.r0_2) first;
                e1.e_2 lambda = (e1.e_2) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                itemScope.a(second, lambda, composer, w0.b_2.B(number | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 7 constructor. Its fourth int is discarded and the fifth becomes number, which case 7
     * hands to b as its final argument.
     */
    public ComposableWrapper(i1.r_2 modifier, p.c_2 painterState, Function1 callback, int ignored, int number) {
        this.kind = 7;
        this.first = modifier;
        this.second = painterState;
        this.third = callback;
        this.number = number;
    }

    /**
     * Kind 5 constructor. modifier, values and content land in first, second and third, the slots
     * case 5 casts.
     */
    public ComposableWrapper(i1.r_2 modifier, w0.r1_2 values, e1.e_2 content, int number) {
        this.kind = 5;
        e1.e_2 defaultContent = i0.l_2.a;
        this.first = modifier;
        this.second = values;
        this.third = content;
        this.number = number;
    }

    /**
     * Used for kinds without a dedicated constructor, such as 0 to 4, 6, 8 and 11. The objects
     * must fit the casts of the chosen kind's branch.
     */
    public ComposableWrapper(Object object, Object object2, Object object3, int number, int kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.number = number;
    }

    /**
     * Kind 10 constructor, filling the slots case 10 reads as tooltip state, MutableState and
     * content.
     */
    public ComposableWrapper(y9 tooltipState, MutableState mutableState, e1.e_2 content, int number) {
        this.kind = 10;
        this.first = tooltipState;
        this.second = mutableState;
        this.third = content;
        this.number = number;
    }

    /**
     * Kind 12 constructor. The trailing int is ignored, and key and item are kept as plain
     * Objects.
     */
    public ComposableWrapper(y.v_2 itemProvider, Object key, int number, Object item, int ignored) {
        this.kind = 12;
        this.first = itemProvider;
        this.second = key;
        this.number = number;
        this.third = item;
    }
}
