package app.tasks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * PLACEHOLDER (area B owns app.tasks.ActionTask): the two kinds area C's files build. Kind 3:
 * the voice button (launches the speech recogniser through the launcher; without one, the notice
 * flag is set). Kind 5: a text block's copy button.
 */
class ActionTask(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> {
                val unavailable = second as MutableState<Boolean>
                try {
                    (first as androidx.activity.result.ActivityResultLauncher<Intent>).launch(
                        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
                    )
                    unavailable.value = false
                } catch (e: ActivityNotFoundException) {
                    unavailable.value = true
                }
            }
            5 -> (first as ClipboardManager).setText(AnnotatedString(second as String))
            else -> throw IllegalStateException("ActionTask kind $kind is area B's")
        }
    }
}
