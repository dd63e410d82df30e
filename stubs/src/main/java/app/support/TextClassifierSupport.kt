package app.support

import android.os.Build
import android.view.textclassifier.TextSelection

/** The platform text classifier's requests (API 28). */
object TextClassifierSupport {
    /** The selection requests need API 28. */
    @JvmStatic
    fun prepare() {
        if (Build.VERSION.SDK_INT < 28) {
            throw UnsupportedOperationException("text selection requests need API 28, not ${Build.VERSION.SDK_INT}")
        }
    }

    /** A request to suggest a selection around start..end of text. */
    @JvmStatic
    fun selectionRequest(text: CharSequence, start: Int, end: Int): TextSelection.Request.Builder =
        TextSelection.Request.Builder(text, start, end)
}
