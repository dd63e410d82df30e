/*
 * Compose screens for usage data: a consumption/supply tab toggle, a filter row with a date range
 * field and owner and model pickers fed by remote lists, a records panel and a usage list with a
 * detail dialog. Filter values live in saveable state keyed on account id and edition, and
 * getFilters turns them into the request parameter map that loaders and effects consume.
 * loadRecords and showUsageList start loading through launched effects and show a MobileState
 * resource only once the parameters it was requested with equal the current ones; until then they
 * use a fresh RemoteData placeholder. Each composable computes per-parameter change flags, skips
 * its body when nothing changed and registers a restart lambda carrying its own arguments.
 * sanitizeJson recursively copies JSON without billing-internal fields and reformats point
 * amounts.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static composables and helpers; the class is abstract and has no instance members, so
 * nothing here keeps state between calls other than what the composer remembers.
 */
public abstract class UsageScreens {
    /**
     * Ordered pairs of a token field name and its Chinese display label; the order here is the
     * order in which callers that iterate the list will see the four token kinds.
     */
    public static final List tokenLabels = arrays.ArrayLists.asList(new tuples.ValuePair[]{new tuples.ValuePair("input_tokens", "输入 Token"), new tuples.ValuePair("output_tokens", "输出 Token"), new tuples.ValuePair("cache_write_tokens", "缓存写入 Token"), new tuples.ValuePair("cached_input_tokens", "缓存读取 Token")});

    /**
     * Draws a labelled picker over a list of JSON objects whose first entry means "all"; `i` holds
     * the caller's change flags, three bits per parameter, and `i2` is the default mask, where bit
     * 16 means allLabel was not supplied.
     */
    public static final void showDropdown(List options, String selected, String label, functions.Callback2 leading, String allLabel, functions.Callback1 onSelect, runtime.ComposeContext composer, int i, int i2) {
        checks.NullChecks.checkParameter("selected", selected);
        checks.NullChecks.checkParameter("onSelect", onSelect);
        composer.startRestartGroup(823984508);
        int i3;
        // A slot whose bits are already set by the caller is trusted as is; otherwise the composer
        // is asked, and 4 or 2 (changed or unchanged) is ORed into the options slot.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(options) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int minCapacity = 16;
        if ((i & 48) == 0) {
            i3 |= composer.changed(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(label) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(leading) ? 2048 : 1024;
        }
        // When bit 16 of the default mask is set, allLabel counts as absent: its slot is forced to
        // 24576 (both flag bits) and the value is replaced by null inside the body.
        int i4 = i2 & 16;
        String str2 = allLabel;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(allLabel) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // 74899 masks bit 0 plus the low bit of each of the six slots; 74898 is exactly the
        // all-unchanged pattern 2|16|128|1024|8192|65536, so the body is skipped only when every
        // slot reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            if (i4 != 0) {
                str2 = null;
            }
            // Sizes the map from the option count with a floor of 16, so five options still get
            // capacity 16 while a large list is presized without rehashing.
            int capacity = collections.Maps.mapCapacity(collections.Iterables.sizeOrDefault(options));
            LinkedHashMap labels = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
            // Each option's id maps to its name (the id is the fallback argument) plus " · " and
            // the last 8 characters of the id, e.g. id "key_0123456789" named "Prod" gives "Prod ·
            // 23456789"; a duplicate id keeps its first insertion position but the later label.
            for (JSONObject obj : (List<JSONObject>) options) {
                labels.put(AgentScreensKt.getId(obj), AgentScreensKt.getStringOr("name", AgentScreensKt.getId(obj), obj) + " \u00b7 " + text.TextOps.takeLast(8, AgentScreensKt.getId(obj)));
            }
            String string;
            // With no explicit allLabel, the "all" entry is a fixed text for the API key label and
            // otherwise "全部" prefixed to the label, so the same picker serves owners and models.
            if (str2 == null) {
                if (label.equals("API 密钥")) {
                    string = "全部密钥";
                } else {
                    string = "全部".concat(label);
                }
            } else {
                string = str2;
            }
            String formatted;
            // A blank selection shows the "all" entry; a selected id not present in the loaded
            // options still shows something useful: "已选", the label, " · " and the id's last 8
            // characters.
            if (text.TextOps.isBlank(selected)) {
                formatted = string;
            } else {
                formatted = (String) labels.get(selected);
                if (formatted == null) {
                    formatted = "已选" + label + " \u00b7 " + text.TextOps.takeLast(8, selected);
                }
            }
            // The option list passed to the picker always starts with the "all" entry, followed by
            // the labels in the options' iteration order; the handler below relies on that same
            // "all" text to recognise the first entry.
            ArrayList plus = collections.Lists.plus(arrays.ArrayLists.singletonList(string), (Iterable) labels.values());
            // The picker receives a string derived from the label, so two dropdowns with different
            // labels on one screen get distinct values.
            String str3 = "business-".concat(label);
            ui.UiModifier modifier = androidx.compose.foundation.layout.d_2.e(ui.ModifierRoot.INSTANCE, 1.0F);
            // Bits 15 to 17 (mask 458752) hold the onSelect slot, and 131072 there means
            // "changed"; the handler is rebuilt when onSelect, the "all" text or the labels map
            // instance changed, because it captures all three.
            boolean changed = (458752 & i3) == 131072 | composer.changed(string) | composer.changedInstance(labels);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == runtime.ComposeConstants.EMPTY) {
                rememberedValue = new handlers.SelectHandler(onSelect, string, labels, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            // Shifting the flags left by 3 and masking 57344 moves the leading slot (bits 9 to 11)
            // to bits 12 to 14, the fifth parameter slot of OptionPicker; 3072 marks the fourth
            // slot, the modifier, as static.
            SelectionComponents.OptionPicker(formatted, plus, str3, (i1.r_2) modifier, (t6.e_2) leading, (t6.c_2) rememberedValue, (w0.r_2) composer, i3 << 3 & 57344 | 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the original flags and defaults together with str2, so a
        // recomposition of this scope alone replays the same call.
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DropdownRestart(options, selected, label, leading, str2, onSelect, i, i2);
        }
    }

    /**
     * Shows one label/value row for a statistic read from `<prefix>Known`, formatted by
     * formatCount.
     */
    public static final void showStatValue(JSONObject obj, String prefix, String label, runtime.ComposeContext composer, int i) {
        checks.NullChecks.checkParameter("prefix", prefix);
        checks.NullChecks.checkParameter("label", label);
        composer.startRestartGroup(-1872924224);
        // Slots are 4/2 for obj, 32/16 for prefix and 256/128 for label; mask 147 with the
        // unchanged pattern 146 skips the body only when all three are unchanged and bit 0 is
        // clear.
        int i2 = (composer.changedInstance(obj) ? 4 : 2) | i | (composer.changed(prefix) ? 32 : 16) | (composer.changed(label) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // For prefix "input" the field read is "inputKnown"; when it is absent the fallback
            // argument is "0" if the row's "requests" field is exactly "0" and an empty string
            // otherwise, so the default differs when the row reports zero requests.
            String stringOr = AgentScreensKt.getStringOr(prefix.concat("Known"), checks.NullChecks.areEqual(AgentScreensKt.getStringOr("requests", "", obj), "0") ? "0" : "", obj);
            // Shifting right by 6 and masking 14 moves the label's slot (bits 6 to 8) to bits 0 to
            // 2, the slot of LabelValueRow's first parameter, which is the label.
            AgentScreensKt.LabelValueRow(label, AgentHistoryScreen.formatCount(stringOr), composer, i2 >> 6 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SectionContent(obj, prefix, label, i, 1);
        }
    }

    /**
     * Builds the filter block of the usage screen: direction tabs, a date range field, a row with
     * the owner picker and the model picker, then a load/retry state for each list; `i3` carries
     * the second flag word and bit 128 marks refreshKey as defaulted.
     */
    public static final void showUsageContent(MobileState state, ApiClient actions, String direction, String startDate, String ownerId, String modelId, String category, int refreshKey, functions.Callback1 onDirection, functions.Callback1 onStart, functions.Callback1 onApiKey, functions.Callback1 onModel, runtime.ComposeContext composer, int i2, int i3) {
        composer.startRestartGroup(1793281965);
        int i5 = i2 | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changed(direction) ? 256 : 128) | (composer.changed(startDate) ? 2048 : 1024)
                | (composer.changed(ownerId) ? 16384 : 8192) | (composer.changed(modelId) ? 131072 : 65536) | (composer.changed(category) ? 1048576 : 524288);
        // A defaulted refreshKey sets its slot to 12582912 (both bits) so it never counts as
        // changed, and inside the body it is replaced by 0.
        int i6 = i3 & 128;
        int i7;
        if (i6 != 0) {
            i7 = i5 | 12582912;
        } else {
            i7 = i5 | (composer.changedInt(refreshKey) ? 8388608 : 4194304);
        }
        int i8 = i7 | (composer.changedInstance(onDirection) ? 67108864 : 33554432) | (composer.changedInstance(onStart) ? 536870912 : 268435456);
        int i9 = (composer.changedInstance(onApiKey) ? 4 : 2) | (composer.changedInstance(onModel) ? 32 : 16);
        // The first word is checked against the all-unchanged pattern for ten slots; the second
        // word (mask 19, pattern 18) covers onApiKey and onModel, so a change in either word runs
        // the body.
        if (composer.shouldExecute(i8 & 1, (i8 & 306783379) != 306783378 || (i9 & 19) != 18)) {
            if (i6 != 0) {
                refreshKey = 0;
            }
            // Any direction other than "consumption" lists usage accounts instead of keys, so the
            // owner list follows the direction.
            String listKey = checks.NullChecks.areEqual(direction, "consumption") ? "usageKeys" : "usageAccounts";
            Map directionParams = collections.Maps.mapOf(new tuples.ValuePair("direction", direction));
            boolean noCategory = text.TextOps.isBlank(category);
            // ownerParams starts as the empty map and is used as the "no category" side of the
            // merge before it may be reassigned, so listParams never carries an owner filter; only
            // modelParams, built after the reassignment, does.
            Map ownerParams = collections.EmptyMap.INSTANCE;
            LinkedHashMap listParams = collections.MapOps.plus(directionParams, noCategory ? ownerParams : collections.Maps.mapOf(new tuples.ValuePair("modelCategory", category)));
            // The owner id goes under "keyId" for consumption and "callerAccountId" otherwise;
            // e.g. direction "supply" with ownerId "a1" gives modelParams {direction=supply,
            // callerAccountId=a1} plus modelCategory when a category is set.
            if (!text.TextOps.isBlank(ownerId)) {
                String ownerKey = checks.NullChecks.areEqual(direction, "consumption") ? "keyId" : "callerAccountId";
                ownerParams = collections.Maps.mapOf(new tuples.ValuePair(ownerKey, ownerId));
            }
            // The model list is narrowed by the chosen owner while the owner list is not, so
            // picking an owner never shrinks the owner choices.
            LinkedHashMap modelParams = collections.MapOps.plus(listParams, ownerParams);
            int i10 = i8 >> 6;
            int i11 = i8 >> 21;
            // i8 >> 6 brings the direction slot to bits 0 to 2, and i8 >> 21 brings onDirection
            // (bits 26 to 28) to bits 5 to 7, matching showDirectionToggle's two parameter slots.
            showDirectionToggle(direction, onDirection, composer, i10 & 14 | i11 & 112);
            int i12 = i8 >> 9;
            AttachmentUi.renderDateRangeField(startDate, false, (functions.Function1) onStart, composer, i12 & 14 | i11 & 896, 2);
            int i13 = i8 & 14;
            int i14 = i12 & 57344;
            int i15 = i8 & 112;
            // The flags passed here cover state and actions only; the resource slot is left at 0,
            // so loadRecords asks the composer whether listKey changed.
            RemoteData listData = loadRecords(state, actions, listKey, listParams, refreshKey, composer, i8 & 126 | i14);
            String ownerLabel = direction.equals("consumption") ? "API 密钥" : "调用账号";
            // 384 marks the resource slot as static because "usageModels" is a literal, so
            // loadRecords skips comparing it.
            RemoteData modelData = loadRecords(state, actions, "usageModels", modelParams, refreshKey, composer, i13 | 384 | i15 | i14);
            ui.UiModifier modifier = androidx.compose.foundation.layout.d_2.e(ui.ModifierRoot.INSTANCE, 1.0F);
            // A full-width row spaced by 8 with centred children; the node sequence below opens
            // it, and the two weighted boxes inside it split the width equally.
            layout.RowPolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.spacedBy(8), ui.Alignments.centerVertical, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            runtime.LocalMap locals = composer.currentLocalMap();
            ui.UiModifier materialize = ui.ModifierMaterializer.materialize(modifier, composer);
            node.NodeCompanion.instance.getClass();
            node.NodeFactory factory = node.NodeOps.constructor;
            // Every layout node follows the same order: start the node, create it on first
            // insertion or reuse it, set measure policy and locals, set the key hash only when
            // inserting or when it differs from the remembered one, then set the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeOps.setMeasurePolicy;
            runtime.RuntimeOps.setNodeValue(rowPolicy, setPolicy, composer);
            node.NodeSetter setLocals = node.NodeOps.setLocalMap;
            runtime.RuntimeOps.setNodeValue(locals, setLocals, composer);
            node.NodeSetter setHash = node.NodeOps.setCompositeKeyHash;
            if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode)) {
                support.CompositionHash.applyHash(hashCode, composer, hashCode, setHash);
            }
            node.NodeSetter setModifier = node.NodeOps.setModifier;
            runtime.RuntimeOps.setNodeValue(materialize, setModifier, composer);
            // weight(1f) for the owner picker
            if (!(1.0F > 0.0)) {
                validation.ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ui.BoxAlignment topStart = ui.Alignments.topStart;
            measure.LayoutPolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            runtime.LocalMap locals1 = composer.currentLocalMap();
            ui.UiModifier materialize1 = ui.ModifierMaterializer.materialize(element, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeOps.setNodeValue(boxPolicy, setPolicy, composer);
            runtime.RuntimeOps.setNodeValue(locals1, setLocals, composer);
            if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode1)) {
                support.CompositionHash.applyHash(hashCode1, composer, hashCode1, setHash);
            }
            runtime.RuntimeOps.setNodeValue(materialize1, setModifier, composer);
            // The owner slot uses a different picker per direction; each branch sits in its own
            // replace group with a distinct key, so switching direction replaces the subtree
            // instead of mismatching remembered slots.
            boolean consumption = direction.equals("consumption");
            Object emptyMarker = runtime.ComposeConstants.EMPTY;
            if (consumption) {
                composer.startReplaceGroup(-1717115251);
                // Bits 0 to 2 of i9 are the onApiKey slot, and 4 means changed, so the wrapping
                // callback is rebuilt only when onApiKey changed or nothing was remembered yet.
                int changedKey = (i9 & 14) == 4 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (changedKey != 0 || rememberedValue == emptyMarker) {
                    rememberedValue = new MappedCallback((t6.c_2) onApiKey, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                AgentScreensKt.KeyFilterPicker(state, actions, ownerId, null, "historyPickerKeys", listParams, true, false, (functions.Callback1) rememberedValue, composer,
                        i13 | 1597440 | i15 | i10 & 896, 136);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1717110245);
                // For supply the owner options come from listData, which loadRecords returned for
                // "usageAccounts".
                List owners = AgentScreensKt.toJsonObjectList(listData.value);
                lambdas.ComposableBlock ownerContent = lambdas.ComposableLambdas.composableLambda(167280155, new ChatScreenLambda(listData, actions, listKey, listParams), composer);
                // Default mask 16 makes showDropdown derive its own "all" text from ownerLabel; i9
                // << 15 moves the onApiKey slot into the sixth slot (mask 458752) that
                // showDropdown expects for onSelect.
                showDropdown(owners, ownerId, ownerLabel, ownerContent, null, onApiKey, composer, i12 & 112 | 3072 | i9 << 15 & 458752, 16);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // weight(1f) for the model picker
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                validation.ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element1 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            measure.LayoutPolicy boxPolicy1 = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            runtime.LocalMap locals2 = composer.currentLocalMap();
            ui.UiModifier materialize2 = ui.ModifierMaterializer.materialize(element1, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeOps.setNodeValue(boxPolicy1, setPolicy, composer);
            runtime.RuntimeOps.setNodeValue(locals2, setLocals, composer);
            if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode2)) {
                support.CompositionHash.applyHash(hashCode2, composer, hashCode2, setHash);
            }
            runtime.RuntimeOps.setNodeValue(materialize2, setModifier, composer);
            // The model dropdown reads its options from modelData; i8 >> 12 & 112 places the
            // modelId slot (bits 15 to 17) in showDropdown's selected slot, and i9 << 12 puts
            // onModel in the onSelect slot.
            showDropdown(AgentScreensKt.toJsonObjectList(modelData.value), modelId, "\u6a21\u578b", lambdas.ComposableLambdas.composableLambda(-301527640, new effects.EffectLambda(modelData, actions, modelParams, 12), composer), null,
                    onModel, composer, i8 >> 12 & 112 | 3456 | i9 << 12 & 458752, 16);
            composer.endGroup(true);
            composer.endGroup(true);
            // i15 == 32 means actions changed; the retry callback for the owner list captures
            // actions, listKey and listParams, so it is rebuilt when any of them changes.
            boolean changed = i15 == 32 | composer.changed(listKey) | composer.changedInstance(listParams);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new DeferredSyncAction(actions, listKey, listParams, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Shows the owner list's load or error state under ownerLabel and passes the
            // remembered retry callback.
            AgentScreensKt.ListState(0, 8, listData, ownerLabel, (functions.Callback0) rememberedValue, composer, false);
            boolean actionsChanged = i15 == 32;
            boolean changed2 = composer.changedInstance(modelParams) | actionsChanged;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new AnalyticsRequest(actions, modelParams, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Same as above for the model list, with a retry callback that captures modelParams
            // and is rebuilt when actions or modelParams change.
            AgentScreensKt.ListState(48, 8, modelData, "\u5386\u53f2\u6a21\u578b", (functions.Callback0) rememberedValue2, composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the call with the original flag words; refreshKey is the
            // value after any defaulting.
            endRestartGroup.updateBlock = new UsageContentRestart(state, actions, direction, startDate, ownerId, modelId, category, refreshKey, onDirection, onStart, onApiKey, onModel, i2, i3);
        }
    }

    /**
     * Hosts the usage records panel inside a pull-to-refresh screen; the five filter states, the
     * derived parameter map and a refresh counter are handed to the page content.
     */
    public static final void showRecordsPanel(MobileState state, ApiClient actions, functions.Callback0 onRecords, runtime.ComposeContext composer, int i) {
        checks.NullChecks.checkParameter("state", state);
        checks.NullChecks.checkParameter("actions", actions);
        checks.NullChecks.checkParameter("onRecords", onRecords);
        composer.startRestartGroup(1756196143);
        int i2 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(onRecords) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // all five keyed on account id and edition, so these filters survive recomposition and
            // saved-state restore but are reset by an account or edition change
            Object[] inputs = {state.account != null ? AgentScreensKt.getId(state.account) : null, state.edition};
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = runtime.ComposeConstants.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new DefaultValueProvider(15);
                composer.updateRememberedValue(rememberedValue);
            }
            // The five saveable states map to getFilters as mutableState2 = direction,
            // mutableState3 = range, mutableState4 = owner, mutableState5 = model and mutableState
            // = category; each has its own initial-value provider.
            runtime.MutableValue mutableState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue, composer, 48);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new DefaultValueProvider(16);
                composer.updateRememberedValue(rememberedValue2);
            }
            runtime.MutableValue mutableState2 = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue2, composer, 48);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new DefaultValueProvider(17);
                composer.updateRememberedValue(rememberedValue3);
            }
            runtime.MutableValue mutableState3 = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue3, composer, 48);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new DefaultValueProvider(18);
                composer.updateRememberedValue(rememberedValue4);
            }
            runtime.MutableValue mutableState4 = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue4, composer, 48);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyMarker) {
                rememberedValue5 = new DefaultValueProvider(19);
                composer.updateRememberedValue(rememberedValue5);
            }
            runtime.MutableValue mutableState5 = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue5, composer, 48);
            // Adds spend=true only for the consumption direction on the International edition when
            // the account has the usdPricing capability; in every other case the filter map is
            // used unchanged.
            LinkedHashMap plus = collections.MapOps.plus(getFilters((String) mutableState2.getValue(), (String) mutableState3.getValue(), (String) mutableState4.getValue(),
                    (String) mutableState5.getValue(), (String) mutableState.getValue()),
                    checks.NullChecks.areEqual((String) mutableState2.getValue(), "consumption") && state.edition == Edition.International
                    && state.hasCapability("usdPricing") ? collections.Maps.mapOf(new tuples.ValuePair("spend", "true")) : collections.EmptyMap.INSTANCE);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyMarker) {
                rememberedValue6 = new runtime.MutableIntValue(0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The counter starts at 0 and is remembered without keys, so it survives recomposition
            // but not removal of this composable; the page content receives it.
            runtime.MutableIntValue counter = (runtime.MutableIntValue) rememberedValue6;
            // The third resource follows the direction: "usageAccounts" for supply and "usageKeys"
            // otherwise.
            List of = collections.ListOps.listOf(new String[]{"summary", "analytics",
                    checks.NullChecks.areEqual((String) mutableState2.getValue(), "supply") ? "usageAccounts" : "usageKeys", "usageModels"});
            // loading while any of the panel's resources is still loading
            boolean loading = false;
            // The spinner shows while any of the four resources reports loading; the loop stops at
            // the first one found.
            if (!of.isEmpty()) {
                Iterator it = of.iterator();
                while (it.hasNext()) {
                    if (state.getResource((String) it.next()).loading) {
                        loading = true;
                        break;
                    }
                }
            }
            functions.Callback0 onRefresh;
            // Without an account no refresh callback is passed, and the empty replace group keeps
            // the slot layout equal to the other branch.
            if (state.hasAccount()) {
                composer.startReplaceGroup(1843595430);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new CounterIncrementer(counter, 3);
                    composer.updateRememberedValue(rememberedValue7);
                }
                onRefresh = (functions.Callback0) rememberedValue7;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1843614990);
                composer.endGroup(false);
                onRefresh = null;
            }
            // The page lambda receives the states themselves, not their values, so it can both
            // read and write the filters.
            CommonWidgets.refreshableScreen(null, loading, onRefresh, lambdas.ComposableLambdas.composableLambda(1189956446, new UsageStatsPage(state, actions, mutableState2, mutableState4, mutableState5, mutableState3, plus, (t6.a_2) onRecords, mutableState, counter), composer),
                    composer, 3072, 1);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DelegatingContentLambda(state, actions, onRecords, i, 2);
        }
    }

    /**
     * Shows the usage record list with seven saveable filters (direction, range, owner, model,
     * status, query, category), loads history through a launched effect and opens a detail dialog
     * for the selected record.
     */
    public static final void showUsageList(MobileState state, ApiClient actions, runtime.ComposeContext composer, int i) {
        checks.NullChecks.checkParameter("state", state);
        DeployStage stage = state.stage;
        Edition edition = state.edition;
        JSONObject account = state.account;
        checks.NullChecks.checkParameter("actions", actions);
        composer.startRestartGroup(-193343635);
        int i2 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Each filter state is keyed on account id and edition, so switching account or
            // edition restores that state's provider default.
            Object[] inputs = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = runtime.ComposeConstants.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new DefaultValueProvider(14);
                composer.updateRememberedValue(rememberedValue);
            }
            runtime.MutableValue directionState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs, (functions.Callback0) rememberedValue, composer, 48);
            Object[] inputs2 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue2 = composer.rememberedValue();
            functions.Callback0 onRefresh = null;
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new DefaultValueProvider(20);
                composer.updateRememberedValue(rememberedValue2);
            }
            runtime.MutableValue rangeState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs2, (functions.Callback0) rememberedValue2, composer, 48);
            Object[] inputs3 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new DefaultValueProvider(21);
                composer.updateRememberedValue(rememberedValue3);
            }
            runtime.MutableValue ownerState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs3, (functions.Callback0) rememberedValue3, composer, 48);
            Object[] inputs4 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new DefaultValueProvider(22);
                composer.updateRememberedValue(rememberedValue4);
            }
            runtime.MutableValue modelState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs4, (functions.Callback0) rememberedValue4, composer, 48);
            Object[] inputs5 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyMarker) {
                rememberedValue5 = new DefaultValueProvider(23);
                composer.updateRememberedValue(rememberedValue5);
            }
            runtime.MutableValue statusState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs5, (functions.Callback0) rememberedValue5, composer, 48);
            Object[] inputs6 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyMarker) {
                rememberedValue6 = new DefaultValueProvider(24);
                composer.updateRememberedValue(rememberedValue6);
            }
            runtime.MutableValue queryState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs6, (functions.Callback0) rememberedValue6, composer, 48);
            Object[] inputs7 = {account != null ? AgentScreensKt.getId(account) : null, edition};
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == emptyMarker) {
                rememberedValue7 = new DefaultValueProvider(25);
                composer.updateRememberedValue(rememberedValue7);
            }
            runtime.MutableValue categoryState = (runtime.MutableValue) saveable.SaveableState.rememberSaveable(inputs7, (functions.Callback0) rememberedValue7, composer, 48);
            String value = (String) directionState.getValue();
            String value1 = (String) rangeState.getValue();
            String value2 = (String) ownerState.getValue();
            String value3 = (String) modelState.getValue();
            Object value4 = categoryState.getValue();
            tuples.ValuePair[] extra = new tuples.ValuePair[2];
            // The request map is getFilters' output plus "status" and "q"; MapOps.plus builds a
            // new map, so the filter map itself is never changed.
            builders.ParamMap filters = getFilters(value, value1, value2, value3, (String) value4);
            String value5 = (String) statusState.getValue();
            extra[0] = new tuples.ValuePair("status", value5);
            String value6 = (String) queryState.getValue();
            extra[1] = new tuples.ValuePair("q", value6);
            LinkedHashMap plus = collections.MapOps.plus(filters, collections.MapOps.mapOfPairs(extra));
            // The selected detail is cleared whenever account, edition, stage or any request
            // parameter changes, so a dialog never outlives the list it came from.
            boolean changed = composer.changed(account != null ? AgentScreensKt.getId(account) : null) | composer.changedInt(edition.ordinal()) | composer.changedInt(stage.ordinal()) | composer.changed(plus);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed || rememberedValue8 == emptyMarker) {
                rememberedValue8 = runtime.RuntimeOps.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue8);
            }
            runtime.MutableValue detailState = (runtime.MutableValue) rememberedValue8;
            // loadedParams resets only on account, edition or stage changes; a filter change alone
            // keeps it, and the effect below records the new parameters when they are requested.
            boolean changed2 = composer.changed(account != null ? AgentScreensKt.getId(account) : null) | composer.changedInt(edition.ordinal()) | composer.changedInt(stage.ordinal());
            Object rememberedValue9 = composer.rememberedValue();
            if (changed2 || rememberedValue9 == emptyMarker) {
                rememberedValue9 = runtime.RuntimeOps.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue9);
            }
            // filters for which the history resource was last requested
            runtime.MutableValue loadedParams = (runtime.MutableValue) rememberedValue9;
            // The effect restarts when any of these four keys changes; a pure callback change
            // rebuilds the remembered effect without restarting it.
            Object[] effectKeys = {account != null ? AgentScreensKt.getId(account) : null, edition, stage, plus};
            boolean stateChanged = composer.changedInstance(state);
            int i4 = i2 & 112;
            boolean changed3 = stateChanged | i4 == 32 | composer.changedInstance(plus) | composer.changed(loadedParams);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed3 || rememberedValue10 == emptyMarker) {
                rememberedValue10 = new effects.LoadEffect(state, actions, plus, loadedParams, null, 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            runtime.RuntimeOps.launchedEffect(effectKeys, (functions.Callback2) rememberedValue10, composer);
            RemoteData history;
            // History from MobileState is shown only when the recorded parameters equal the
            // current ones; e.g. right after the query changes, loadedParams still holds the old
            // map and a fresh placeholder is shown instead of stale rows.
            if (checks.NullChecks.areEqual((Map) loadedParams.getValue(), plus)) {
                history = state.getResource("history");
            } else {
                history = new RemoteData(null, true, null, false, null, 29);
            }
            // The full-screen spinner shows only while loading with no value yet, so a reload over
            // existing data keeps the rows visible.
            boolean loading = history.loading && history.value == null;
            // As in the records panel, a refresh callback exists only with an account; it captures
            // actions and the current request map.
            if (state.hasAccount()) {
                composer.startReplaceGroup(-347604237);
                boolean changed4 = i4 == 32 | composer.changedInstance(plus);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed4 || rememberedValue11 == emptyMarker) {
                    rememberedValue11 = new AnalyticsRequest(actions, plus, 0);
                    composer.updateRememberedValue(rememberedValue11);
                }
                onRefresh = (functions.Callback0) rememberedValue11;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-347564496);
                composer.endGroup(false);
            }
            CommonWidgets.refreshableScreen(null, loading, onRefresh,
                    lambdas.ComposableLambdas.composableLambda(-2127171234,
                    new UsageRecordsPage(state, actions, directionState, ownerState, modelState, rangeState, queryState, statusState, history, plus, categoryState, detailState), composer), composer,
                    3072, 1);
            // The dialog is drawn only while a detail object is selected; the two replace-group
            // keys differ so the slots of the open and closed dialog never mix.
            JSONObject detail = (JSONObject) detailState.getValue();
            if (detail == null) {
                composer.startReplaceGroup(-344854693);
            } else {
                composer.startReplaceGroup(-344854692);
                boolean changed5 = composer.changed(detailState);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed5 || rememberedValue12 == emptyMarker) {
                    rememberedValue12 = new StateSetterAction(detailState, 24);
                    composer.updateRememberedValue(rememberedValue12);
                }
                // Dismissing goes through a callback built around detailState; the dialog body
                // receives the selected detail, the state and the direction state.
                material.MaterialParts.alertDialog((functions.Callback0) rememberedValue12, lambdas.ComposableLambdas.composableLambda(-994041971, new ScreenContent(detailState, 16), composer), null, null, AgentHistoryScreen.detailIcon,
                        lambdas.ComposableLambdas.composableLambda(-120226200, new effects.EffectLambda(detail, state, directionState, 11), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1769520, 0, 16284);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RetryActionContent(state, actions, i, 4);
        }
    }

    /**
     * Draws two equal-width tabs, "consumption" and "supply", over a bottom divider; tapping a tab
     * calls onChange with its key, and the selected one is recoloured and underlined.
     */
    public static final void showDirectionToggle(String direction, functions.Callback1 onChange, runtime.ComposeContext composer, int i) {
        ui.BoxAlignment bottom = ui.Alignments.bottom;
        ui.BoxAlignment topStart = ui.Alignments.topStart;
        checks.NullChecks.checkParameter("direction", direction);
        checks.NullChecks.checkParameter("onChange", onChange);
        composer.startRestartGroup(-565514489);
        int i2;
        // Direction's slot is 4/2 and onChange's 32/16; mask 19 with pattern 18 skips the body
        // when both are unchanged and bit 0 is clear.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(direction) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(onChange) ? 32 : 16) : i2;
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
            ui.UiModifier modifier = androidx.compose.foundation.layout.d_2.e(root, 1.0F);
            measure.LayoutPolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            runtime.LocalMap locals = composer.currentLocalMap();
            ui.UiModifier materialize = ui.ModifierMaterializer.materialize(modifier, composer);
            node.NodeCompanion.instance.getClass();
            node.NodeFactory factory = node.NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeOps.setMeasurePolicy;
            runtime.RuntimeOps.setNodeValue(boxPolicy, setPolicy, composer);
            node.NodeSetter setLocals = node.NodeOps.setLocalMap;
            runtime.RuntimeOps.setNodeValue(locals, setLocals, composer);
            node.NodeSetter setHash = node.NodeOps.setCompositeKeyHash;
            if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode)) {
                support.CompositionHash.applyHash(hashCode, composer, hashCode, setHash);
            }
            node.NodeSetter setModifier = node.NodeOps.setModifier;
            runtime.RuntimeOps.setNodeValue(materialize, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The full-width divider is aligned to the bottom of the outer box, so each selected
            // tab's underline below is drawn over it.
            material.MaterialParts.divider(boxScope.a(root, bottom), 0.0F, 0L, composer, 0, 6);
            ui.UiModifier rowModifier = semantics.SemanticsModifiers.semantics(androidx.compose.foundation.layout.d_2.e(root, 1.0F), false, new support.SemanticsBlock(1));
            layout.RowPolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.START, ui.Alignments.centerVertical, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            runtime.LocalMap locals1 = composer.currentLocalMap();
            ui.UiModifier materialize1 = ui.ModifierMaterializer.materialize(rowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeOps.setNodeValue(rowPolicy, setPolicy, composer);
            runtime.RuntimeOps.setNodeValue(locals1, setLocals, composer);
            if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode1)) {
                support.CompositionHash.applyHash(hashCode1, composer, hashCode1, setHash);
            }
            runtime.RuntimeOps.setNodeValue(materialize1, setModifier, composer);
            composer.startReplaceGroup(-612020042);
            // The tab order is fixed: consumption first, then supply; a direction matching neither
            // key leaves both tabs unselected.
            for (tuples.ValuePair option : (List<tuples.ValuePair>) collections.ListOps.listOf(new tuples.ValuePair[]{new tuples.ValuePair("consumption", "我的消费"),
                    new tuples.ValuePair("supply", "我的供给")})) {
                String key = (String) option.first;
                String title = (String) option.second;
                boolean selected = direction.equals(key);
                if (!(1.0F > 0.0)) {
                    validation.ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // Each tab gets weight 1, so the two tabs split the row equally.
                ui.UiModifier itemModifier = androidx.compose.foundation.layout.d_2.i(new LayoutWeightElement(1.0F, true), 48, 0.0F, 2);
                semantics.RoleValue role = new semantics.RoleValue(4);
                // Bits 4 to 6 equal to 32 mean onChange changed; the click callback captures
                // onChange and the key, so it is rebuilt when either changes.
                boolean changed = (i3 & 112) == 32 | composer.changed(key);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == runtime.ComposeConstants.EMPTY) {
                    rememberedValue = new ReportTask(onChange, key, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The selectable modifier carries the selected flag and a role, and the remembered
                // callback runs on tap.
                ui.UiModifier selectable = androidx.compose.foundation.selection.b_2.b(itemModifier, selected, false, role, (functions.Callback0) rememberedValue, 10);
                measure.LayoutPolicy itemPolicy = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                runtime.LocalMap locals2 = composer.currentLocalMap();
                ui.UiModifier materialize2 = ui.ModifierMaterializer.materialize(selectable, composer);
                node.NodeCompanion.instance.getClass();
                node.NodeFactory factory2 = node.NodeOps.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                runtime.RuntimeOps.setNodeValue(itemPolicy, node.NodeOps.setMeasurePolicy, composer);
                runtime.RuntimeOps.setNodeValue(locals2, node.NodeOps.setLocalMap, composer);
                node.NodeSetter setHash2 = node.NodeOps.setCompositeKeyHash;
                if (composer.inserting || !checks.NullChecks.areEqual(composer.rememberedValue(), hashCode2)) {
                    support.CompositionHash.applyHash(hashCode2, composer, hashCode2, setHash2);
                }
                runtime.RuntimeOps.setNodeValue(materialize2, node.NodeOps.setModifier, composer);
                ui.UiModifier labelModifier = boxScope.a(root, ui.Alignments.center);
                long color;
                // The colour is read from the current palette in separate replace groups for each
                // state, keeping the remembered slots stable when selection changes.
                if (selected) {
                    composer.startReplaceGroup(1575160113);
                    color = ((material.ColorPalette) composer.consume(material.PaletteLocals.current)).primary;
                } else {
                    composer.startReplaceGroup(1575161370);
                    color = ((material.ColorPalette) composer.consume(material.PaletteLocals.current)).secondaryText;
                }
                composer.endGroup(false);
                // The selected tab is drawn in the primary colour with emphasized weight, the
                // other in the secondary text colour with regular weight.
                material.TextParts.text(title, labelModifier, color, 0L, selected ? font.FontWeights.emphasized : font.FontWeights.regular, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262072);
                if (selected) {
                    // underline for the selected tab
                    composer.startReplaceGroup(1575168155);
                    material.MaterialParts.divider(androidx.compose.foundation.layout.d_2.e(boxScope.a(root, bottom), 1.0F), 2,
                            ((material.ColorPalette) composer.consume(material.PaletteLocals.current)).primary, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(1568016600);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes, in order, the loop's replace group, the row node and the outer box node,
            // matching the opens above.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new effects.RestartLambda(i, 6, direction, onChange);
        }
    }

    /**
     * Returns a copy without internal billing fields; point amounts are reformatted.
     */
    public static final Object sanitizeJson(Object value) throws JSONException {
        // Objects and arrays are rebuilt recursively into new instances; any other value,
        // including the JSON null marker returned by get, is returned unchanged.
        checks.NullChecks.checkParameter("value", value);
        if (value instanceof JSONObject) {
            JSONObject jSONObject = new JSONObject();
            JSONObject obj = (JSONObject) value;
            Iterator<String> keys = obj.keys();
            checks.NullChecks.checkExpression("keys(...)", keys);
            while (keys.hasNext()) {
                String key = keys.next();
                // Listed keys are dropped outright; the set is rebuilt for every key, and the
                // check is case-sensitive, unlike the pattern checks below.
                if (arrays.ArraySets.setOf(new String[]{"usageSource", "billingPhase", "pointsStatus", "settlementStatus", "settlementReason", "tokenSources", "estimator"}).contains(key)) {
                    continue;
                } else {
                    checks.NullChecks.checkValue(key);
                    // Also dropped, ignoring case: any key containing "estimated" or "pending", a
                    // key equal to "unknown" and any key ending in "UnknownRequests"; e.g.
                    // "estimatedCost", "PendingPoints" and "modelUnknownRequests" all disappear.
                    if (text.TextOps.contains(key, "estimated", true) || text.TextOps.contains(key, "pending", true) || key.equalsIgnoreCase("unknown") || text.TextSuffixes.endsWith(key, "UnknownRequests", true)) {
                        continue;
                    } else {
                        // The four amount keys are read as strings with an empty default and
                        // replaced by formatAmount's output, so {"pointsConsumed": 12} becomes
                        // {"pointsConsumed": formatAmount("12")}; nested values under these keys
                        // are not recursed into.
                        if (arrays.ArraySets.setOf(new String[]{"pointsConsumed", "todayConsumed", "last24HoursConsumed", "consumedPoints"}).contains(key)) {
                            jSONObject.put(key, AgentHistoryScreen.formatAmount(AgentScreensKt.getStringOr(key, "", obj)));
                        } else {
                            // Every other value is recursed into, so nested objects under keys
                            // such as "items" are filtered by the same rules at every depth.
                            Object object = obj.get(key);
                            checks.NullChecks.checkExpression("get(...)", object);
                            jSONObject.put(key, sanitizeJson(object));
                        }
                    }
                }
            }
            return jSONObject;
        }
        // Arrays keep their length and order; each element is sanitized on its own.
        if (value instanceof JSONArray) {
            JSONArray jSONArray = new JSONArray();
            JSONArray arr = (JSONArray) value;
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                Object value2 = arr.get(i);
                checks.NullChecks.checkExpression("get(...)", value2);
                jSONArray.put(sanitizeJson(value2));
            }
            return jSONArray;
        }
        return value;
    }

    /**
     * Reads a row field as a string, with "0" when the field is absent, so numeric cells show zero
     * rather than blank.
     */
    public static final String getRowValue(String key, JSONObject row) {
        checks.NullChecks.checkParameter("row", row);
        checks.NullChecks.checkParameter("key", key);
        return AgentScreensKt.getStringOr(key, "0", row);
    }

    /**
     * Builds the read-only request parameter map from the five filter strings; all must be
     * non-null, and blank owner or model values are handled below.
     */
    public static final builders.ParamMap getFilters(String direction, String range, String owner, String model, String category) {
        checks.NullChecks.checkParameter("direction", direction);
        checks.NullChecks.checkParameter("range", range);
        checks.NullChecks.checkParameter("owner", owner);
        checks.NullChecks.checkParameter("model", model);
        checks.NullChecks.checkParameter("category", category);
        builders.ParamMap recordList = new builders.ParamMap(8);
        recordList.put("direction", direction);
        // The range string is expanded by parseDateRange into its own parameters, so the date keys
        // come from that helper, not from here.
        recordList.putAll(AttachmentUi.parseDateRange(range));
        // Only "supply" uses "callerAccountId"; any other direction, including an unexpected
        // value, files the owner under "keyId".
        if (!text.TextOps.isBlank(owner)) {
            recordList.put(direction.equals("supply") ? "callerAccountId" : "keyId", owner);
        }
        // A blank model becomes "all", so "model" is always present; e.g. ("consumption", range,
        // "", "", "video") gives direction, the date parameters and model=all, with no owner and
        // no category.
        recordList.put("model", text.TextOps.isBlank(model) ? "all" : model);
        // Only the three category values text, image and audio are forwarded; any other value,
        // blank included, leaves modelCategory out.
        if (arrays.ArraySets.setOf(new String[]{"text", "image", "audio"}).contains(category)) {
            recordList.put("modelCategory", category);
        }
        // The result is read-only; callers such as showUsageList add "status" and "q" by building
        // a new map with MapOps.plus.
        return collections.Maps.readOnly(recordList);
    }

    /**
     * Starts loading `resource` with `params` through a launched effect and returns the
     * MobileState resource only after the effect has recorded the current request key; until then
     * it returns a fresh RemoteData placeholder.
     */
    public static final RemoteData loadRecords(MobileState state, ApiClient actions, String resource, LinkedHashMap params, int refreshKey, runtime.ComposeContext composer, int i) {
        JSONObject account = state.account;
        DeployStage stage = state.stage;
        Edition edition = state.edition;
        String accountId = account != null ? AgentScreensKt.getId(account) : null;
        // Bits 7 to 9 hold the resource slot; XOR with 384 gives 0 when the caller marked it
        // static (384) and 384 when the caller passed nothing, e.g. the first call in
        // showUsageContent passes no resource bits, so i4 = 384 > 256 and the composer is asked.
        int i4 = i & 896 ^ 384;
        boolean z = true;
        // The resource counts as changed when the composer reports it or when the caller flagged
        // it as changed (256).
        boolean resourceChanged = i4 > 256 && composer.changed(resource) || (i & 384) == 256;
        // The pending marker is recreated on account, resource, edition or stage change, so a
        // result recorded for another account or stage is never shown as current.
        boolean changed = composer.changed(accountId) | resourceChanged | composer.changedInt(edition.ordinal()) | composer.changedInt(stage.ordinal());
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = runtime.ComposeConstants.EMPTY;
        if (changed || rememberedValue == emptyMarker) {
            rememberedValue = runtime.RuntimeOps.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue);
        }
        // request key whose result has been loaded
        runtime.MutableValue pending = (runtime.MutableValue) rememberedValue;
        // Boxing refreshKey into the pair makes the request key compare by params and counter
        // value; raising refreshKey changes the key and restarts the effect even when params are
        // equal.
        Integer key = refreshKey;
        tuples.ValuePair requestKey = new tuples.ValuePair(params, key);
        JSONObject account1 = state.account;
        // The effect restarts when the resource, account id, edition, stage or request key
        // changes.
        Object[] keys = {resource, account1 != null ? AgentScreensKt.getId(account1) : null, edition, stage, requestKey};
        // The effect callback is rebuilt when actions, resource, params, the pending state or the
        // request key changes, since it captures all of them.
        boolean changed2 = ((i & 112 ^ 48) > 32 && composer.changedInstance(actions) || (i & 48) == 32)
                | ((i4 <= 256 || !composer.changed(resource)) && (i & 384) != 256 ? false : z) | composer.changedInstance(params) | composer.changed(pending) | composer.changedInstance(requestKey);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new StateSyncLambda(actions, resource, params, requestKey, pending, null, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        runtime.RuntimeOps.launchedEffect(keys, (functions.Callback2) rememberedValue2, composer);
        // Equality with the recorded request key means the effect has run for exactly these params
        // and this refresh counter; any mismatch falls through to the placeholder.
        if (checks.NullChecks.areEqual((tuples.ValuePair) pending.getValue(), requestKey)) {
            return state.getResource(resource);
        }
        return new RemoteData(null, true, null, false, null, 29);
    }
}
