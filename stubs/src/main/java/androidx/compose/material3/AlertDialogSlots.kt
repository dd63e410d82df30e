/** material3 AlertDialog for Kotlin callers whose slots are the app's composable lambda objects (a Function2 of composer and changed flags). */
@file:JvmName("AlertDialogSlots")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.DialogProperties

/** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text, properties) with object slots. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Any,
    dismissButton: Any? = null,
    title: Any? = null,
    text: Any? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // Unlike material3's own AlertDialog, this overload accepts no modifier, icon, shape, colors
    // or tonal elevation, so those always keep material3's defaults.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = slot(confirmButton)!!,
        dismissButton = slot(dismissButton),
        title = slot(title),
        text = slot(text),
        properties = properties,
    )
}

/** A slot object as a composable lambda: it is invoked with the app's composer view of the current composer. */
private fun slot(value: Any?): (@Composable () -> Unit)? = if (value == null) null else {
    { s0.Host.cast<(Any?, Any?) -> Any?>(value).invoke(w0.r_2.of(currentComposer), 0) }
}
