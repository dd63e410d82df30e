package app.support

import android.view.textclassifier.TextSelection
import androidx.annotation.RequiresApi

/** What a selection request asks for from API 31: the classification of the suggested selection. */
@RequiresApi(31)
object SelectionApi31 {
    @JvmStatic
    fun configure(builder: TextSelection.Request.Builder): TextSelection.Request.Builder =
        builder.setIncludeTextClassification(true)
}
