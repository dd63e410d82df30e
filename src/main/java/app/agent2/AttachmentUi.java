/*
 * Renders the attachment parts of a ticket screen in Compose and holds the helpers they call.
 * renderSaveAttachment shows one saved attachment with a save button whose picker launcher is
 * built with a remembered UriPickHandler as its callback. renderAttachmentList shows a draft's
 * attachments with remove, retry, discard and add actions, each gated by the draft's expanded flag
 * and the busy flags, with the add button also gated by a pending pick that survives page
 * rebuilds. Both renderers build lock keys from buildStateKey plus an attachment id or submit key.
 * renderDateRangeField turns a range string, parsed by parseDateRange, into a label and a
 * bottom-sheet picker that applies the same one-month limit. retryPendingUpload marks the draft as
 * processing before launching the upload, and rememberDraft supplies the draft keyed by owner.
 */
package app.agent2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import platform.TestTagKt;

import activity.SetUtils;
import app.chat.ChatTask;
import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import checks.Preconditions;
import collections.Collections2;
import collections.MapUtils;
import contract.PickerFlags;
import contract.PickerOptions;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import coroutines.DefaultDispatcher;
import functions.Function0;
import functions.Function1;
import jvm.Intrinsics;
import lambdas.ComposableContent;
import lambdas.ComposableLambda;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import material.AppConfig;
import material.AppConfigKeys;
import material.Button;
import material.ButtonCompose;
import material.DateRangePickerComponent;
import material.DividerKt;
import material.LocalKeys;
import material.LocalStrings;
import node.ComposeNodeFactory;
import node.ComposeNodeHolder;
import node.ComposeNodeSetter;
import node.ComposerKey;
import payment.ui.StateBinding;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerHelper;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.CountFormatter;
import runtime.DisposableEffect;
import runtime.MutableState;
import saveable.RememberSaveable;
import scheduling.AgentDispatchers;
import scheduling.AgentScope;
import snapshots.AttachmentIterator;
import snapshots.AttachmentList;
import app.ui.compose.StringUtils;
import app.ui.compose.StringUtils2;
import text.TextStyle;
import tuples.FetchResult;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Only static members are declared here; each of the three rendering methods follows one pattern:
 * compute dirty bits, run or skip the body, then register a block that re-invokes itself with the
 * same arguments.
 */
public abstract class AttachmentUi {

    /**
     * Shows one ticket attachment with a save button, or a fallback message when the JSON can't be
     * parsed into a TicketAttachment. Tapping the button runs the remembered click action with the
     * lock key and launcher, and the launcher is built with UriPickHandler as its callback, which
     * holds the scope, resolver, pendingSave, saving and message states of this call site.
     */
    public static final void renderSaveAttachment(MobileState state, ApiClient actions, JSONObject attachment, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("state", state);
        Intrinsics.checkNotNullParameter("actions", actions);
        composer.startRestartGroup(-1759435358);
        // Each parameter gets a bit pair: 4/2 for state, 32/16 for actions, 256/128 for
        // attachment, the higher value meaning changed. With all three unchanged the sum is
        // 2+16+128 = 146, so the check below skips the body unless bit 0 is set, which makes the
        // masked value 147.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16)
                | (composer.changedInstance(attachment) ? 256 : 128);
        DisposableEffect scope;
        MessageItemContent2 restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Keyed on the JSON text rather than the object, so a new JSONObject with the same
            // content reuses the remembered parse and only a textual change re-parses.
            boolean attachmentChanged = composer.changed(attachment.toString());
            Object parsed = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (attachmentChanged || parsed == empty) {
                parsed = null;
                // A parse failure leaves null remembered, so the fallback message keeps showing
                // until the attachment's text changes.
                try {
                    parsed = TicketSupport.parseAttachment(attachment);
                } catch (Exception ignored) {
                    // an unparsable attachment is shown as incomplete
                }
                composer.updateRememberedValue(parsed);
            }
            TicketAttachment ticketAttachment = (TicketAttachment) parsed;
            // Fallback branch: shows a message that the attachment data is incomplete and the
            // ticket should be refreshed, closes the restart group itself and returns early, so
            // none of the state below is remembered for a malformed attachment.
            if (ticketAttachment == null) {
                composer.startReplaceGroup(442383199);
                Button.text("附件信息不完整，请刷新工单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MessageItemContent2(state, actions, attachment, changed, 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }

            // The empty replace group gives this branch its own group key, distinct from the
            // fallback's, so the slot table matches whichever branch ran.
            composer.startReplaceGroup(433707136);
            composer.end(false);
            ContentResolver contentResolver = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getContentResolver();
            // Remembered once for this call site and handed to UriPickHandler.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposerHelper.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Example: state key "S:E:A" and attachment id "x" give "S:E:A:x".
            // rememberUpdatedState lets an already-built handler read the newest key without being
            // rebuilt for it.
            String lockKey = ComposeRuntime.concat(buildStateKey(state), ":", ticketAttachment.id);
            MutableState lockKeyState = ComposerHelper.rememberUpdatedState(lockKey, composer);
            Object[] inputs = new Object[0];
            Object savedValue = composer.rememberedValue();
            if (savedValue == empty) {
                savedValue = new DefaultValueSupplier(24);
                composer.updateRememberedValue(savedValue);
            }
            // pendingSave survives page rebuilds through rememberSaveable; its value is read as a
            // String, and the save button is enabled only while it is null.
            MutableState pendingSave = (MutableState) RememberSaveable.rememberSaveable(inputs, (Function0) savedValue, composer, 48);
            Object savingValue = composer.rememberedValue();
            if (savingValue == empty) {
                savingValue = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savingValue);
            }
            // saving and message are plain remembered states, lost on a page rebuild unlike
            // pendingSave; both are handed to UriPickHandler, and message is read at the end to
            // show an error line.
            MutableState saving = (MutableState) savingValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = ComposerHelper.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;

            PickerOptions pickerOptions = new PickerOptions(ticketAttachment.checksum);
            // (dirty & 0x70) == 32 means actions changed. The handler is rebuilt whenever any
            // value it captures changes, so it never holds a stale scope, resolver or attachment.
            boolean callbackChanged = (dirty & 0x70) == 32
                    | (composer.changed(pendingSave) | composer.changed(lockKeyState) | composer.changedInstance(coroutineScope)
                            | composer.changedInstance(contentResolver))
                    | composer.changed(ticketAttachment);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                UriPickHandler uriPickHandler = new UriPickHandler(coroutineScope, pendingSave, lockKeyState, contentResolver,
                        message, actions, ticketAttachment, saving);
                composer.updateRememberedValue(uriPickHandler);
                callback = uriPickHandler;
            }
            // The click action captures this launcher, which is why the click action is rebuilt
            // when the launcher instance changes.
            StateBinding launcher = SetUtils.rememberLauncher(pickerOptions, (Function1) callback, composer);

            String name = ticketAttachment.content;
            CompositionLocal typography = LocalKeys.typography;
            TextStyle bodyStyle = ((LocalStrings) composer.consume(typography)).bodyStyle;
            Button.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);

            // Enabled only with no pending save, no save running and the state not busy; e.g. a
            // pending save restored after a rebuild keeps the button disabled.
            boolean enabled = (String) pendingSave.getValue() == null && !(Boolean) saving.getValue() && !state.busy;
            Modifier saveModifier = TestTagKt.testTag(d_2.i(ModifierCompanion.instance, 48, 0.0F, 2),
                    "ticket-save-attachment");
            // Keyed on lockKey's string value rather than its state holder, so the click action
            // always captures the current key.
            boolean clickChanged = composer.changed(pendingSave) | composer.changed(lockKey) | composer.changedInstance(launcher)
                    | composer.changed(ticketAttachment);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                MultiTaskLambda multiTaskLambda = new MultiTaskLambda(lockKey, launcher, ticketAttachment, pendingSave, 8);
                composer.updateRememberedValue(multiTaskLambda);
                onClick = multiTaskLambda;
            }
            AgentHistoryScreen.OutlinedActionButton((Function0) onClick, saveModifier, enabled, null,
                    ComposableLambda.remember(-1012101547, new OrderComposables(saving, 5), composer), composer, 24624, 8);

            // The error line shows in caption style only while message holds text; each branch
            // uses its own replace-group key.
            String error = (String) message.getValue();
            if (error == null) {
                composer.startReplaceGroup(444320419);
                composer.end(false);
            } else {
                composer.startReplaceGroup(444320420);
                Button.text(error, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((LocalStrings) composer.consume(typography)).captionStyle, composer, 0, 0, 131070);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a block that re-invokes this function with the same arguments when the scope
        // is invalidated; a null scope means nothing can restart it.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MessageItemContent2(state, actions, attachment, changed, 0);
        scope.updateBlock = restart;
    }

    /**
     * Shows the draft's title and hint, one row per attachment with a remove button, an optional
     * pending-upload row with retry and discard, the processing and error lines, and the add
     * button. busy and state.busy both disable actions; submitLockKey joins buildStateKey to form
     * the picker lock key.
     */
    public static final void renderAttachmentList(MobileState state, ApiClient actions, SearchState draft, boolean busy, String submitLockKey, Composer composer, int changed) {
        VerticalAlignment centerVertically = Alignment.centerVertically;
        Intrinsics.checkNotNullParameter("state", state);
        boolean submitting = state.busy;
        Intrinsics.checkNotNullParameter("actions", actions);
        Intrinsics.checkNotNullParameter("draft", draft);
        // draft.lock is the attachment list read for the title count, the rows and the five-item
        // cap on the add button.
        AttachmentList attachments = draft.lock;
        composer.startRestartGroup(-1886936541);
        // Five parameters, one bit pair each: state 4/2, actions 32/16, draft 256/128, busy
        // 2048/1024, submitLockKey 16384/8192. All unchanged sums to 9362, which skips the body
        // unless bit 0 is set.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16)
                | (composer.changedInstance(draft) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024)
                | (composer.changed(submitLockKey) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ContentResolver contentResolver = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getContentResolver();
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (scopeValue == empty) {
                scopeValue = ComposerHelper.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            String lockKey = ComposeRuntime.concat(buildStateKey(state), ":", submitLockKey);
            MutableState lockKeyState = ComposerHelper.rememberUpdatedState(lockKey, composer);
            // True only with an account and neither busy flag set; held as updated state so the
            // picker callback and the actions below read the newest value without being rebuilt.
            MutableState canAddState = ComposerHelper.rememberUpdatedState(state.hasAccount() && !submitting && !busy, composer);
            Object[] inputs = new Object[0];
            Object savedValue = composer.rememberedValue();
            if (savedValue == empty) {
                savedValue = new DefaultValueSupplier(23);
                composer.updateRememberedValue(savedValue);
            }
            // pendingPick survives page rebuilds through rememberSaveable; the add button is
            // enabled only while its value is null.
            MutableState pendingPick = (MutableState) RememberSaveable.rememberSaveable(inputs, (Function0) savedValue, composer, 48);

            PickerFlags pickerFlags = new PickerFlags(0, false);
            // The picker callback is rebuilt whenever a captured value changes, so it never holds
            // a stale draft, scope or resolver.
            boolean callbackChanged = composer.changed(pendingPick) | composer.changed(lockKeyState) | composer.changed(canAddState)
                    | composer.changedInstance(draft) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(contentResolver);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new InputChangeHandler(draft, coroutineScope, pendingPick, lockKeyState, canAddState, contentResolver, actions);
                composer.updateRememberedValue(callback);
            }
            StateBinding launcher = SetUtils.rememberLauncher(pickerFlags, (Function1) callback, composer);

            // Formats the count into the title with a "/5" suffix, the same cap the add button
            // enforces.
            String title = CountFormatter.format(attachments.size(), "附件（", "/5）");
            CompositionLocal typography = LocalKeys.typography;
            Button.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((LocalStrings) composer.consume(typography)).titleStyle, composer, 0, 0, 131070);
            // Static hint naming accepted file types, a 10 MiB per-file size and expiry of unsent
            // drafts after 24 hours; nothing in this method checks those limits.
            Button.text("支持PNG/JPEG、PDF、UTF-8文本及Office文档，单件最多10 MiB。未发送草稿24小时后过期。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((LocalStrings) composer.consume(typography)).captionStyle, composer, 6, 0, 131070);

            // The whole list sits in one replace group; each loop pass emits one row node.
            composer.startReplaceGroup(-869744185);
            ListIterator iterator = attachments.listIterator();
            ModifierCompanion modifier;
            // modifier is assigned before the exit test, so after the loop it holds the companion
            // that the pending row and add button use.
            while (true) {
                AttachmentIterator attachmentIterator = (AttachmentIterator) iterator;
                boolean hasNext = attachmentIterator.hasNext();
                modifier = ModifierCompanion.instance;
                if (!hasNext) {
                    break;
                }
                TicketAttachment ticketAttachment = (TicketAttachment) attachmentIterator.next();
                Modifier rowModifier = d_2.e(modifier, 1.0F);
                ColumnLayout rowPolicy = ColumnPolicy.measurePolicy(Arrangement.spacedBy(8), centerVertically, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
                ComposeNodeFactory.companion.getClass();
                ComposeNodeSetter constructor = ComposeNodeHolder.constructor;
                // Reusable node: created on first insertion, otherwise the existing node is reused
                // and only changed properties are re-applied.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelper.setNodeValue(rowPolicy, ComposeNodeHolder.setMeasurePolicy, composer);
                ComposerHelper.setNodeValue(locals, ComposeNodeHolder.setCompositionLocals, composer);
                ComposerKey setKeyHash = ComposeNodeHolder.setKeyHash;
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged row skips the update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerHelper.setNodeValue(materialized, ComposeNodeHolder.setModifier, composer);

                String name = ticketAttachment.content;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill on lets the name take the row width the remove button leaves.
                Button.text(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140);

                // Removal is blocked while the draft is processing or either busy flag is set.
                boolean removeEnabled = !draft.getExpanded() && !submitting && !busy;
                Modifier removeModifier = d_2.i(modifier, 48, 0.0F, 2);
                // Rebuilt per row because each action captures its own attachment; (dirty & 0x70)
                // == 32 tests whether actions changed.
                boolean removeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(draft)
                        | (dirty & 0x70) == 32 | composer.changed(ticketAttachment);
                Object onRemove = composer.rememberedValue();
                if (removeChanged || onRemove == empty) {
                    onRemove = new MultiTaskLambda(coroutineScope, draft, actions, ticketAttachment, 9);
                    composer.updateRememberedValue(onRemove);
                }
                ButtonCompose.button((Function0) onRemove, removeModifier, removeEnabled, null, null, null,
                        AgentScreensKt.removeAttachmentLabel, composer, 805306416, 504);
                // end(true) closes the row node opened by startReusableNode.
                composer.end(true);
            }
            composer.end(false);

            // A non-null selection is an upload still waiting; its filename is shown after a
            // pending label with retry and discard buttons.
            AttachmentUpload pending = draft.getSelection();
            if (pending == null) {
                composer.startReplaceGroup(-1191331804);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1191331803);
                Button.text(ComposeRuntime.concat("待完成：", pending.filename), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142);
                ColumnLayout rowPolicy = ColumnPolicy.measurePolicy(Arrangement.spacedBy(8), centerVertically, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                ComposeNodeFactory.companion.getClass();
                ComposeNodeSetter constructor = ComposeNodeHolder.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelper.setNodeValue(rowPolicy, ComposeNodeHolder.setMeasurePolicy, composer);
                ComposerHelper.setNodeValue(locals, ComposeNodeHolder.setCompositionLocals, composer);
                ComposerKey setKeyHash = ComposeNodeHolder.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerHelper.setNodeValue(materialized, ComposeNodeHolder.setModifier, composer);

                boolean retryEnabled = !draft.getExpanded() && !submitting && !busy;
                float minHeight = 48;
                Modifier retryModifier = TestTagKt.testTag(d_2.i(modifier, minHeight, 0.0F, 2), "attachment-retry");
                // The retry action captures actions, draft, the pending upload, the scope and
                // canAddState; changedInstance(pending) rebuilds it when a different upload
                // becomes pending.
                boolean retryInputsChanged = composer.changedInstance(draft) | composer.changed(canAddState)
                        | composer.changedInstance(coroutineScope);
                int actionsDirty = dirty & 0x70;
                boolean retryChanged = retryInputsChanged | actionsDirty == 32 | composer.changedInstance(pending);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new DispatchAction(actions, draft, pending, coroutineScope, canAddState);
                    composer.updateRememberedValue(onRetry);
                }
                AgentHistoryScreen.OutlinedActionButton((Function0) onRetry, retryModifier, retryEnabled, null, AgentScreensKt.retryLabel,
                        composer, 24624, 8);

                // Discard uses the same enabling rule as retry and remove.
                boolean discardEnabled = !draft.getExpanded() && !submitting && !busy;
                Modifier discardModifier = d_2.i(modifier, minHeight, 0.0F, 2);
                boolean discardChanged = actionsDirty == 32 | composer.changedInstance(pending) | composer.changedInstance(draft);
                Object onDiscard = composer.rememberedValue();
                if (discardChanged || onDiscard == empty) {
                    onDiscard = new SuspendAction(actions, pending, draft, 22);
                    composer.updateRememberedValue(onDiscard);
                }
                ComposableContent discardLabel = AgentScreensKt.discardLabel;
                ButtonCompose.button((Function0) onDiscard, discardModifier, discardEnabled, null, null, null, discardLabel,
                        composer, 805306416, 504);
                // end(true) closes the row node and end(false) the replace group opened for the
                // pending branch.
                composer.end(true);
                composer.end(false);
            }

            // While the draft is expanded a divider and a processing message show; both branches
            // share the end(false) after the if.
            if (draft.getExpanded()) {
                composer.startReplaceGroup(-1190730310);
                DividerKt.divider(d_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                Button.text("正在处理附件…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142);
            } else {
                composer.startReplaceGroup(-1198339105);
            }
            composer.end(false);
            // draft.query is read as error text and shown in the errorColor of the
            // AppConfigKeys.colors local when non-null.
            String error = (String) draft.query.getValue();
            if (error == null) {
                composer.startReplaceGroup(-1190644379);
            } else {
                composer.startReplaceGroup(-1190644378);
                Button.text(error, null, ((AppConfig) composer.consume(AppConfigKeys.colors)).errorColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.end(false);

            // Example: with four attachments, nothing pending, canAdd true and the draft not
            // expanded, the button is enabled; a fifth attachment makes size() < 5 false and
            // disables it, as does a pending upload.
            boolean addEnabled = (String) pendingPick.getValue() == null && (Boolean) canAddState.getValue()
                    && !draft.getExpanded() && draft.getSelection() == null && attachments.size() < 5;
            Modifier addModifier = TestTagKt.testTag(d_2.i(d_2.e(modifier, 1.0F), 48, 0.0F, 2),
                    "ticket-add-attachment");
            // Keyed on lockKey, launcher and draft so the add action captures the current picker
            // and lock key.
            boolean addChanged = composer.changed(pendingPick) | composer.changed(canAddState) | composer.changed(lockKey)
                    | composer.changedInstance(launcher) | composer.changedInstance(draft);
            Object onAdd = composer.rememberedValue();
            if (addChanged || onAdd == empty) {
                onAdd = new DispatchAction(lockKey, launcher, draft, pendingPick, canAddState);
                composer.updateRememberedValue(onAdd);
            }
            AgentHistoryScreen.OutlinedActionButton((Function0) onAdd, addModifier, addEnabled, null, AgentScreensKt.addAttachmentLabel,
                    composer, 24624, 8);
            // Caption saying the page may be rebuilt while the system returns the chosen file, and
            // that an interrupted upload whose content wasn't kept must be picked again.
            Button.text("等待系统返回所选文件时可重建页面。若上传中断且文件内容未保留，请重新选择；已确认附件可恢复。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((LocalStrings) composer.consume(LocalKeys.typography)).captionStyle, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes this function with the same arguments when the scope is
        // invalidated.
        DisposableEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ApprovalComposable(state, actions, draft, busy, submitLockKey, changed);
        }
    }

    /**
     * Restarts the draft's pending upload. It does nothing unless the draft isn't processing,
     * canAdd holds true, and upload is the same object (==) as the draft's current selection, so
     * an action built for an older pending upload is ignored once another replaces it.
     */
    public static final void retryPendingUpload(ApiClient actions, SearchState draft, AttachmentUpload upload, CoroutineScope coroutineScope, MutableState canAdd) {
        if (!draft.getExpanded() && (Boolean) canAdd.getValue() && draft.getSelection() == upload) {
            // Set before the launch, so a second call finds getExpanded() true and returns; on the
            // next composition it also disables the remove, retry, discard and add buttons.
            draft.setExpanded(true);
            // Clears the previous error so the error line disappears while retrying.
            draft.setQuery(null);
            draft.selectedItems.add(upload.id);
            // The upload runs as a ChatTask on the given scope; this method returns without
            // waiting for it.
            CoroutineScopes.launch(coroutineScope, null, new ChatTask(actions, upload, draft, null, 23), 3);
        }
    }

    /** retryPendingUpload under the name the retry button's action calls it by. */
    public static final void retryUpload(ApiClient actions, SearchState draft, AttachmentUpload upload, CoroutineScope coroutineScope, MutableState canAdd) {
        retryPendingUpload(actions, draft, upload, coroutineScope, canAdd);
    }

    /**
     * Shows a full-width button labelled with the range in value and, once tapped, a bottom-sheet
     * picker. value is a preset such as "today", "7" or "30", or "custom:from:to"; a custom value
     * that parseDateRange rejects throws out of composition. onChange goes to the sheet content
     * together with the validity of the current selection.
     */
    public static final void renderDateRangeField(String value, boolean vertical, Function1 onChange, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("value", value);
        Intrinsics.checkNotNullParameter("onChange", onChange);
        composer.startRestartGroup(48968917);
        int dirty;
        // (changed & 6) == 0 means the caller gave no bits for value, so it is compared here;
        // otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means vertical was omitted: it is marked unchanged with 0x30 and
        // forced to false below. Example: defaults 2 with vertical passed as true still renders
        // horizontally.
        int verticalDefault = defaults & 2;
        if (verticalDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(vertical) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // Unchanged value, vertical and onChange sum to 2+16+128 = 146, which skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (verticalDefault != 0) {
                vertical = false;
            }
            Object openValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (openValue == empty) {
                openValue = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(openValue);
            }
            MutableState sheetOpen = (MutableState) openValue;
            // Today and the one-year bound are computed in the Asia/Shanghai zone rather than the
            // device zone, on every composition.
            ZonedDateTime now = Instant.now().atZone(ZoneId.of("Asia/Shanghai"));
            LocalDate today = now.toLocalDate();
            ZonedDateTime yearAgo = now.minusYears(1L);
            LocalDate yearAgoDate = yearAgo.toLocalDate();
            // Example: at 10:30, one year back is 10:30 on that day, only part of which lies in
            // the window, so earliest is the following day; exactly at midnight that day itself
            // stays.
            boolean atMidnight = Intrinsics.areEqual(yearAgo.toLocalTime(), LocalTime.MIDNIGHT);
            long offsetDays = 0L;
            // earliest selectable day: one year back, rounded up to a full day
            LocalDate earliest = yearAgoDate.plusDays(atMidnight ? 0L : 1L);
            // A preset yields only a "range" entry, so from and to fall back below; a custom value
            // yields both dates.
            Map range = parseDateRange(value);
            String fromText = (String) range.get("from");
            LocalDate from;
            // Preset fallback: "7" starts six days back and "30" twenty-nine days back, so both
            // count today; any other preset, such as "today", starts today. Example: "7" gives
            // from = today - 6, a seven-day span.
            if (fromText == null || (from = LocalDate.parse(fromText)) == null) {
                if (value.equals("7")) {
                    offsetDays = 6L;
                } else if (value.equals("30")) {
                    offsetDays = 29L;
                }
                from = today.minusDays(offsetDays);
            }
            String toText = (String) range.get("to");
            LocalDate to;
            // to falls back to today when no custom end was given.
            if (toText == null || (to = LocalDate.parse(toText)) == null) {
                to = today;
            }

            String label;
            // The "today" preset reads just "today" in vertical mode, else adds the date after a
            // dot.
            if (value.equals("today")) {
                if (vertical) {
                    label = "今天";
                } else {
                    label = "今天 · " + from;
                }
            } else if (Intrinsics.areEqual(from, to)) {
                label = from.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", label);
            } else {
                label = new StringBuilder().append(from).append(vertical ? "\n" : "  —  ").append(to).toString();
            }
            i1.r_2 fieldModifier = d_2.e(ModifierCompanion.instance, 1.0F);
            int maxLines = vertical ? 2 : 1;
            Object onOpen = composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateSetterAction(sheetOpen, 21);
                composer.updateRememberedValue(onOpen);
            }
            SelectionComponents.ActionButton(label, fieldModifier, null, maxLines, (t6.a_2) onOpen, (w0.r_2) composer, 24624, 4);
            // The sheet is composed only while sheetOpen is true.
            if ((Boolean) sheetOpen.getValue()) {
                composer.startReplaceGroup(-1454875192);
                // Recreated when from or to change while the sheet is open; closing the sheet
                // drops this group, so each opening starts from the parsed range, with editingFrom
                // true again.
                boolean fromChanged = composer.changed(from);
                Object fromValue = composer.rememberedValue();
                if (fromChanged || fromValue == empty) {
                    fromValue = ComposerHelper.mutableStateOf(from);
                    composer.updateRememberedValue(fromValue);
                }
                MutableState fromState = (MutableState) fromValue;
                boolean toChanged = composer.changed(to);
                Object toValue = composer.rememberedValue();
                if (toChanged || toValue == empty) {
                    toValue = ComposerHelper.mutableStateOf(to);
                    composer.updateRememberedValue(toValue);
                }
                MutableState toState = (MutableState) toValue;
                Object editingValue = composer.rememberedValue();
                if (editingValue == empty) {
                    editingValue = ComposerHelper.mutableStateOf(Boolean.TRUE);
                    composer.updateRememberedValue(editingValue);
                }
                MutableState editingFrom = (MutableState) editingValue;
                Intrinsics.checkNotNull(today);
                Intrinsics.checkNotNullParameter("<this>", earliest);
                LocalDate selectedFrom = (LocalDate) fromState.getValue();
                Intrinsics.checkNotNullParameter("value", selectedFrom);
                // the range is valid when both ends lie between earliest and today and span less than a month
                boolean valid;
                // Example: from on the 15th allows to up to the 14th of the next month, because to
                // must be before from plus one month; plusMonths clamps, so from on the 31st
                // before a 30-day month allows up to the 29th. from before earliest, to before
                // from, or either end after today gives false.
                if (selectedFrom.compareTo(earliest) >= 0 && selectedFrom.compareTo(today) <= 0) {
                    LocalDate rangeStart = (LocalDate) fromState.getValue();
                    Intrinsics.checkNotNullParameter("<this>", rangeStart);
                    LocalDate selectedTo = (LocalDate) toState.getValue();
                    Intrinsics.checkNotNullParameter("value", selectedTo);
                    valid = selectedTo.compareTo(rangeStart) >= 0 && selectedTo.compareTo(today) <= 0
                            && ((LocalDate) toState.getValue()).isBefore(((LocalDate) fromState.getValue()).plusMonths(1L));
                } else {
                    valid = false;
                }
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateSetterAction(sheetOpen, 22);
                    composer.updateRememberedValue(onDismiss);
                }
                // The sheet content receives the bounds, the editable states, onChange, the
                // validity flag and sheetOpen.
                DateRangePickerComponent.sheet((Function0) onDismiss, null, DateRangePickerComponent.rememberSheetState(6, 2, composer),
                        0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambda.remember(-1586761412,
                                new OrderContent(earliest, today, fromState, toState, editingFrom, (t6.c_2) onChange, valid, sheetOpen),
                                composer),
                        composer, 6, 3072, 8186);
            } else {
                composer.startReplaceGroup(-1456998227);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // defaults is passed on, so a restart applies the same default to vertical.
        DisposableEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentBlockLambda(value, vertical, (t6.c_2) onChange, changed, defaults);
        }
    }

    /**
     * Builds "stage:edition:accountId". Signed out, string concatenation makes the last part the
     * literal "null".
     */
    public static final String buildStateKey(MobileState agentSession) {
        Intrinsics.checkNotNullParameter("state", agentSession);
        DeployStage deployStage = agentSession.stage;
        Edition edition = agentSession.edition;
        JSONObject jSONObject = agentSession.account;
        // Only the id that ticketId reads from the account enters the key.
        String id = jSONObject != null ? AgentScreensKt.ticketId(jSONObject) : null;
        // Both renderers prefix their lock keys with this, so a change of stage, edition or
        // account id gives a different key.
        return deployStage + ":" + edition + ":" + id;
    }

    /**
     * Returns the input only when it is a UUID in the exact form UUID.toString produces, otherwise
     * null.
     */
    public static final String nullIfInvalidUuid(String str) {
        // Null or any length other than 36 is rejected before parsing.
        if (str == null || str.length() != 36) {
            return null;
        }
        try {
            // UUID.fromString accepts forms its toString doesn't reproduce, such as uppercase hex;
            // comparing the round trip rejects them. Example: an uppercase UUID of length 36
            // parses but prints in lowercase, so null is returned.
            if (!Intrinsics.areEqual(UUID.fromString(str).toString(), str)) {
                return null;
            }
            return str;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Differs from createEditableItem only in the sixth constructor argument (true here) and the
     * trailing int.
     */
    public static final ApiException createReadOnlyItem(String str) {
        return new ApiException(0, null, str, null, false, true, 27);
    }

    public static final ApiException createEditableItem(String str) {
        return new ApiException(0, null, str, null, false, false, 59);
    }

    /**
     * Runs a ChatTask with the uri and resolver on AgentScope.io through withContext, following
     * the Kotlin suspend convention: the returned Object is the task's result or a suspension
     * marker, with attachmentReader resumed later.
     */
    public static final Object copyUriContent(ContentResolver contentResolver, Uri uri, kotlin.coroutines.Continuation attachmentReader) {
        AgentDispatchers defaultDispatcher = DefaultDispatcher.instance;
        return CoroutineScopes.withContext(AgentScope.io, new ChatTask(uri, contentResolver, null, 24), attachmentReader);
    }

    /**
     * The draft is keyed on owner, so a different owner gets a fresh draft. SearchState.listSaver
     * carries it across page rebuilds.
     */
    public static final SearchState rememberDraft(String str, Composer composer) {
        Intrinsics.checkNotNullParameter("owner", str);
        Object[] inputs = {str};
        // The factory is remembered once; rememberSaveableWithSaver calls it only when nothing was
        // restored or the owner in inputs changes.
        Object factory = composer.rememberedValue();
        if (factory == ComposerDefaults.empty) {
            factory = new DefaultValueSupplier(22);
            composer.updateRememberedValue(factory);
        }
        Function0 init = (Function0) factory;
        return (SearchState) RememberSaveable.rememberSaveableWithSaver(inputs, SearchState.listSaver, init, composer, 384);
    }

    /**
     * A preset returns a one-entry map {"range": value}; a custom value returns range "custom"
     * plus from and to in ISO form.
     */
    public static final Map parseDateRange(String str) {
        Intrinsics.checkNotNullParameter("range", str);
        if (!StringUtils2.startsWith(str, "custom:", false)) {
            return Collections2.mapOf(new FetchResult("range", str));
        }
        // The custom form needs exactly three parts; e.g. "custom:x" gives two and throws, and a
        // part that isn't an ISO date makes LocalDate.parse throw.
        List parts = StringUtils.split(str, new char[]{':'});
        if (parts.size() != 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LocalDate localDateParse = LocalDate.parse((CharSequence) parts.get(1));
        LocalDate localDateParse2 = LocalDate.parse((CharSequence) parts.get(2));
        // Same rule as the picker's check: to may equal from but must come before from plus one
        // month. Example: from on the 15th accepts to up to the 14th of the next month and rejects
        // the 15th.
        if (localDateParse2.isBefore(localDateParse) || !localDateParse2.isBefore(localDateParse.plusMonths(1L))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Dates are re-emitted through toString, so the map holds ISO text that
        // renderDateRangeField parses again.
        FetchResult[] entries = new FetchResult[3];
        entries[0] = new FetchResult("range", "custom");
        entries[1] = new FetchResult("from", localDateParse.toString());
        entries[2] = new FetchResult("to", localDateParse2.toString());
        return MapUtils.mapOf(entries);
    }
}
