package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** Compose's BackgroundKt and ClickableKt, merged by R8, under a minified name. */
object a_2 {
    /** background(color, shape) */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Any): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).background(Color(color.toULong()), w0.Real.of(shape) as Shape))

    /** clickable(onClick) with defaults: mask bit 1 enabled (true), 2 onClickLabel, 4 role (null) */
    @JvmStatic
    fun d(modifier: Modifier, role: Any?, onClick: Function0<*>, mask: Int): i1.r_2 =
        i1.r_2.of(
            i1.r_2.unwrap(modifier).clickable(
                role = if (mask and 4 != 0) null else w0.Real.of(role) as Role?,
                onClick = { onClick() })
        )

    /** clickable(interactionSource, indication, enabled, role, onClick) */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Any?, onClick: Function0<*>
    ): i1.r_2 = i1.r_2.of(
        i1.r_2.unwrap(modifier).clickable(
            w0.Real.of(interactionSource) as MutableInteractionSource?, w0.Real.of(indication) as Indication?,
            enabled, null, w0.Real.of(role) as Role?, { onClick() })
    )

    /** combinedClickable(onLongClick, onClick) */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun f(modifier: Modifier, onLongClick: Function0<*>, onClick: Function0<*>): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).combinedClickable(onLongClick = { onLongClick() }, onClick = { onClick() }))
}
