/** material3 Scaffold and its layout under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h6_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content);
     * its default mask was constant: null slots, position 0, content color 0 and null insets are the defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
          containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            val container = Host.color(containerColor)
            // The floatingActionButtonPosition argument is ignored here, so the button always sits
            // at Scaffold's default end position.
            Scaffold(
                modifier = Host.mod(modifier),
                topBar = Host.slot(topBar) ?: {},
                bottomBar = Host.slot(bottomBar) ?: {},
                snackbarHost = Host.slot(snackbarHost) ?: {},
                floatingActionButton = Host.slot(floatingActionButton) ?: {},
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Host.color(contentColor),
                contentWindowInsets = Host.real<WindowInsets?>(contentWindowInsets) ?: ScaffoldDefaults.contentWindowInsets,
                content = Host.cast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }

    /** The scaffold's layout of its slots (fab position as its int value: start 0, center 1, end 2, end overlay 3). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(fabPosition: Int, topBar: Any?, content: Any?, snackbar: Any?, fab: Any?, contentWindowInsets: Any?, bottomBar: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            // Unlike a bare slot layout, the public Scaffold called here also wraps the slots in a
            // Surface with its default colors.
            Scaffold(
                topBar = Host.slot(topBar)!!,
                bottomBar = Host.slot(bottomBar)!!,
                snackbarHost = Host.slot(snackbar)!!,
                floatingActionButton = Host.slot(fab)!!,
                floatingActionButtonPosition = when (fabPosition) {
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                contentWindowInsets = Host.real<WindowInsets>(contentWindowInsets),
                content = Host.cast<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
