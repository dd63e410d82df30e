/*
 * Runs a click action as a no-argument function, with kind picking the case and first and second
 * carrying that case's objects. Each case returns Unit. An unknown kind throws when clicked, not
 * when built.
 */
package app.tasks;

import android.content.Intent;

/**
 * Click actions of the chat and list screens, chosen by kind: 3 asks the system speech app for
 * voice input (unavailable marks a phone without one), 4 opens the delete confirmation of a saved
 * conversation, 5 copies text to the clipboard, 8 shows the list up to its next page.
 */
public final class ActionTask implements t6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = f6.n_2.a;
        switch (this.kind) {
            case 3: {
                c.l_2 launcher = (c.l_2) this.first;
                w0.z0_2 unavailable = (w0.z0_2) this.second;
                Object result;
                try {
                    // free_form asks the recognizer for general dictation rather than short search
                    // phrases.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                            .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    launcher.u(intent);
                    result = unit;
                } catch (Throwable th) {
                    // Any throwable becomes a failed result, including ActivityNotFoundException
                    // when no app handles the intent. A later successful launch sets the flag back
                    // to false.
                    result = y7.g_2.k(th);
                }
                // No app answers the speech request: the panel says so instead of failing.
                unavailable.setValue(result instanceof kotlin.Result.Failure);
                return unit;
            }
            case 4:
                ((w0.z0_2) this.second).setValue(this.first);
                return unit;
            case 5: {
                i2.q1_2 clipboard = (i2.q1_2) this.first;
                // With empty span lists, the copied text is plain.
                clipboard.setText(new androidx.compose.ui.text.AnnotatedString((String) this.second, java.util.List.of(), java.util.List.of()));
                return unit;
            }
            case 8: {
                Integer nextIndex = (Integer) this.first;
                w0.e1_2 shown = (w0.e1_2) this.second;
                // A null next index leaves the shown count as it is.
                if (nextIndex != null) {
                    shown.h(nextIndex);
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ActionTask kind " + this.kind);
        }
    }
}
