/*
 * Builds the body of a Jetpack Compose dialog for a key and its model access, drawing everything
 * in one call to c from the state handles and flags the constructor stores. When config is null it
 * adds a key field, an expiry picker and an optional custom expiry field. It then shows error and
 * request-sent banners, an optional retry button, a points-limit field and a group chooser. With
 * no group chosen it lists models as toggleable rows capped at 100 selections, lists selected ids
 * missing from that list with remove buttons, and adds two load-more buttons. Edits flow back only
 * through the w0.z0_2 handles and ApiClient the caller supplied, so the caller owns all mutable
 * state.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ModelAuthDialog implements t6.f_2 {
    /**
     * When null, c draws the key field and the expiry controls; any non-null value skips both
     * sections, and its content is never read here.
     */
    public final JSONObject config;
    /**
     * Disables every text field, the model rows and the remove buttons, and swaps the expiry
     * picker and group dropdown for plain text; the retry and load-more buttons ignore it.
     */
    public final boolean readOnly;
    public final w0.z0_2 keyInput;
    /**
     * Current expiry option label: shown as plain text when readOnly is true, otherwise passed to
     * the OptionPicker as its value.
     */
    public final w0.z0_2 expiryChoice;
    /**
     * Boolean state shared by the picker's and the custom field's TextFieldUpdater callbacks;
     * while true and no request is sent, it alone marks the custom field as an error.
     */
    public final w0.z0_2 customExpiryEnabled;
    /**
     * Decides whether the custom expiry field is drawn; it is only consulted when config is null.
     */
    public final boolean showCustomExpiry;
    /**
     * Only used in the custom field's error flag, where it must be true for a value rejected by
     * c7.i_2.a0 to count as an error.
     */
    public final boolean customAllowed;
    public final w0.z0_2 customExpiry;
    public final String errorMessage;
    /**
     * Its busy flag disables the retry button, and its "keys" resource value decides, together
     * with errorMessage, whether that button shows.
     */
    public final MobileState keyList;
    /**
     * Receives every AccountRefreshAction built in c: code 12 for retry, 10 and 11 for the two
     * load-more buttons.
     */
    public final ApiClient callbacks;
    public final w0.z0_2 pointsLimitInput;
    /**
     * Passed both to the RemoteFormContent supporting content and in the argument slot that the
     * key field fills with its error flag.
     */
    public final boolean pointsEnabled;
    public final JSONObject groupInfo;
    public final RemoteData groupSelector;
    public final RemoteData accessibleSelector;
    public final RemoteData ownSelector;
    /**
     * JSONObject models drawn as selectable rows; selected ids that match none of them are listed
     * separately below the rows.
     */
    public final ArrayList availableAccounts;
    /**
     * A non-null String here shows the sent banner, forces the retry button on and clears the
     * custom expiry error flag.
     */
    public final w0.z0_2 requestSent;
    /**
     * An empty String means models are picked directly and the model list is drawn; any other
     * value shows a fixed note instead.
     */
    public final w0.z0_2 groupState;
    public final w0.z0_2 selectedModels;
    /**
     * Checked against each unlisted selected id to choose between two fixed prefixes for its row.
     */
    public final List originalModels;

    /**
     * Stores every argument by reference without checks, so the callbacks created in c share the
     * caller's state handles.
     */
    public ModelAuthDialog(JSONObject config, boolean readOnly, w0.z0_2 keyInput, w0.z0_2 expiryChoice,
            w0.z0_2 customExpiryEnabled, boolean showCustomExpiry, boolean customAllowed, w0.z0_2 customExpiry,
            String errorMessage, MobileState keyList, ApiClient callbacks, w0.z0_2 pointsLimitInput,
            boolean pointsEnabled, JSONObject groupInfo, RemoteData groupSelector, RemoteData accessibleSelector,
            RemoteData ownSelector, ArrayList availableAccounts, w0.z0_2 requestSent, w0.z0_2 groupState,
            w0.z0_2 selectedModels, List originalModels) {
        this.config = config;
        this.readOnly = readOnly;
        this.keyInput = keyInput;
        this.expiryChoice = expiryChoice;
        this.customExpiryEnabled = customExpiryEnabled;
        this.showCustomExpiry = showCustomExpiry;
        this.customAllowed = customAllowed;
        this.customExpiry = customExpiry;
        this.errorMessage = errorMessage;
        this.keyList = keyList;
        this.callbacks = callbacks;
        this.pointsLimitInput = pointsLimitInput;
        this.pointsEnabled = pointsEnabled;
        this.groupInfo = groupInfo;
        this.groupSelector = groupSelector;
        this.accessibleSelector = accessibleSelector;
        this.ownSelector = ownSelector;
        this.availableAccounts = availableAccounts;
        this.requestSent = requestSent;
        this.groupState = groupState;
        this.selectedModels = selectedModels;
        this.originalModels = originalModels;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        u.u_2 scope = (u.u_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        i1.i_2 centerVertically = i1.c_2.n;
        u6.j_2.f("$this$MutationDialog", scope);
        // When composer.V returns false for these change bits, nothing is drawn and only
        // composer.Y() runs, in the else branch at the end.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.o_2 modifier = i1.o_2.a;
            JSONObject config = this.config;
            boolean readOnly = this.readOnly;
            // Each cached callback below is rebuilt and handed to composer.o0 only when its
            // captured values report a change or composer.Q() returns this marker; otherwise the
            // stored object is reused.
            w0.u0_2 empty = w0.n_2.a;
            // Every branch calls composer.e0 once and is matched by the composer.q(false) after
            // the if/else, so a new branch must keep that pairing; branches that draw nothing all
            // pass 2056559849.
            if (config == null) {
                composer.e0(2087034306);
                w0.z0_2 keyInput = this.keyInput;
                String value = (String) keyInput.getValue();
                boolean enabled = !readOnly;
                boolean isError;
                // Example: an empty key never shows an error; a non-empty key shows one exactly
                // when c7.i_2.a0 returns true for its text.
                if (((String) keyInput.getValue()).length() > 0 && c7.i_2.a0((String) keyInput.getValue())) {
                    isError = true;
                } else {
                    isError = false;
                }
                i1.r_2 fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                boolean keyInputChanged = composer.f(keyInput);
                Object onValueChange = composer.Q();
                if (keyInputChanged || onValueChange == empty) {
                    onValueChange = new d0.t_2(keyInput, 23);
                    composer.o0(onValueChange);
                }
                s0.n5_2.a(value, (t6.c_2) onValueChange, fieldModifier, enabled, null, AgentHistoryScreen.keyLabel,
                        null, null, null, null, isError, null, null, null, true, 0, 0, null, null, composer, 1573248,
                        12582912, 8249264);
            } else {
                composer.e0(2056559849);
            }
            composer.q(false);
            w0.q2_2 requestSent = this.requestSent;
            if (config == null) {
                composer.e0(2087280694);
                s0.n9.b("\u5bc6\u94a5\u6709\u6548\u671f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).m, composer, 6, 0, 131070);
                w0.z0_2 expiryChoice = this.expiryChoice;
                w0.z0_2 customExpiryEnabled = this.customExpiryEnabled;
                if (readOnly) {
                    composer.e0(898617963);
                    s0.n9.b((String) expiryChoice.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                    composer.q(false);
                } else {
                    composer.e0(898618897);
                    String value = (String) expiryChoice.getValue();
                    // The options come from the keys of ModelScreens.expiryOptions run through
                    // g6.l_2.c0, with a fixed extra string given to g6.l_2.U.
                    Set keys = ModelScreens.expiryOptions.keySet();
                    u6.j_2.e("<get-keys>(...)", keys);
                    List options = g6.l_2.U(g6.l_2.c0((Iterable) keys), "\u81ea\u5b9a\u4e49");
                    boolean stateChanged = composer.f(expiryChoice) | composer.f(customExpiryEnabled);
                    Object onSelect = composer.Q();
                    if (stateChanged || onSelect == empty) {
                        // Codes 5 here and 6 for the custom field both capture
                        // customExpiryEnabled, so picking an option and typing a custom value go
                        // through the same flag.
                        onSelect = new TextFieldUpdater(expiryChoice, customExpiryEnabled, 5);
                        composer.o0(onSelect);
                    }
                    SelectionComponents.OptionPicker(value, options, "key-expiry-choice", null, null,
                            (t6.c_2) onSelect, composer, 384, 24);
                    composer.q(false);
                }
                if (showCustomExpiry) {
                    composer.e0(2087608085);
                    w0.z0_2 customExpiry = this.customExpiry;
                    String value = (String) customExpiry.getValue();
                    boolean enabled = !readOnly;
                    // Precedence reads this as sent == null && (flag || (!a0(value) &&
                    // customAllowed)). Example: no request sent, flag false, customAllowed true
                    // and a value a0 rejects gives an error; once requestSent holds any String it
                    // is always false.
                    boolean isError = (String) requestSent.getValue() == null
                            && ((Boolean) customExpiryEnabled.getValue()
                            || !c7.i_2.a0((String) customExpiry.getValue()) && customAllowed);
                    i1.r_2 fieldModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "key-expiry-custom");
                    boolean stateChanged = composer.f(customExpiry) | composer.f(customExpiryEnabled);
                    Object onValueChange = composer.Q();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new TextFieldUpdater(customExpiry, customExpiryEnabled, 6);
                        composer.o0(onValueChange);
                    }
                    s0.n5_2.a(value, (t6.c_2) onValueChange, fieldModifier, enabled, null,
                            AgentHistoryScreen.customExpiryLabel, null, null, null, AgentHistoryScreen.customExpiryHint,
                            isError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245168);
                    composer.q(false);
                } else {
                    composer.e0(2056559849);
                    composer.q(false);
                }
            } else {
                composer.e0(2056559849);
            }
            composer.q(false);
            // Drawn before the request-sent banner, so both can appear together.
            String errorMessage = this.errorMessage;
            if (errorMessage != null) {
                composer.e0(898641264);
                SelectionComponents.InfoBanner(errorMessage, composer, 0);
            } else {
                composer.e0(2056559849);
            }
            composer.q(false);
            if ((String) requestSent.getValue() != null) {
                composer.e0(2088133845);
                SelectionComponents.InfoBanner("\u8bf7\u6c42\u5df2\u53d1\u9001\u3002\u82e5\u7ed3\u679c\u4e0d\u786e\u5b9a\uff0c\u91cd\u8bd5\u4f1a\u4f7f\u7528\u5b8c\u5168\u76f8\u540c\u7684\u8bf7\u6c42\uff1b\u4e5f\u53ef\u5173\u95ed\u540e\u5237\u65b0\u5bc6\u94a5\u5217\u8868\u786e\u8ba4\uff0c\u5b8c\u6574\u5bc6\u94a5\u9700\u4e3b\u52a8\u67e5\u770b\u3002",
                        composer, 6);
            } else {
                composer.e0(2056559849);
            }
            composer.q(false);
            // Example: no request sent, an errorMessage and a non-null keys value show the button;
            // the same error with a null keys value keeps it hidden, and any sent request shows it
            // regardless.
            String sentRequest = (String) requestSent.getValue();
            MobileState keyList = this.keyList;
            ApiClient callbacks = this.callbacks;
            // The retry button is only shown after a request was sent or when the key list is loaded and failed
            if (sentRequest == null && (errorMessage == null || keyList.getResource("keys").value == null)) {
                composer.e0(2056559849);
                composer.q(false);
            } else {
                composer.e0(2088334818);
                // The button stays visible but disabled while keyList.busy is true.
                boolean enabled = !keyList.busy;
                i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                boolean callbacksChanged = composer.h(callbacks);
                Object onClick = composer.Q();
                if (callbacksChanged || onClick == empty) {
                    onClick = new AccountRefreshAction(callbacks, 12);
                    composer.o0(onClick);
                }
                s0.o_2.s((t6.a_2) onClick, buttonModifier, enabled, null, null, null,
                        AgentHistoryScreen.retryButtonContent, composer, 805306416, 504);
                composer.q(false);
            }
            w0.z0_2 pointsLimitInput = this.pointsLimitInput;
            String pointsValue = (String) pointsLimitInput.getValue();
            boolean editable = !readOnly;
            d0.j1_2 keyboardOptions = new d0.j1_2(9, 0, 123);
            i1.r_2 pointsModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "key-points-limit");
            // Rebuilt only when the points handle reports a change; d0.t_2 with code 24 writes the
            // typed text back.
            boolean pointsChanged = composer.f(pointsLimitInput);
            Object onPointsChange = composer.Q();
            if (pointsChanged || onPointsChange == empty) {
                onPointsChange = new d0.t_2(pointsLimitInput, 24);
                composer.o0(onPointsChange);
            }
            boolean pointsEnabled = this.pointsEnabled;
            s0.n5_2.a(pointsValue, (t6.c_2) onPointsChange, pointsModifier, editable, null,
                    AgentHistoryScreen.pointsLimitLabel, null, null, null,
                    e1.k_2.d(1652690994, new RemoteFormContent(1, pointsEnabled), composer), pointsEnabled, null,
                    keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);
            s0.n9.b("\u6a21\u578b\u6388\u6743\u65b9\u5f0f", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1572870, 0, 262078);
            JSONObject groupInfo = this.groupInfo;
            RemoteData groupSelector = this.groupSelector;
            w0.z0_2 groupState = this.groupState;
            // Editable mode draws a button that opens a dropdown menu; read-only mode draws only a
            // text label for the group.
            if (!readOnly) {
                composer.e0(2089036255);
                // menuExpanded starts as a false state, created once when composer.Q() returns the
                // marker; the open and dismiss callbacks with codes 13 and 14 capture only it and
                // are never rebuilt.
                Object rememberedExpanded = composer.Q();
                if (rememberedExpanded == empty) {
                    rememberedExpanded = w0.b_2.u(Boolean.FALSE);
                    composer.o0(rememberedExpanded);
                }
                w0.z0_2 menuExpanded = (w0.z0_2) rememberedExpanded;
                // The node setup from here to the w0.b_2.y call with h2.j_2.d repeats for each row
                // below: composer.S picks composer.k or composer.r0, and the key hash is written
                // only when S is true or Q differs from it.
                f2.p0 boxPolicy = u.n_2.d(i1.c_2.a, false);
                int keyHash = Long.hashCode(composer.T);
                w0.o1_2 locals = composer.l();
                i1.r_2 materialized = i1.a_2.c(modifier, composer);
                h2.i_2 nodeConstructor = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.r0();
                }
                w0.b_2.y(boxPolicy, h2.j_2.f, composer);
                w0.b_2.y(locals, h2.j_2.e, composer);
                h2.h_2 setKeyHash = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                    b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                }
                w0.b_2.y(materialized, h2.j_2.d, composer);
                Object onOpen = composer.Q();
                if (onOpen == empty) {
                    onOpen = new DefaultValueSetter(menuExpanded, 13);
                    composer.o0(onOpen);
                }
                AgentHistoryScreen.OutlinedActionButton((t6.a_2) onOpen,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                        48, 0.0F, 2), false, null,
                        e1.k_2.d(1495591248, new GroupSelectorLabel(groupInfo, groupState, 1), composer), composer,
                        24630, 12);
                boolean expanded = (Boolean) menuExpanded.getValue();
                Object onDismiss = composer.Q();
                if (onDismiss == empty) {
                    onDismiss = new DefaultValueSetter(menuExpanded, 14);
                    composer.o0(onDismiss);
                }
                // The menu content is given groupState, groupSelector, callbacks and menuExpanded;
                // it is drawn inside the node, which composer.q(true) ends before the branch's
                // q(false).
                e1.e_2 menuContent = e1.k_2.d(-1697964712,
                        new SessionPanelLambda(groupState, groupSelector, callbacks, menuExpanded), composer);
                s0.n_2.a(expanded, (t6.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, menuContent,
                        composer, 48);
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(898700607);
                String label;
                // An empty groupState wins over groupInfo; otherwise the group's name field with a
                // fixed default is used, and a fixed fallback when groupInfo is null or that
                // lookup returns null.
                if (((String) groupState.getValue()).length() == 0) {
                    label = "\u76f4\u63a5\u9009\u62e9\u6a21\u578b";
                } else if (groupInfo != null) {
                    label = AgentScreensKt.stringField("name", "\u5f85\u83b7\u53d6", groupInfo);
                    if (label == null) {
                        label = "\u5206\u7ec4";
                    }
                } else {
                    label = "\u5206\u7ec4";
                }
                s0.n9.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.q(false);
            }
            // The group selector's status message is drawn in both modes, directly under the
            // chooser.
            ModelScreens.StatusMessage(groupSelector, composer, 0);
            // A chosen group replaces the whole model section with a fixed note; only an empty
            // groupState shows the selectors' status, the rows, the unlisted ids and the load-more
            // buttons.
            if (((String) groupState.getValue()).length() > 0) {
                composer.e0(898705143);
                s0.n9.b("\u4f7f\u7528\u6240\u9009\u5206\u7ec4\u7684\u6a21\u578b\u6388\u6743\uff1b\u7cfb\u7edf\u5206\u7ec4\u7531\u5e73\u53f0\u7ba1\u7406\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.e0(2090148473);
                w0.r2_2 typography = s0.aa.a;
                s0.n9.b("\u9009\u62e9\u8d26\u6237\u53ef\u7528\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((s0.z9) composer.j(typography)).i, composer, 6, 0, 131070);
                RemoteData accessibleSelector = this.accessibleSelector;
                ModelScreens.StatusMessage(accessibleSelector, composer, 0);
                RemoteData ownSelector = this.ownSelector;
                ModelScreens.StatusMessage(ownSelector, composer, 0);
                w0.z0_2 selectedModels = this.selectedModels;
                // The count text is built by w0.g1_2.a from the selection size and two fixed
                // strings; the suffix contains /100, matching the cap checked for each row.
                s0.n9.b(w0.g1_2.a(((List) selectedModels.getValue()).size(), "\u5df2\u9009\u62e9 ",
                        "/100 \u4e2a\u6a21\u578b"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                composer.e0(898715752);
                ArrayList availableAccounts = this.availableAccounts;
                int count = availableAccounts.size();
                int index = 0;
                // Rows follow availableAccounts order; a row is selected when its getId value is
                // in selectedModels.
                while (index < count) {
                    Object item = availableAccounts.get(index);
                    index++;
                    JSONObject model = (JSONObject) item;
                    boolean selected = ((List) selectedModels.getValue()).contains(AgentScreensKt.getId(model));
                    // Example for the cap below: with 100 ids selected, only rows already checked
                    // stay enabled so one can be cleared; at 99 every row is enabled; readOnly
                    // disables all rows.
                    i1.r_2 rowBase = androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                    // At most 100 models may be selected; already selected ones stay toggleable
                    boolean selectable = !readOnly
                            && (selected || ((List) selectedModels.getValue()).size() < 100);
                    p2.h_2 role = new p2.h_2(1);
                    // ToggleListFunction with code 1 captures the model and selectedModels, so the
                    // callback is rebuilt when either reports a change.
                    boolean toggleChanged = composer.f(selectedModels) | composer.h(model);
                    Object onToggle = composer.Q();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new ToggleListFunction(model, selectedModels, 1);
                        composer.o0(onToggle);
                    }
                    i1.r_2 rowModifier = androidx.compose.foundation.selection.b_2.d(rowBase, selected, selectable, role,
                            (t6.c_2) onToggle);
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    w0.o1_2 locals = composer.l();
                    i1.r_2 materialized = i1.a_2.c(rowModifier, composer);
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                    w0.b_2.y(locals, h2.j_2.e, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                        b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    s0.o0_2.a(selected, null, false, null, composer, 48, 60);
                    String name = AgentScreensKt.stringField("name", "\u5f85\u83b7\u53d6", model);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the name a weight of 1 with fill, so
                    // it takes the row width left after the leading control.
                    s0.n9.b(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262140);
                    composer.q(true);
                }
                composer.q(false);
                composer.e0(898735114);
                // Selected models that are not part of the listed accounts
                Iterable selectedIds = (List) selectedModels.getValue();
                ArrayList unlisted = new ArrayList<>();
                // Example: selected [a, b, c] with listed ids [a, c] leaves unlisted [b]; when
                // availableAccounts is empty every selected id is kept, in selection order.
                outer: for (Object id : selectedIds) {
                    String modelId = (String) id;
                    if (!availableAccounts.isEmpty()) {
                        int total = availableAccounts.size();
                        int position = 0;
                        while (position < total) {
                            Object candidate = availableAccounts.get(position);
                            position++;
                            if (u6.j_2.b(AgentScreensKt.getId((JSONObject) candidate), modelId)) {
                                // The add is skipped as soon as any listed model has the same id;
                                // a duplicated id in selectedModels yields one unlisted entry per
                                // copy.
                                continue outer;
                            }
                        }
                    }
                    unlisted.add(id);
                }
                int unlistedCount = unlisted.size();
                int unlistedIndex = 0;
                while (unlistedIndex < unlistedCount) {
                    Object entry = unlisted.get(unlistedIndex);
                    unlistedIndex++;
                    String modelId = (String) entry;
                    i1.r_2 rowBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    w0.o1_2 locals = composer.l();
                    i1.r_2 materialized = i1.a_2.c(rowBase, composer);
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                    w0.b_2.y(locals, h2.j_2.e, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                        b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    // loaded is rebuilt from both selectors' values for every unlisted id; the
                    // do-while returns the first entry whose id equals modelId, or null after the
                    // last entry.
                    ArrayList loaded = g6.l_2.T(AgentScreensKt.toJsonObjectList(accessibleSelector.value),
                            AgentScreensKt.toJsonObjectList(ownSelector.value));
                    int loadedCount = loaded.size();
                    int loadedIndex = 0;
                    Object found;
                    do {
                        if (loadedIndex >= loadedCount) {
                            found = null;
                            break;
                        }
                        found = loaded.get(loadedIndex);
                        loadedIndex++;
                    } while (!u6.j_2.b(AgentScreensKt.getId((JSONObject) found), modelId));
                    JSONObject match = (JSONObject) found;
                    // The prefix depends only on whether originalModels contains the id, not on
                    // whether the model was found.
                    String origin = originalModels.contains(modelId) ? "\u4fdd\u7559\u539f\u6388\u6743"
                            : "\u5df2\u9009\u62e9\u6a21\u578b";
                    String displayName;
                    // displayName falls back to the raw id when no loaded entry matches or
                    // stringField yields null; stringField is also given the id as its default.
                    if (match == null || (displayName = AgentScreensKt.stringField("name", modelId, match)) == null) {
                        displayName = modelId;
                    }
                    // Example: a match whose online flag is false, or missing since optBoolean
                    // then returns false, gets the offline text even if it has a status; only an
                    // online match reaches ModelScreens.statusLabel, with an empty default status.
                    String text = origin + "\uff1a" + displayName + " \u00b7 " + (match == null
                            ? "\u5f53\u524d\u9875\u672a\u52a0\u8f7d"
                            : !match.optBoolean("online") ? "\u5f53\u524d\u79bb\u7ebf"
                            : ModelScreens.statusLabel(AgentScreensKt.stringField("status", "", match)));
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    s0.n9.b(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131068);
                    i1.r_2 removeModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                    boolean removeChanged = composer.f(selectedModels) | composer.f(modelId);
                    Object onRemove = composer.Q();
                    if (removeChanged || onRemove == empty) {
                        // ListUpdateAction with code 1 captures the id and selectedModels; the
                        // button is enabled by editable, so read-only mode disables removal.
                        onRemove = new ListUpdateAction(modelId, selectedModels, 1);
                        composer.o0(onRemove);
                    }
                    s0.o_2.s((t6.a_2) onRemove, removeModifier, editable, null, null, null,
                            AgentHistoryScreen.removeButtonContent, composer, 805306416, 504);
                    composer.q(true);
                }
                composer.q(false);
                // The hint needs both an empty availableAccounts and neither selector loading;
                // while either still loads nothing is drawn here.
                if (availableAccounts.isEmpty() && (!accessibleSelector.loading && !ownSelector.loading)) {
                    composer.e0(898759098);
                    s0.n9.b("\u6682\u65e0\u53ef\u9009\u7684\u8d26\u6237\u53ef\u7528\u5728\u7ebf\u6a21\u578b\uff0c\u8bf7\u5237\u65b0\u6216\u68c0\u67e5\u6a21\u578b\u6388\u6743\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.e0(2056559849);
                }
                composer.q(false);
                // Both load-more buttons use callbacks but different codes, 10 for the accessible
                // selector and 11 for the own selector, and each is rebuilt only when composer.h
                // reports callbacks changed.
                boolean accessibleChanged = composer.h(callbacks);
                Object onLoadMoreAccessible = composer.Q();
                if (accessibleChanged || onLoadMoreAccessible == empty) {
                    onLoadMoreAccessible = new AccountRefreshAction(callbacks, 10);
                    composer.o0(onLoadMoreAccessible);
                }
                AgentScreensKt.LoadMoreButton(48, 4, accessibleSelector,
                        "\u52a0\u8f7d\u66f4\u591a\u53ef\u8bbf\u95ee\u6a21\u578b", (t6.a_2) onLoadMoreAccessible,
                        composer, false);
                boolean ownChanged = composer.h(callbacks);
                Object onLoadMoreOwn = composer.Q();
                if (ownChanged || onLoadMoreOwn == empty) {
                    onLoadMoreOwn = new AccountRefreshAction(callbacks, 11);
                    composer.o0(onLoadMoreOwn);
                }
                AgentScreensKt.LoadMoreButton(48, 4, ownSelector, "\u52a0\u8f7d\u66f4\u591a\u6211\u7684\u6a21\u578b",
                        (t6.a_2) onLoadMoreOwn, composer, false);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
