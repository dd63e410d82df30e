package app.agent2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

@Composable
fun SubmitDialog(
    title: String,
    state: AgentSession,
    onDismiss: () -> Unit,
    submitEnabled: Boolean,
    onSubmit: () -> Unit,
    onResult: () -> Unit = {},
    secure: Boolean = false,
    onSubmitted: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The submit count and the handled message are kept across recreation, so a restored dialog
    // does not handle the same result twice.
    val submitCount = rememberSaveable { mutableIntStateOf(0) }
    val handledResult = rememberSaveable { mutableStateOf<String?>(null) }
    // The error text is not saved and is cleared on every submit.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(state.resultMessage, state.resultTime) {
        // A result that was already present before the first submit in this dialog's life is never
        // treated as a reply, so it can neither close the dialog nor show an error.
        if (submitCount.intValue > 0 && state.resultMessage != handledResult.value) {
            handledResult.value = state.resultMessage
            // A non-null result time counts as success: onResult runs before onDismiss. Any other
            // new message stays in the dialog as an error.
            if (state.resultTime != null) {
                onResult()
                onDismiss()
            } else {
                errorMessage.value = state.resultMessage
            }
        }
    }
    // Ignored while disabled or while a submit is running, so a double tap sends only once.
    val submit = {
        if (submitEnabled && !state.form.submitting) {
            errorMessage.value = null
            // Marks the current message as handled before sending, so the effect reacts only to a
            // message that differs from it.
            handledResult.value = state.resultMessage
            submitCount.intValue++
            onSubmit()
            onSubmitted()
        }
    }
    val body: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content()
            errorMessage.value?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    if (secure) {
        // Secure variant: the window is excluded from screenshots and screen recording
        Dialog(
            onDismissRequest = { if (!state.form.submitting) onDismiss() },
            properties = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn, usePlatformDefaultWidth = false),
        ) {
            Surface(modifier = Modifier.padding(24.dp), shape = MaterialTheme.shapes.extraLarge) {
                Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = title, style = MaterialTheme.typography.headlineSmall)
                    body()
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onDismiss, enabled = !state.form.submitting) {
                            Text(LocalStrings.current.cancel)
                        }
                        TextButton(onClick = submit, enabled = submitEnabled && !state.form.submitting) {
                            Text(if (state.form.submitting) LocalStrings.current.submitting else LocalStrings.current.submit)
                        }
                    }
                }
            }
        }
    } else {
        AlertDialog(
            onDismissRequest = { if (!state.form.submitting) onDismiss() },
            confirmButton = {
                TextButton(onClick = submit, enabled = submitEnabled && !state.form.submitting) {
                    Text(if (state.form.submitting) LocalStrings.current.submitting else LocalStrings.current.submit)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !state.form.submitting) {
                    Text(LocalStrings.current.cancel)
                }
            },
            title = { Text(title) },
            text = body,
        )
    }
}

@Composable
fun ControllerPanel(state: AgentSession, controller: ApiClient) {
    val detailsText = state.details?.let { ApiUtils.describe(it) }
    val credentials = state.credentials
    val stage = state.deployStage
    // The typed text is reset whenever the details, credentials or stage change
    val text = remember(detailsText, credentials.ordinal, stage.ordinal) { mutableStateOf("") }
    // Loads once each time the panel enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        controller.load()
    }
    val options = state.form.options
    ModelLimitsDialog {
        options.forEach { option ->
            val preset = option.toString()
            AssistChip(
                onClick = { submitAgentInput(state, controller, text, preset) },
                label = { Text(preset) },
            )
        }
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { submitAgentInput(state, controller, text, null) },
            enabled = !state.form.submitting,
        ) {
            Text(LocalStrings.current.submit)
        }
    }
}

/**
 * Does nothing while a submit is running or during cooldown. A preset, or blank text, sends the
 * selected value instead of the typed text.
 */
fun submitAgentInput(state: AgentSession, controller: ApiClient, input: MutableState<String>, preset: String?) {
    val form = state.form
    if (!form.submitting && !form.cooldown) {
        if (preset == null && input.value.isNotBlank()) {
            controller.sendText(input.value)
        } else {
            controller.sendSelected()
        }
        // The preset is recorded after sending and is null for a typed submit.
        controller.draft.preset = preset
        controller.editor.reset()
    }
}

@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = if (enabled) 0.3f else 0.14f)),
        content = content,
    )
}

@Composable
fun DoubleLabeledRow(
    rightLabel: String,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both columns take an equal share of the width. Only the right label is a parameter.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = "日期范围", style = MaterialTheme.typography.labelLarge)
            leftContent()
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = rightLabel, style = MaterialTheme.typography.labelLarge)
            rightContent()
        }
    }
}

@Composable
fun LabeledRow(label: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes the leftover width, and the content keeps its own size at the end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.headlineSmall,
        )
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionalSlider(
    checked: Boolean,
    onCheckedChange: (() -> Unit)?,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Without a callback there is no pull gesture, no indicator and no offset.
    if (onCheckedChange == null) {
        Box(modifier) { content() }
        return
    }
    val refreshState = rememberPullToRefreshState()
    // Pulling past the threshold can make the fraction exceed 1, for example 1.4, which is clamped
    // to 1 for the progress ring.
    val progress = refreshState.distanceFraction.coerceIn(0f, 1f)
    // The indicator appears after a 6% pull, or for as long as checked is true.
    val enabled = progress > 0.06f || checked
    // Content is pushed down while the indicator is shown
    val contentOffset by animateDpAsState(if (enabled) 40.dp else 0.dp)
    // Clipping keeps the shifted content from drawing outside the box.
    PullToRefreshBox(
        isRefreshing = checked,
        onRefresh = onCheckedChange,
        modifier = modifier.clipToBounds(),
        state = refreshState,
        indicator = {
            if (enabled) {
                val indicatorModifier = Modifier.align(Alignment.TopCenter).padding(top = 8.dp).size(24.dp)
                if (checked) {
                    CircularProgressIndicator(modifier = indicatorModifier, strokeWidth = 2.dp)
                } else {
                    // While pulling, the ring fills with the pull distance. Once checked, it
                    // spins.
                    CircularProgressIndicator(progress = { progress }, modifier = indicatorModifier, strokeWidth = 2.dp)
                }
            }
        },
    ) {
        Box(Modifier.offset(y = contentOffset)) { content() }
    }
}
