/** Helpers of the material3 stand-ins: run a real composable with a passed composer, read the app's packed arguments. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Host {
    /** Invokes content as a composable lambda with composer (a fresh lambda, so it never skips). */
    @JvmStatic
    fun run(composer: Composer, content: @Composable () -> Unit) {
        cast<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }

    /** Computes a composable value with composer. */
    @JvmStatic
    fun <T> value(composer: Composer, compute: @Composable () -> T): T {
        var result: Any? = null
        run(composer) { result = compute() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The real modifier behind a value the Java code passes (null: the empty modifier). */
    @JvmStatic
    fun mod(value: Any?): Modifier = when (value) {
        null, is i1.o_2 -> Modifier
        is Modifier -> i1.r_2.unwrap(value)
        else -> w0.Real.of(value) as Modifier
    }

    /** The real library object behind a stand-in value (the value itself when it wraps nothing). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> real(value: Any?): T = w0.Real.of(value) as T

    /** Whether the default bit of the original parameter at position pos is set. */
    @JvmStatic
    fun dflt(defaults: Int, pos: Int): Boolean = defaults and (1 shl pos) != 0

    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic
    fun dp(value: Float): Dp = Dp(value)

    /** A packed TextUnit (unit type in the high word, float bits in the low word). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextAlign from its real boxed value or its int value. */
    @JvmStatic
    fun textAlign(value: Any?): TextAlign? = when (val v = w0.Real.of(value)) {
        null -> null
        is TextAlign -> v
        is Int -> TextAlign.values().firstOrNull { it.toString() == ALIGN_NAMES.getOrNull(v) }
        else -> throw IllegalArgumentException("not a text alignment: $v")
    }

    private val ALIGN_NAMES = listOf("Invalid", "Left", "Right", "Center", "Justify", "Start", "End")

    /** A TextOverflow from its int value (Clip 1, Ellipsis 2, Visible 3). */
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * An unchecked cast. Casting with `as` to a function type checks the value's arity by the first
     * FunctionN it implements, which a composable lambda object implementing several arities fails;
     * this cast leaves only the erased class check where the value is used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> cast(value: Any?): T = value as T

    /** A content slot (a real composable lambda or the Java code's composable lambda object). */
    @JvmStatic
    fun slot(value: Any?): (@Composable () -> Unit)? = cast(value)

    @JvmStatic
    fun <S> scoped(value: Any?): (@Composable S.() -> Unit)? = cast(value)

    @JvmStatic
    fun click(value: Any?): () -> Unit = cast(value)
}
