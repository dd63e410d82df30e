/*
 * Single-argument callback with two behaviours, chosen by the constructor that built it. Kind 0
 * takes a picked Uri, consumes the pending text value and, when every gate passes, passes a new
 * AttachmentReader to e7.x_2.s with the captured scope. Kind 1 checks typed time text character by
 * character, records the accepted edit, stores the transformation's output in textState, and
 * reports a Long or null to onTimeChange.
 */
package app.agent2;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Locale;

public final class InputChangeHandler implements t6.c_2 {
    public final int kind;
    /**
     * source, sink, formatter, locale and normalizer are untyped slots whose meaning depends on
     * kind. Each branch of e casts them back to what its own constructor stored.
     */
    public final Object source;
    public final Object sink;
    public final w0.z0_2 textState;
    public final w0.z0_2 lastText;
    public final Object formatter;
    public final Object locale;
    public final Object normalizer;

    public InputChangeHandler(SearchState limits, kotlinx.coroutines.CoroutineScope scope, w0.z0_2 textState, w0.z0_2 lastText, w0.z0_2 enabledState, ContentResolver contentResolver, ApiClient account) {
        this.kind = 0;
        this.source = limits;
        this.sink = scope;
        this.textState = textState;
        this.lastText = lastText;
        this.formatter = enabledState;
        this.locale = contentResolver;
        this.normalizer = account;
    }

    public InputChangeHandler(t0.b0_2 timeInput, w0.z0_2 textState, t6.c_2 onTimeChange, t0.w_2 timeFormatter, Locale locale, s0.m1_2 numberInputTransformation, w0.z0_2 editResult) {
        this.kind = 1;
        this.source = timeInput;
        this.textState = textState;
        this.sink = onTimeChange;
        this.formatter = timeFormatter;
        this.locale = locale;
        this.normalizer = numberInputTransformation;
        this.lastText = editResult;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                SearchState limits = (SearchState) this.source;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.sink;
                w0.z0_2 enabledState = (w0.z0_2) this.formatter;
                ContentResolver contentResolver = (ContentResolver) this.locale;
                ApiClient account = (ApiClient) this.normalizer;
                Uri uri = (Uri) obj;
                String pending = (String) this.textState.getValue();
                // The pending value is cleared before any check, so a null or rejected Uri still
                // discards it.
                this.textState.setValue(null);
                // A read starts only if all of these hold: the uri is non-null, the pending value
                // equals lastText, the feature is enabled, and limits is neither busy nor holding
                // an unfinished upload.
                if (uri != null && u6.j_2.b(pending, (String) this.lastText.getValue()) && ((Boolean) enabledState.getValue()).booleanValue() && !limits.getExpanded() && limits.getSelection() == null) {
                    // Caps the backlog: with 4 entries in limits.lock the read starts, and with 5
                    // the Uri is dropped without notice.
                    if (limits.lock.size() < 5) {
                        e7.x_2.s(scope, null, new AttachmentReader(limits, contentResolver, uri, pending, this.lastText, enabledState, scope, account, null), 3);
                    }
                }
                return f6.n_2.a;
            default:
                t0.b0_2 timeInput = (t0.b0_2) this.source;
                t6.c_2 onTimeChange = (t6.c_2) this.sink;
                t0.w_2 timeFormatter = (t0.w_2) this.formatter;
                Locale locale = (Locale) this.locale;
                s0.m1_2 transformation = (s0.m1_2) this.normalizer;
                x2.w_2 it = (x2.w_2) obj;
                String entered = it.a.b;
                String maxTimeString = timeInput.c;
                // Input longer than maxTimeString, or containing a non-digit, is ignored entirely:
                // lastText, textState and the callback are left untouched. Example with a
                // 4-character maxTimeString: "1a" breaks at 'a', and "12345" fails the length
                // test.
                if (entered.length() <= maxTimeString.length()) {
                    int i = 0;
                    while (true) {
                        if (i >= entered.length()) {
                            // Reached only after every character passed Character.isDigit, which
                            // also accepts non-ASCII digits.
                            this.lastText.setValue(it);
                            String trimmed = c7.i_2.o0(entered).toString();
                            // Incomplete input, such as "12" against a 4-character maxTimeString,
                            // clears textState and reports null.
                            if (trimmed.length() == 0 || trimmed.length() < maxTimeString.length()) {
                                this.textState.setValue("");
                                onTimeChange.e(null);
                                break;
                            }
                            t0.v_2 parsed = timeFormatter.c(trimmed, maxTimeString, locale);
                            this.textState.setValue(transformation.a(parsed, locale));
                            Long time = null;
                            // A time is reported only when the transformation returned an empty
                            // string and parsing succeeded. A non-empty result or a null parse
                            // reports null.
                            if (((CharSequence) this.textState.getValue()).length() == 0 && parsed != null) {
                                time = Long.valueOf(parsed.d);
                            }
                            onTimeChange.e(time);
                            break;
                        }
                        if (!Character.isDigit(entered.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                return f6.n_2.a;
        }
    }
}
