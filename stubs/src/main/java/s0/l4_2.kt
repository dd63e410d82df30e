/** material3 ModalBottomSheet and rememberModalBottomSheetState under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import s0.Host.dflt
import s0.Host.real

object l4_2 {
    /**
     * rememberModalBottomSheetState with its arguments constant-folded: the app always skipped the
     * partially expanded state and kept the default confirmValueChange.
     */
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer): u6_2 = Host.value(composer) {
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        remember(state) { u6_2(state) }
    }

    /**
     * ModalBottomSheet in compiled form (original parameters: onDismissRequest, modifier,
     * sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
     * tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content; this version
     * has no sheetGesturesEnabled).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onDismissRequest: Any?, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
          shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
          contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        Host.run(composer) {
            val container = if (dflt(defaults, 6)) BottomSheetDefaults.ContainerColor else Host.color(containerColor)
            val handle: (@Composable () -> Unit)? = if (dflt(defaults, 10)) ({ BottomSheetDefaults.DragHandle() }) else Host.slot(dragHandle)
            // sheetGesturesEnabled is accepted but never passed on, so a false value has no effect
            // here.
            ModalBottomSheet(
                onDismissRequest = Host.click(onDismissRequest),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                sheetState = if (dflt(defaults, 2)) rememberModalBottomSheetState() else (sheetState as u6_2).real,
                sheetMaxWidth = if (dflt(defaults, 3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                shape = if (dflt(defaults, 5)) BottomSheetDefaults.ExpandedShape else real<Shape>(shape),
                containerColor = container,
                contentColor = if (dflt(defaults, 7)) contentColorFor(container) else Host.color(contentColor),
                tonalElevation = if (dflt(defaults, 8)) Dp(0f) else Dp(tonalElevation),
                scrimColor = if (dflt(defaults, 9)) BottomSheetDefaults.ScrimColor else Host.color(scrimColor),
                dragHandle = handle,
                contentWindowInsets = if (dflt(defaults, 11)) ({ BottomSheetDefaults.windowInsets })
                    else Host.cast<@Composable () -> WindowInsets>(contentWindowInsets),
                properties = if (dflt(defaults, 12)) ModalBottomSheetDefaults.properties else real<ModalBottomSheetProperties>(properties),
                content = Host.scoped<ColumnScope>(content)!!,
            )
        }
    }
}
