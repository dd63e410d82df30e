package i2

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/** ComposeView under its minified name: a compose view that shows the composable lambda it is given. */
open class t1_2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<Function2<Composer, Int, Unit>?>(null)

    private var contentSet = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = contentSet

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    /** setContent(content): content is a composable lambda, a Function2<Composer, Int, Unit>. */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Function2<*, *, *>) {
        contentSet = true
        this.content.value = content as Function2<Composer, Int, Unit>
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
