package app.support

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The state of a text field's smart selection: the locales its requests use, and the last
 * classification (a snapshot state, so the menu that shows it recomposes), written under mutex.
 */
class SelectionState(private val localeList: LocaleList) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val result: MutableState<SelectionResult?> = mutableStateOf(null)

    fun locales(): LocaleList = localeList

    /** Classifies range of text with the classifier and keeps the answer as the result. */
    suspend fun applySelection(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRange.start(range), TextRange.end(range))
            .setDefaultLocales(localeList)
            .build()
        val classification = classifier.classifyText(request)
        mutex.withLock {
            result.value = SelectionResult(original = text, range = range, classification = classification)
        }
    }
}
