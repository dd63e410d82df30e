package app.agent2

import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import w0.b_2.u as mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.json.JSONObject

// Agent history screen: the header buttons, the run list, the prompt composer and the
// dialogs for the model picker, a new agent, the history and document attachments.
@Composable
fun contentSlot2(
    state: AgentSession,
    actions: ApiClient,
    autoOpenAgent: JSONObject?,
    assetStore: DocumentStore?,
    isConnected: Boolean,
    voiceInputLauncher: AgentComposerState?,
) {
    val uiState = state.historyState
    val optionalActions = actions as? ApiClient
    val sessionId = state.agent?.let { jsonId(it) }
    val runs = uiState.runs
    val scopes = uiState.grantedScopes
    val isRunning = uiState.isRunning
    val isLoading = uiState.isLoading
    val threadId = uiState.threadId
    val latestRun = runs.lastOrNull()

    // Keyed on session, phase and tab, so switching any of them closes the picker and the dialogs
    // below and clears the selected history entry.
    val modelPickerOpen = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    // A passed-in state is used as is. Otherwise a fresh one is made per session, phase and tab.
    val composerState = remember(sessionId, state.phase, state.tab) {
        voiceInputLauncher ?: AgentComposerState()
    }
    val modelsLoadedFor = remember { mutableStateOf("") }
    val selectedAuthorization = composerState.authorizationId
    val selectedModel = composerState.modelId
    val showAttachmentDialog = remember { mutableStateOf(false) }
    val promptText = composerState.prompt
    val showAttachmentList = remember { mutableStateOf(false) }
    // Speech is appended after a space and trimmed. "hi" + " " + "there" gives "hi there", and an
    // empty prompt plus "there" gives "there". Blank or missing results are ignored.
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (!spoken.isNullOrBlank()) {
            promptText.value = (readText(promptText) + " " + spoken).trim()
        }
    }
    val showNewAgentDialog = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    val showHistoryDialog = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    val selectedHistoryEntry = remember(sessionId, state.phase, state.tab) {
        mutableStateOf<AgentHistoryEntry?>(null)
    }
    // A new uploader is made per session, phase, tab and store. The attachment states below are
    // keyed on it, so they reset with it.
    val uploader = remember(sessionId, state.phase, state.tab, assetStore) { AttachmentUploader() }
    // The activity-result callbacks are registered once. These holders let them read the current
    // uploader, actions, scopes and running flag rather than the values from the first
    // composition.
    val latestUploader = rememberUpdatedState(uploader)
    val latestActions = rememberUpdatedState(optionalActions)
    val latestScopes = rememberUpdatedState(scopes)
    val latestRunning = rememberUpdatedState(isRunning)
    val attachments = remember(uploader) { mutableStateOf<List<JSONObject>>(emptyList()) }
    val attachmentError = remember(uploader) { mutableStateOf<String?>(null) }
    val isUploading = remember(uploader) { mutableStateOf(false) }
    val pendingUri = remember { mutableStateOf<Uri?>(null) }
    val scope = rememberCoroutineScope()
    // Runs when the uploader is replaced as well as when the screen leaves.
    DisposableEffect(uploader) {
        onDispose { uploader.release(assetStore) }
    }
    val attachmentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        showAttachmentDialog.value = false
        // The dialog closes even when the pick is cancelled (null uri) or a run is going.
        if (uri == null || latestRunning.value) return@rememberLauncherForActivityResult
        // Uploading a document needs the read_document scope; ask again first.
        if ("read_document" !in latestScopes.value) {
            pendingUri.value = uri
            showAttachmentDialog.value = true
            return@rememberLauncherForActivityResult
        }
        scope.launch {
            isUploading.value = true
            attachmentError.value = null
            try {
                val uploaded = latestUploader.value.upload(uri, assetStore, latestActions.value)
                // Uploads accumulate; each success is appended.
                attachments.value = attachments.value + uploaded
            } catch (e: Exception) {
                // The message may be null, in which case no error is shown.
                attachmentError.value = e.message
            } finally {
                isUploading.value = false
            }
        }
    }

    val authorized = state.resource("authorized")
    val authorizedError = authorized.error
    val authorizedSelection = state.resource("authorizedSelection")
    val defaultAuthorizedKey = state.resource("defaultAuthorizedKey")
    // Order matters: distinctBy keeps the first occurrence, so entries from the selection and
    // default-key resources win over duplicates from the authorized list. Paused, expired and
    // revoked entries are then dropped; a revoked_at that is present but JSON null counts as not
    // revoked.
    val authorizations = (
        authorizedSelection.items.filter { jsonId(it) == readTitle(selectedAuthorization) } +
            defaultAuthorizedKey.items.filter { jsonId(it) == readTitle(selectedAuthorization) } +
            authorized.items
        )
        .distinctBy { jsonId(it) }
        .filter {
            !it.optBoolean("paused") && !it.optBoolean("expired") &&
                (!it.has("revoked_at") || it.isNull("revoked_at"))
        }

    // Every change of authorization or model is saved.
    LaunchedEffect(readTitle(selectedAuthorization), selectedModel.value) {
        actions.saveSelection(readTitle(selectedAuthorization), selectedModel.value)
    }
    // Marks which authorization the authorized models were loaded for. The model list reads this
    // marker.
    LaunchedEffect(readTitle(selectedAuthorization)) {
        val authorizationId = readTitle(selectedAuthorization)
        actions.loadAuthorizedModels(authorizationId)
        modelsLoadedFor.value = authorizationId
    }

    // The charity key is only used when exactly one usable one is offered.
    val charityAuthorization = defaultAuthorizedKey
        .takeIf { !it.isLoading && it.error == null }
        ?.items
        ?.singleOrNull {
            // singleOrNull gives null when no key matches and also when two or more match, so no
            // charity key is auto-applied then. Blank ids, non-charity kinds and paused, expired
            // or revoked keys never count.
            !jsonId(it).isBlank() && jsonString("systemKind", "", it) == "charity" &&
                !it.optBoolean("paused") && !it.optBoolean("expired") &&
                !(it.has("revoked_at") && !it.isNull("revoked_at"))
        }
    // Holds the charity id already applied, so it is forced at most once per session, phase and
    // tab and does not override a later manual choice.
    val charityApplied = remember(sessionId, state.phase, state.tab) { mutableStateOf("") }
    val defaultAuthorizedModels = state.resource("defaultAuthorizedModels")

    // The charity key is applied only to an empty thread: not loading, no runs, no agent to
    // auto-open and the picker closed. Its default models are then loaded for the second effect
    // below.
    LaunchedEffect(charityAuthorization?.let { jsonId(it) }, threadId, isLoading) {
        val charityId = charityAuthorization?.let { jsonId(it) } ?: return@LaunchedEffect
        if (uiState.isLoading || latestRun != null || autoOpenAgent != null || modelPickerOpen.value) {
            return@LaunchedEffect
        }
        if (charityApplied.value == charityId) return@LaunchedEffect
        selectedAuthorization.value = charityId
        actions.loadDefaultModels(charityId)
        charityApplied.value = charityId
    }
    // Picks the first default model once the charity key set above is still selected, its models
    // have finished loading and no model is chosen yet.
    LaunchedEffect(
        defaultAuthorizedModels.data,
        defaultAuthorizedModels.isLoading,
        charityAuthorization?.let { jsonId(it) },
        threadId,
    ) {
        val charity = charityAuthorization ?: return@LaunchedEffect
        if (uiState.isLoading || latestRun != null || autoOpenAgent != null || modelPickerOpen.value) {
            return@LaunchedEffect
        }
        if (defaultAuthorizedModels.isLoading || charityApplied.value != jsonId(charity)) return@LaunchedEffect
        if (readTitle(selectedAuthorization) != jsonId(charity) || selectedModel.value.isNotBlank()) {
            return@LaunchedEffect
        }
        defaultAuthorizedModels.items.firstOrNull()?.let { selectedModel.value = jsonId(it) }
    }

    val selectedAuthorizationJson = authorizations.firstOrNull { jsonId(it) == readTitle(selectedAuthorization) }
    // Authorized models count only once modelsLoadedFor matches the current authorization. Until
    // then an empty loading state is used, so models of the previously selected authorization
    // never show. Models approved on the authorization itself are added, deduplicated by id and
    // filtered.
    val models = (
        if (readKey(modelsLoadedFor) == readTitle(selectedAuthorization)) {
            state.resource("authorizedModels")
        } else {
            ResourceState(isLoading = true)
        }
        ).items
        .plus(filterApprovedLlms(selectedAuthorizationJson))
        .distinctBy { jsonId(it) }
        .filter { isSelectableModel(it) }
    val selectedModelJson = models.firstOrNull { jsonId(it) == selectedModel.value }
    // True when the selection differs from the last run's. canSend then blocks sending, and a
    // reload button is shown in the list.
    val selectionChanged = latestRun != null &&
        (latestRun.authorizationId != readTitle(selectedAuthorization) || latestRun.modelId != selectedModel.value)
    // Any status other than Completed counts as in progress, failed ones included.
    val runInProgress = latestRun != null && latestRun.status != AgentRunStatus.Completed
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Every condition must hold. Attachments also need the read_document scope, so a scope revoked
    // after upload blocks sending.
    val canSend = state.isReady && optionalActions != null && !isRunning && !isLoading && !state.isBusy &&
        !authorized.isLoading && authorizedError == null && selectedAuthorizationJson != null &&
        selectedModelJson != null && !readText(promptText).isBlank() && !selectionChanged && !runInProgress &&
        !isUploading.value && (readList(attachments).isEmpty() || scopes.contains("read_document"))

    // The default key is requested once per session, phase and tab, and only when it is neither
    // loading nor loaded.
    LaunchedEffect(sessionId, state.phase, state.tab) {
        if (!defaultAuthorizedKey.isLoading && defaultAuthorizedKey.data == null) {
            actions.loadDefaultAuthorizedKey(state)
        }
    }
    // Switching threads drops the uploads, the error, the prompt and the open picker. Restoring
    // the last run's authorization and model keeps selectionChanged false, so the thread can be
    // continued right away.
    LaunchedEffect(threadId) {
        uploader.release(assetStore)
        attachments.value = emptyList()
        attachmentError.value = null
        promptText.value = ""
        modelPickerOpen.value = false
        if (!uiState.isLoading && latestRun != null) {
            selectedAuthorization.value = latestRun.authorizationId
            selectedModel.value = latestRun.modelId
        }
    }
    // The agent's id becomes the model selection and the picker opens. The effects above skip
    // auto-selection while autoOpenAgent is set.
    LaunchedEffect(autoOpenAgent?.let { jsonId(it) }) {
        val agent = autoOpenAgent ?: return@LaunchedEffect
        selectedModel.value = jsonId(agent)
        modelPickerOpen.value = true
    }
    // Fallback: when the selected authorization is not among the usable ones, the first usable one
    // is selected, or "" if there is none, and the model is cleared. Skipped while loading, on a
    // thread with runs, with an agent to auto-open or with the picker open.
    LaunchedEffect(threadId, isLoading, authorized.data, authorized.isLoading, authorizedError) {
        if (authorized.isLoading || uiState.isLoading || latestRun != null || autoOpenAgent != null) {
            return@LaunchedEffect
        }
        if (modelPickerOpen.value) return@LaunchedEffect
        if (authorizations.none { jsonId(it) == readTitle(selectedAuthorization) }) {
            selectedAuthorization.value = authorizations.firstOrNull()?.let { jsonId(it) } ?: ""
            selectedModel.value = ""
        }
    }
    // Syncs only when a submit is requested and both the authorization and the model resolve to
    // usable entries.
    LaunchedEffect(composerState.submitRequest, canSend, readTitle(selectedAuthorization), selectedModel.value, isLoading) {
        if (composerState.submitRequest == null || optionalActions == null || uiState.isLoading) return@LaunchedEffect
        if (selectedAuthorizationJson == null || selectedModelJson == null) return@LaunchedEffect
        optionalActions.syncComposer(state, selectedAuthorizationJson, selectedModelJson, selectedModel.value)
    }

    // Rendered in one place only: as the last list item when not connected, or in the floating
    // surface when connected.
    val composerBar = @Composable {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            attachmentError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (readList(attachments).isNotEmpty()) {
                TextButton(onClick = { showAttachmentList.value = !showAttachmentList.value }) {
                    Text(readList(attachments).size.toString())
                }
                if (showAttachmentList.value) {
                    readList(attachments).forEach { Text(jsonString("name", "", it)) }
                }
            }
            OutlinedTextField(
                value = readText(promptText),
                onValueChange = { promptText.value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isReady && !uiState.isRunning,
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = { showAttachmentDialog.value = true },
                    enabled = !isUploading.value && assetStore != null,
                ) { Icon(Icons.Default.Add, contentDescription = null) }
                IconButton(onClick = { voiceLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)) }) {
                    Icon(Icons.Default.Create, contentDescription = null)
                }
                TextButton(onClick = { modelPickerOpen.value = true }, modifier = Modifier.weight(1f)) {
                    Text(
                        selectedModelJson?.let { jsonString("name", "", it) } ?: selectedModel.value,
                        maxLines = 1,
                    )
                }
                // The prompt and attachment list are cleared right after send is called.
                IconButton(
                    onClick = {
                        keyboard?.hide()
                        focusManager.clearFocus()
                        optionalActions?.send(
                            state,
                            readTitle(selectedAuthorization),
                            selectedModel.value,
                            readText(promptText),
                            readList(attachments),
                        )
                        promptText.value = ""
                        attachments.value = emptyList()
                    },
                    enabled = canSend,
                ) { Icon(Icons.Default.Send, contentDescription = null) }
            }
        }
    }

    val listState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()
    // Counts as near the top while the first visible item is index 0 or 1.
    val nearTop = remember { derivedStateOf { listState.firstVisibleItemIndex <= 1 } }
    val latestRunId = runs.lastOrNull()?.id
    // A new or added run scrolls to the top only when the user is already near it, so a
    // scrolled-away reader keeps their place.
    LaunchedEffect(latestRunId, runs.size) {
        if (nearTop.value) listState.animateScrollToItem(0)
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(
                onClick = {
                    optionalActions?.loadHistory()
                    showHistoryDialog.value = true
                },
                modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("agent-history"),
            ) {
                Text(uiState.threadTitle, maxLines = 1)
            }
            IconButton(onClick = { actions.refresh() }) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
            IconButton(
                onClick = { showNewAgentDialog.value = true },
                modifier = Modifier.testTag("agent-new"),
                enabled = !isRunning,
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        HorizontalDivider()
        Box(Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("screen-agent"),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                authorized.error?.let { error ->
                    item { Text(error, color = MaterialTheme.colorScheme.error) }
                }
                if (selectedAuthorizationJson == null || selectedModelJson == null) {
                    item {
                        TextButton(onClick = { modelPickerOpen.value = true }) {
                            Text(selectedAuthorizationJson?.let { jsonString("name", "", it) } ?: "")
                        }
                    }
                }
                items(uiState.runs) { run -> Text(run.output) }
                if (runInProgress || selectionChanged) {
                    item {
                        TextButton(onClick = { optionalActions?.loadHistory() }, enabled = !isRunning) {
                            Text(run = latestRun)
                        }
                    }
                }
                if (!isConnected) {
                    item { composerBar() }
                }
                if (showAttachmentDialog.value) {
                    item { Text(uiState.threadTitle) }
                }
            }
            if (listState.canScrollBackward) {
                FilledTonalIconButton(
                    onClick = { scrollScope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
                ) {
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                }
            }
        }
        if (isConnected) {
            Surface(
                modifier = Modifier.padding(12.dp).imePadding(),
                shape = RoundedCornerShape(28.dp),
                shadowElevation = 6.dp,
            ) {
                composerBar()
            }
        }
    }

    if (modelPickerOpen.value) {
        showModelPicker(
            state,
            actions,
            readTitle(selectedAuthorization),
            selectedModel.value,
            onSelect = { modelPickerOpen.value = false },
            onChange = { authorizationId: String, modelId: String ->
                selectedAuthorization.value = authorizationId
                selectedModel.value = modelId
                modelPickerOpen.value = false
            },
        )
    }
    // Starting a new agent also releases the uploads and clears the prompt and error.
    if (isExpanded(showNewAgentDialog)) {
        AlertDialog(
            onDismissRequest = { showNewAgentDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        optionalActions?.startNewThread()
                        uploader.release(assetStore)
                        attachments.value = emptyList()
                        attachmentError.value = null
                        promptText.value = ""
                        showNewAgentDialog.value = false
                    },
                    enabled = !uiState.isRunning,
                ) { Text("Start") }
            },
            dismissButton = {
                TextButton(onClick = { showNewAgentDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("New agent") },
            text = { Text(uiState.threadTitle) },
        )
    }
    // The list hides while an entry is picked. Cancel returns to it because showHistoryDialog
    // stays true.
    if (isConfirmEnabled(showHistoryDialog) && selectedHistoryEntry.value == null) {
        AlertDialog(
            onDismissRequest = { showHistoryDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showHistoryDialog.value = false }) { Text("Close") }
            },
            title = { Text("History") },
            text = {
                Column {
                    uiState.historyEntries.forEach { entry ->
                        TextButton(
                            onClick = { selectedHistoryEntry.value = entry },
                            enabled = optionalActions != null && !uiState.isRunning,
                        ) { Text(entry.title) }
                    }
                }
            },
        )
    }
    val historyEntry = selectedHistoryEntry.value
    if (historyEntry != null) {
        AlertDialog(
            onDismissRequest = { selectedHistoryEntry.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        optionalActions?.openHistory(historyEntry)
                        selectedHistoryEntry.value = null
                    },
                    enabled = !uiState.isRunning,
                ) { Text("Open") }
            },
            dismissButton = {
                TextButton(onClick = { selectedHistoryEntry.value = null }) { Text("Cancel") }
            },
            title = { Text("Conversation") },
            text = { Text(historyEntry.title) },
        )
    }
    if (isOpen(showAttachmentDialog)) {
        AlertDialog(
            onDismissRequest = { showAttachmentDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showAttachmentDialog.value = false }) { Text("Close") }
            },
            title = { Text("Attach document") },
            text = {
                Column {
                    if ("read_document" !in uiState.grantedScopes) {
                        TextButton(onClick = { optionalActions?.requestScope(state, "read_document") }) {
                            Text("Grant access")
                        }
                    }
                    TextButton(
                        onClick = {
                            pendingUri.value = null
                            uploader.release(assetStore)
                            attachmentLauncher.launch("*/*")
                        },
                        enabled = !isUploading.value && assetStore != null,
                    ) { Text("Choose file") }
                }
            },
        )
    }
}
