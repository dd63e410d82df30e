/*
 * Holds a context, a widget kind that defaults to TextView, and an optional classifier. It asks a
 * classifier for a suggested selection and passes that to the helper's onSuggestion.
 */
package o0

import android.content.Context
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Foundation's text classifier helper under its minified name: b_4 the context, c the widget kind,
 * f the classification session (once created).
 */
abstract class r_2 {
    @JvmField var b_4: Context? = null
    @JvmField var c: v_2 = v_2.TextView
    @JvmField var f: TextClassifier? = null

    /** Takes the classifier's suggested selection for text at time. */
    abstract fun onSuggestion(text: CharSequence, time: Long, selection: TextSelection)

    companion object {
        /** Asks classifier for a suggested selection of the whole text and hands it on. */
        @JvmStatic
        fun a(helper: r_2, text: CharSequence, time: Long, classifier: TextClassifier) {
            // The request spans offsets 0 to text.length, so a five-character text is asked about
            // as [0, 5) and an empty text as the empty range.
            helper.onSuggestion(text, time, classifier.suggestSelection(TextSelection.Request.Builder(text, 0, text.length).build()))
        }
    }
}
