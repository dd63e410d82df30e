/*
 * Fills a menu builder with the standard text actions whose conditions hold for the field. Each
 * item is labelled with the platform's own string and icon attribute, and a chosen item's key goes
 * to a callback.
 */
package o0;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Foundation's text field context menu items under a minified name. */
public final class t_2 {
    private t_2() {
    }

    /**
     * Adds cut, copy, paste and select-all to the menu builder as far as the field allows them
     * (cut and paste need it editable, cut and copy a non-collapsed selection, select-all a
     * selection short of the whole text); choosing one hands its key to onItem.
     */
    public static void a(f0.a_2 builder, Context context, boolean editable, Object text, s2.k0_2 selection,
            Object clipEntry, Object onItem) {
        Function1 onChoose = (Function1) onItem;
        // A null selection counts as collapsed, so neither cut nor copy is offered without one.
        boolean collapsed = selection == null || s2.k0_2.c(selection.a);
        // The length comes from the b field of an s2.g_2, from toString for any other object, and
        // is 0 for null text.
        int length = text instanceof s2.g_2 ? ((s2.g_2) text).b.length() : text != null ? text.toString().length() : 0;
        Resources resources = context.getResources();
        builder.a();
        j.i0_2 items = builder.a;
        if (editable && !collapsed) {
            items.a(item(g0.e_2.a, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, onChoose));
        }
        if (!collapsed) {
            items.a(item(g0.e_2.b, resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, onChoose));
        }
        // Paste ignores the selection; it only needs the field editable and a clip entry present.
        if (editable && clipEntry != null) {
            items.a(item(g0.e_2.c, resources.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, onChoose));
        }
        // A null selection always offers select-all. Otherwise the item is left out only when the
        // value s2.k0_2.d reads from the selection equals the length, for example 10 for a
        // 10-character text.
        if (selection == null || s2.k0_2.d(selection.a) != length) {
            items.a(item(g0.e_2.d, resources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, onChoose));
        }
        builder.a();
    }

    private static g0.d_2 item(Object key, String title, int iconAttribute, Function1 onChoose) {
        // The lambda captures key, so each item reports its own key. Items appear in the order
        // added: cut, copy, paste, select-all.
        return new g0.d_2(key, title, iconAttribute, new w0_2((Function0) () -> onChoose.invoke(key), null, 1));
    }
}
