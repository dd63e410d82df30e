/*
 * Builds a modifier that shows a magnifier over a selection and reports the magnifier's size
 * through the captured callback. The magnifier's position comes from the captured supplier and is
 * animated. The supplier's value may be either an Offset or its packed long form, and both end up
 * as an Offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * A selection magnifier's modifier factory: the magnifier follows the (animated) position the
 * supplier gives and reports its size to onSizeChanged.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class j2(private val position: Function0<*>, private val onSizeChanged: Function1<*, *>) : t6.f_2 {
    override fun c(modifier: Any?, composer: Any?, changed: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val sizeChanged = onSizeChanged as Function1<Any?, Any?>
        return i1.r_2.of(Modifier.animatedSelectionMagnifier({ offset(position()) }) { center ->
            Modifier.magnifier(sourceCenter = { center() }, onSizeChanged = { sizeChanged(it) })
        })
    }

    /**
     * A long holds x in its high 32 bits and y in its low 32, each as float bits. A value of any
     * other type fails the cast.
     */
    private fun offset(value: Any?): Offset = when (val real = w0.Real.of(value)) {
        is Offset -> real
        else -> (real as Long).let { Offset(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }
    }
}
