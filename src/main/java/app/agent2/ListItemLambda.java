/*
 * Composes one list entry in one of two modes chosen by kind. Kind 0 builds a nested layout for
 * the element at index: an optional icon mapped from that element, a weighted inner layout with
 * the label and an optional subtitle, and a check icon when selected. Kind 1 casts the stored
 * fields back and forwards them to s0.s2_2.h. Both modes share the same fields, which hold
 * different types per kind.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

public final class ListItemLambda implements t6.e_2 {
    public final int kind;
    /**
     * Holds a t6.c_2 for kind 0, whose result is cast to an Integer icon or null, and a t6.a_2 for
     * kind 1; the f6.c_2 type lets one field hold either.
     */
    public final f6.c_2 items;
    public final Object source;
    public final String label;
    /**
     * Kind 0 stores the element List here, and kind 1 stores an i1.r_2.
     */
    public final Object selectedState;
    public final boolean selected;
    public final int index;


    public ListItemLambda(t6.c_2 items, List selectedState, int index, boolean selected, String label, t6.c_2 source) {
        this.kind = 0;
        this.items = items;
        this.selectedState = selectedState;
        this.index = index;
        this.selected = selected; this.label = label; this.source = source; }
    /**
     * Kind 1 constructor: the fields receive the values that the default branch of d passes to
     * s0.s2_2.h.
     */
    public ListItemLambda(t6.a_2 items, v1.e_2 source, String label, i1.r_2 selectedState, boolean selected, int i8, int index) {
        this.kind = 1;
        this.items = items;
        this.source = source;
        this.label = label;
        this.selectedState = selectedState;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public final Object d(Object composerObject, Object changed2) {
        switch (kind) {
            case 0: {
        t6.c_2 items = (t6.c_2) this.items;
        List items2 = (List) selectedState;
        t6.c_2 subtitleProvider = (t6.c_2) source;

        w0.r_2 composer = (w0.r_2) composerObject;
        int changedBits = (Integer) changed2;
        // (changedBits & 3) != 2 is false only when the low two bits are 10, e.g. 2; in that case
        // the whole row is skipped and only Y is called.
        if (composer.V(changedBits & 1, (changedBits & 3) != 2)) {
            i1.o_2 modifierCompanion = i1.o_2.a;
            i1.r_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 56, 0.0f, 2), 16, 12);
            i1.i_2 alignment = i1.c_2.n;
            u.f1_2 columnMeasurePolicy = u.e1_2.a(u.j_2.a, alignment, composer, 48);
            // The hash of composer.T is used as this node's key and compared below with
            // composer.Q().
            int compositeKeyHash = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.r_2 modifierFactory = i1.a_2.c(modifier, composer);
            h2.k_2.f.getClass();
            h2.i_2 constructorFactory = h2.j_2.b;
            composer.h0();
            // When S is set, k is called with constructorFactory; otherwise r0 is called. The
            // inner layout below repeats this same split.
            if (composer.S) {
                composer.k(constructorFactory);
            } else {
                composer.r0();
            }
            h2.h_2 initializer = h2.j_2.f;
            w0.b_2.y(columnMeasurePolicy, initializer, composer);
            h2.h_2 initializer2 = h2.j_2.e;
            w0.b_2.y(localMap, initializer2, composer);
            h2.h_2 initializer3 = h2.j_2.g;
            // b.n_2.w runs when S is set or when u6.j_2.b finds that composer.Q() differs from the
            // key hash.
            if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                b.n_2.w(compositeKeyHash, composer, compositeKeyHash, initializer3);
            }
            h2.h_2 initializer4 = h2.j_2.d;
            w0.b_2.y(modifierFactory, initializer4, composer);
            int index2 = this.index;
            // A null items function or a null mapped result both leave out the icon; index must
            // lie within the list, or List.get throws IndexOutOfBoundsException.
            Integer item = items != null ? (Integer) items.e(items2.get(index2)) : null;
            if (item == null) {

                // Each icon branch passes its own number to e0 and ends with q(false), so the two
                // outcomes stay apart.
                composer.e0(831381627);
                composer.q(false);
            } else {
                composer.e0(831381628);
                int iconValue = item.intValue();
                y7.g_2.a(a.a_2.m(iconValue, 0, composer), null, androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 12, 0.0f, 11), 24), null, null, 0.0f, composer, 432, 120);
                composer.q(false);
            }
            float weight = 1.0f;
            if ((!(weight > 0.0f))) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            boolean fill = true;
            // LayoutWeightElement(1.0f, true) gives the inner layout a weight of 1 with fill on,
            // so it takes the space beside the icon and the check.
            LayoutWeightElement rowModifier = new LayoutWeightElement(weight, fill);

            u.t_2 rowMeasurePolicy = u.s_2.a(u.j_2.g(3), i1.c_2.p, composer, 6);
            // The inner layout takes its key hash from composer.T in the same way as the outer
            // one.
            int rowInitializer = Long.hashCode(composer.T);
            w0.o1_2 rowInitializer2 = composer.l();
            i1.r_2 rowModifierFactory = i1.a_2.c(rowModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.k(constructorFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowMeasurePolicy, initializer, composer);
            w0.b_2.y(rowInitializer2, initializer2, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), rowInitializer)) {
                b.n_2.w(rowInitializer, composer, rowInitializer, initializer3);
            }
            w0.b_2.y(rowModifierFactory, initializer4, composer);
            // Label colour follows selected: Colors.selectedColor when true,
            // unselectedColor otherwise.
            long color = this.selected ? (Colors.selectedColor) : Colors.unselectedColor;
            w0.r2_2 localLambda = s0.aa.a;
            s2.l0_2 androidSpanStyle = ((s0.z9) composer.j(localLambda)).k;
            w2.k_2 string = w2.k_2.h;
            s0.n9.b(this.label, null, color, 0L, string, null, 0L, null, 0L, 0, false, 0, 0, androidSpanStyle, composer, 1572864, 0, 131002);
            // The subtitle function also receives the element at index, so a bad index fails here
            // too if the icon step did not already fail.
            String item2 = subtitleProvider == null ? null : (String) subtitleProvider.e(items2.get(index2));
            // A null provider, a null result, or a string for which c7.i_2.a0 returns true all
            // give null, and then no subtitle text is drawn.
            String subtitle = item2 == null ? null : (c7.i_2.a0(item2) ? null : item2);
            if (subtitle == null) {
                composer.e0(-2012874075);

            } else {
                composer.e0(-2012874074);
                s2.l0_2 androidSpanStyle3 = ((s0.z9) composer.j(localLambda)).l;
                s0.n9.b(subtitle, null, Colors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, androidSpanStyle3, composer, 384, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
            if (this.selected) {
                composer.e0(832067348);
                // h5.e_2.a is a static field, so the check vector is built by the first selected
                // row that finds it null and is reused by every later row.
                v1.e_2 checkIconCache = h5.e_2.a;
                // build the outlined check icon once and cache it
                if (checkIconCache == null) {
                    // The path uses a 24 by 24 viewport and is drawn through (9,16.17), (4.83,12),
                    // (9,19), (21,7) and back to (9,16.17), with two relative steps on the way.
                    v1.d_2 imageVector = new v1.d_2("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = v1.f0_2.a;
                    p1.k0_2 iconSolidColor = new p1.k0_2(p1.r_2.b_4);
                    ArrayList iconOutlineColor = new ArrayList<>(32);
                    iconOutlineColor.add(new v1.m_2(9.0f, 16.17f));
                    iconOutlineColor.add(new v1.l_2(4.83f, 12.0f));
                    iconOutlineColor.add(new v1.t_2(-1.42f, 1.41f));
                    iconOutlineColor.add(new v1.l_2(9.0f, 19.0f));
                    iconOutlineColor.add(new v1.l_2(21.0f, 7.0f));
                    iconOutlineColor.add(new v1.t_2(-1.41f, -1.41f));
                    iconOutlineColor.add(new v1.l_2(9.0f, 16.17f));
                    iconOutlineColor.add(v1.i_2.c);
                    v1.d_2.a(imageVector, iconOutlineColor, iconSolidColor);
                    checkIconCache = imageVector.b();
                    h5.e_2.a = checkIconCache;
                }
                long selectedColor = Colors.selectedColor;
                s0.j3_2.b(checkIconCache, "\u5df2\u9009", androidx.compose.foundation.layout.d_2.o(modifierCompanion, 22), selectedColor, composer, 3504, 0);
            } else {
                // When not selected, only the e0 key is passed and no check icon is composed.
                composer.e0(806973251);
            }
            composer.q(false);
            composer.q(fill);
        } else {
            composer.Y();
        }

        return f6.n_2.a;
    }


            default: {
        // Kind 1 does not read changed2 and passes w0.b_2.B(1) instead, with label, selected and
        // index taken directly from the fields.
        t6.a_2 loadMoreCallback = (t6.a_2) this.items;
        v1.e_2 errorContent = (v1.e_2) source;
        i1.r_2 bindWorkflowNodes = (i1.r_2) selectedState;
        w0.r_2 nameText = (w0.r_2) composerObject;
        int paddingValues = w0.b_2.B(1);

        s0.s2_2.h(loadMoreCallback, errorContent, this.label, bindWorkflowNodes, this.selected, nameText, paddingValues, this.index);
        return f6.n_2.a;
    }
        }
    }
}
