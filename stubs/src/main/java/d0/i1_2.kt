package d0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Foundation's KeyboardActions under its minified name, over the real one: the action serves
 * every IME action whose default bit in mask is clear (1 done, 2 go, 4 next, 8 previous,
 * 16 search, 32 send); its scope is shown as h1_2.
 */
class i1_2(action: Function1<*, *>, mask: Int) : w0.Real {
    @JvmField
    val real: KeyboardActions

    init {
        @Suppress("UNCHECKED_CAST")
        val block = action as Function1<Any?, Any?>
        val onAction: KeyboardActionScope.() -> Unit = { block(h1_2.of(this)) }
        fun slot(bit: Int): (KeyboardActionScope.() -> Unit)? = if (mask and bit != 0) null else onAction
        real = KeyboardActions(slot(1), slot(2), slot(4), slot(8), slot(16), slot(32))
    }

    override fun real(): Any = real
}
