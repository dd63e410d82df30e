/*
 * Captures every argument of one OptionPickerContent call, including its change and default
 * bitmasks, and replays that call when d is invoked with a composer. d passes the stored values
 * back unchanged except for the two change masks, which it rebuilds through w0.b_2.B first. Its
 * result is always the kotlin.Unit value f6.n_2.a, and the incoming flags value is read but not
 * used for anything.
 */
package app.agent2;

import java.util.List;

/** Re-invokes the composable with the captured arguments when it restarts. */
public final class AgentSessionInvoker implements t6.e_2 {
    public final String title;
    public final List items;
    public final String description;
    public final t6.c_2 onItemClick;
    public final i1.r_2 modifier;
    public final t6.e_2 onStart;
    public final String placeholder;
    public final t6.c_2 onTextChange;
    public final Integer initialIndex;
    public final t6.a_2 isActive;
    public final boolean showHeader;
    public final t6.c_2 onError;
    public final t6.c_2 onResult;
    public final Integer maxLines;
    public final t6.c_2 onOpen;
    public final t6.c_2 onClose;
    /**
     * These bitmasks come from the original call. changed and changed1 are re-derived on replay,
     * while defaults is passed back as it is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order mirrors the argument order of SelectionComponents.OptionPickerContent,
     * which d replays position by position. The list arrives as foldInitial and is kept in items.
     */
    public AgentSessionInvoker(String title, List foldInitial, String description, t6.c_2 onItemClick, i1.r_2 modifier, t6.e_2 onStart, String placeholder, t6.c_2 onTextChange, Integer initialIndex, t6.a_2 isActive, boolean showHeader, t6.c_2 onError, t6.c_2 onResult, Integer maxLines, t6.c_2 onOpen, t6.c_2 onClose, int changed, int changed1, int defaults) {
        this.title = title;
        this.items = foldInitial;
        this.description = description;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.onStart = onStart;
        this.placeholder = placeholder;
        this.onTextChange = onTextChange;
        this.initialIndex = initialIndex;
        this.isActive = isActive;
        this.showHeader = showHeader;
        this.onError = onError;
        this.onResult = onResult;
        this.maxLines = maxLines;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composerArg, Object flags) {
        // The composer arrives untyped and is cast, so any object other than a w0.r_2 fails with a
        // ClassCastException.
        w0.r_2 composer = (w0.r_2) composerArg;
        ((Integer) flags).intValue();
        // The low bit marks the restarted call as forced.
        int updatedChanged = w0.b_2.B(this.changed | 1);
        // changed1 gets no extra bit; only the first mask is or-ed with 1 before B.
        int updatedChanged1 = w0.b_2.B(this.changed1);
        // The composer is inserted between the captured arguments and the masks, in the slot the
        // original call used.
        SelectionComponents.OptionPickerContent(this.title, this.items, this.description, this.onItemClick, this.modifier, this.onStart, this.placeholder, this.onTextChange, this.initialIndex, this.isActive, this.showHeader, this.onError, this.onResult, this.maxLines, this.onOpen, this.onClose, composer, updatedChanged, updatedChanged1, this.defaults);
        return f6.n_2.a;
    }
}
