package app.support

import android.view.textclassifier.TextClassification

/** The classification of a suggested selection: the text, the packed range and what it is. */
class SelectionResult(
    @JvmField val original: CharSequence,
    @JvmField val range: Long,
    @JvmField val classification: TextClassification,
)
