/*
 * Gives the model editor and the ticket form their own names for SelectionComponents' widgets,
 * which this class inherits. selectField and dropdown both call OptionPicker, and warningNotice
 * and notice both call InfoBanner. Every argument is passed through unchanged, so each pair of
 * aliases looks and behaves identically.
 */
package app.agent2;

import java.util.List;

/** The form widgets under the names the model editor and the ticket form call them by. */
public abstract class FormControls extends SelectionComponents {
    /** A choice among options shown as a drop-down; defaults as OptionPicker's. */
    public static final void selectField(String value, List options, String tag, i1.r_2 modifier, t6.e_2 menuHeader,
            t6.c_2 onSelect, w0.r_2 composer, int changed, int defaults) {
        OptionPicker(value, options, tag, modifier, menuHeader, onSelect, composer, changed, defaults);
    }

    public static final void dropdown(String value, List options, String tag, i1.r_2 modifier, t6.e_2 menuHeader,
            t6.c_2 onSelect, w0.r_2 composer, int changed, int defaults) {
        OptionPicker(value, options, tag, modifier, menuHeader, onSelect, composer, changed, defaults);
    }

    /**
     * The text is drawn exactly as notice draws it; no warning styling is added at this level.
     */
    public static final void warningNotice(String text, w0.r_2 composer, int changed) {
        InfoBanner(text, composer, changed);
    }

    public static final void notice(String text, w0.r_2 composer, int changed) {
        InfoBanner(text, composer, changed);
    }
}
