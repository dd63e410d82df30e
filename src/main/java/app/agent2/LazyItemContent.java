/*
 * The item body for a lazy list of options. For the row at the given index, it gets the label from
 * $label and decides whether the row is selected. It keeps one SelectOptionAction per row in the
 * composer and passes it to s0.h8_2.c, with a ListItemLambda as content. Rows before the last
 * index of $count get an extra s0.o_2.h call. When composer.V returns false, the body is skipped
 * through composer.Y.
 */
package app.agent2;

import java.util.List;

public final class LazyItemContent implements t6.Function4 {
    public final t6.c_2 $label;
    public final List $items;
    public final t6.c_2 $isSelected;
    public final String $selected;
    public final t6.c_2 $onSelect;
    public final int $count;
    public final w0.z0_2 $text$delegate;
    public final t6.c_2 $onTapTarget;
    public final t6.c_2 $onCancel;

    public LazyItemContent(t6.c_2 label, List items, t6.c_2 isSelected, String selected, t6.c_2 onSelect, int count, w0.z0_2 textState, t6.c_2 onTapTarget, t6.c_2 onCancel) {
        this.$label = label;
        this.$items = items;
        this.$isSelected = isSelected;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$count = count;
        this.$text$delegate = textState;
        this.$onTapTarget = onTapTarget;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = (Integer) indexArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        u6.Intrinsics.f("$this$items", lazyItemScope);
        // When the index bits (mask 48) of changed are unset, they are filled from
        // composer.d(index) as 32 or 16.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.V(changed & 1, (changed & 145) != 144)) {
            List list = this.$items;
            Object item = list.get(index);
            String text = (String) this.$label.invoke(item);
            boolean isSelected;
            t6.c_2 selectedCheck = this.$isSelected;
            // A supplied $isSelected predicate takes precedence; otherwise the row's label text is
            // compared with $selected.
            if (selectedCheck != null) {
                isSelected = (Boolean) selectedCheck.invoke(list.get(index));
            } else {
                String selected = this.$selected;
                // "全部厂商" also matches the "全部" entry.
                if (!u6.Intrinsics.b(text, selected) && (!u6.Intrinsics.b(selected, "全部厂商") || !u6.Intrinsics.b(text, "全部"))) {
                    isSelected = false;
                } else {
                    isSelected = true;
                }
            }
            t6.c_2 onSelect = this.$onSelect;
            // A new action is built when changed's 112 bits equal 32, when composer.f or
            // composer.h report onSelect or the list, or when composer.Q returns w0.n_2.a.
            // Otherwise the stored action is reused.
            boolean invalid = ((changed & 112) == 32) | (composer.f(onSelect) | composer.h(list));
            Object action = composer.Q();
            if (invalid || action == w0.n_2.a) {
                action = new SelectOptionAction(onSelect, list, index, this.$text$delegate);
                composer.o0(action);
            }
            // Selected rows pass a fixed colour from p1.f0_2.d, and other rows pass p1.r_2.c.
            s0.h8_2.c((t6.Function0) action, null, false, null, isSelected ? p1.f0_2.d(4293982195L) : p1.r_2.c, 0L, 0.0f, null, null, e1.k_2.d(706419035, new ListItemLambda(this.$onTapTarget, list, index, isSelected, text, this.$onCancel), composer), composer, 0, 1006);
            // With $count 3, indexes 0 and 1 get the extra call and index 2 does not. Both paths
            // call composer.e0 with their own key before the shared composer.q(false).
            if (index < this.$count - 1) {
                composer.e0(-144853066);
                s0.o_2.h(androidx.compose.foundation.layout.a_2.n(i1.o_2.a, 16, 0.0f, 2), (float) 0.5, p1.f0_2.d(4293783790L), composer, 438, 0);
            } else {
                composer.e0(-220736238);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        return f6.Unit.a;
    }
}
