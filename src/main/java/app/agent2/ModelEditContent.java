/*
 * Builds the form in one pass of d, in this order: a header row with the title and confirm button,
 * a weighted column of text fields, the key switch and optional key field, status texts, the
 * protocol check section, the rejection and reconcile section, and the submit button. Every
 * editable value sits in a w0.z0_2 holder supplied from outside, and the same holders are handed
 * to the field handlers, check, stop, reconcile and submit actions. The plain booleans and strings
 * are fixed for each instance and only choose which parts appear and which buttons are enabled.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import org.json.JSONObject;

// Edit form for a private model: connection fields, protocol check, revision reconcile and submit.
public final class ModelEditContent implements t6.e_2 {
    /**
     * Only its busy flag is read: it enables the confirm button and, with reconcileFlag, the
     * reconcile button.
     */
    public final MobileState $profile;
    public final t6.a_2 $onConfirm;
    /**
     * Passed as the enabled argument of every text field and the key switch; when false the
     * protocol select is replaced by a read-only field, and the check button is disabled.
     */
    public final boolean $enabled;
    /**
     * When non-null it is shown as its own message, and it also disables the check button.
     */
    public final String $errorMessage;
    /**
     * Enables the check button; when false and checkState holds null, a notice asks the user to
     * close the form and refresh.
     */
    public final boolean $isNewModel;
    /**
     * The protocol check section, with its warning, check button, progress, status text and draft
     * error, appears only when this is true.
     */
    public final boolean $connectionChanged;
    /**
     * Read only for its "status" entry; the value "failed" picks the failure text, unless
     * protocolOk is true.
     */
    public final JSONObject $checkResult;
    public final boolean $protocolOk;
    public final String $checkId;
    public final ApiClient $connection;
    /**
     * Supplies loading, which shows the stop button and hides the "not yet checked" text, and
     * error, which is printed below the check status.
     */
    public final RemoteData $draft;
    public final ApiClient $serverState;
    public final boolean $submitEnabled;
    public final w0.z0_2 $nameState;
    public final w0.z0_2 $multiplierState;
    public final w0.z0_2 $displayMultiplier;
    public final w0.z0_2 $endpointState;
    /**
     * Shared by the four field handlers, the key switch, the check, stop and reconcile actions;
     * while it holds non-null it also picks the "check expired" text.
     */
    public final w0.z0_2 $errorState;
    public final w0.z0_2 $lockedState;
    /**
     * Shared with lockedState and errorState by every field handler, the key switch and the check
     * action.
     */
    public final w0.z0_2 $reconcileState;
    public final w0.z0_2 $modelState;
    public final w0.z0_2 $protocolState;
    public final w0.z0_2 $replaceKeyState;
    public final w0.z0_2 $apiKeyState;
    /**
     * A null value marks a form that is not confirmed, which drives the refresh notice for
     * existing models; a non-null value shows the locked-revision notice when no rejection is
     * pending.
     */
    public final w0.z0_2 $checkState;
    public final w0.z0_2 $connectionState;
    public final w0.z0_2 $pendingState;
    /**
     * True switches the lower section to the rejection warning and the reconcile button.
     */
    public final w0.z0_2 $rejectedState;
    /**
     * While true it disables the reconcile button and shows a progress bar with a re-checking
     * message.
     */
    public final w0.z0_2 $reconcileFlag;
    public final w0.z0_2 $retryState;

    /**
     * Stores every argument unchanged, with no checks, so null strings and a null checkResult are
     * accepted here and handled by the null tests in d.
     */
    public ModelEditContent(MobileState profile, t6.a_2 onConfirm, boolean enabled,
                                 String errorMessage, boolean isNewModel, boolean connectionChanged, JSONObject checkResult, boolean protocolOk,
                                 String checkId, ApiClient connection, RemoteData draft,
                                 ApiClient serverState, boolean submitEnabled, w0.z0_2 nameState,
                                 w0.z0_2 multiplierState, w0.z0_2 displayMultiplier,
                                 w0.z0_2 endpointState, w0.z0_2 errorState,
                                 w0.z0_2 lockedState, w0.z0_2 reconcileState,
                                 w0.z0_2 modelState, w0.z0_2 protocolState,
                                 w0.z0_2 replaceKeyState, w0.z0_2 apiKeyState,
                                 w0.z0_2 checkState, w0.z0_2 connectionState,
                                 w0.z0_2 pendingState, w0.z0_2 rejectedState,
                                 w0.z0_2 reconcileFlag, w0.z0_2 retryState) {
        this.$profile = profile;
        this.$onConfirm = onConfirm;
        this.$enabled = enabled;
        this.$errorMessage = errorMessage;
        this.$isNewModel = isNewModel;
        this.$connectionChanged = connectionChanged;
        this.$checkResult = checkResult;
        this.$protocolOk = protocolOk;
        this.$checkId = checkId;
        this.$connection = connection;
        this.$draft = draft;
        this.$serverState = serverState;
        this.$submitEnabled = submitEnabled;
        this.$nameState = nameState;
        this.$multiplierState = multiplierState;
        this.$displayMultiplier = displayMultiplier;
        this.$endpointState = endpointState;
        this.$errorState = errorState;
        this.$lockedState = lockedState;
        this.$reconcileState = reconcileState;
        this.$modelState = modelState;
        this.$protocolState = protocolState;
        this.$replaceKeyState = replaceKeyState;
        this.$apiKeyState = apiKeyState;
        this.$checkState = checkState;
        this.$connectionState = connectionState;
        this.$pendingState = pendingState;
        this.$rejectedState = rejectedState;
        this.$reconcileFlag = reconcileFlag;
        this.$retryState = retryState;
    }

    /**
     * Draws the whole form from the fields; returns f6.n_2.a whether or not anything was emitted.
     */
    @Override
    public final Object d(Object composerObject, Object changedObject) {
        // loading is read once here and used by both the stop button and the "not yet checked"
        // status branch further down.
        RemoteData keyGroupInfo = this.$draft;
        boolean loading = keyGroupInfo.loading;
        w0.r_2 composer = (w0.r_2) composerObject;
        final int intValue = (Integer) changedObject;
        // When composer.V returns false for bit 0 of the flags and the test that the low two bits
        // are not 2, only composer.Y runs and nothing is emitted; flags of 2, for example, pass
        // false as the second argument.
        if (!composer.V(intValue & 1, (intValue & 3) != 2)) {
            composer.Y();
            return f6.n_2.a;
        }
        // The outer column gets a padding of 20 around the d_2.c modifier; the header and the
        // weighted form are its children.
        i1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(u.d_2.j(androidx.compose.foundation.layout.d_2.c), 20);
        u.e_2 columnArrangement = u.j_2.c;
        i1.h_2 horizontalAlignment = i1.c_2.p;
        u.t_2 columnPolicy = u.s_2.a(columnArrangement, horizontalAlignment, composer, 0);
        // This sequence of hash, locals, modifier, then k(nodeFactory) when composer.S is true or
        // r0 otherwise, then policy, locals, hash and modifier repeats unchanged for the header
        // row, the form column and the key row.
        int columnHash = Long.hashCode(composer.T);
        w0.o1_2 columnLocals = composer.l();
        i1.r_2 columnModifier = i1.a_2.c(paddedModifier, composer);
        h2.k_2.f.getClass();
        h2.i_2 nodeFactory = h2.j_2.b;
        composer.h0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.r0();
        }
        h2.h_2 setMeasurePolicy = h2.j_2.f;
        w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
        h2.h_2 setLocals = h2.j_2.e;
        w0.b_2.y(columnLocals, setLocals, composer);
        h2.h_2 setHash = h2.j_2.g;
        // The hash is written only when composer.S is true or the value read back differs from
        // columnHash.
        if (composer.S || !u6.j_2.b(composer.Q(), columnHash)) {
            b.n_2.w(columnHash, composer, columnHash, setHash);
        }
        h2.h_2 setModifier = h2.j_2.d;
        w0.b_2.y(columnModifier, setModifier, composer);
        i1.o_2 modifierCompanion = i1.o_2.a;
        i1.r_2 headerFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
        u.f_2 rowArrangement = u.j_2.f;
        i1.i_2 verticalAlignment = i1.c_2.m;
        u.f1_2 headerPolicy = u.e1_2.a(rowArrangement, verticalAlignment, composer, 6);
        int headerHash = Long.hashCode(composer.T);
        w0.o1_2 headerLocals = composer.l();
        i1.r_2 headerModifier = i1.a_2.c(headerFill, composer);
        composer.h0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.r0();
        }
        w0.b_2.y(headerPolicy, setMeasurePolicy, composer);
        w0.b_2.y(headerLocals, setLocals, composer);
        if (composer.S || !u6.j_2.b(composer.Q(), headerHash)) {
            b.n_2.w(headerHash, composer, headerHash, setHash);
        }
        w0.b_2.y(headerModifier, setModifier, composer);
        // Header title meaning "Edit private model", styled with the g entry of the value read
        // from s0.aa.a.
        s0.n9.b("编辑私人模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((s0.z9) composer.j(s0.aa.a)).g, composer, 6, 0, 131070);
        MobileState profile = this.$profile;
        // The confirm button is enabled only while the profile is not busy; $enabled plays no part
        // in it.
        boolean notBusy = !profile.busy;
        float minHeight = 48;
        i1.r_2 headerButtonModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, minHeight, 0.0F, 2);
        e1.e_2 headerButtonContent = AgentHistoryScreen.contentSlot34;
        s0.o_2.s(this.$onConfirm, headerButtonModifier, notBusy, null, null, null, headerButtonContent, composer, 805306416, 504);
        // Each composer.h0 in d is matched by one composer.q(true), closed in reverse order; this
        // one closes the header row, and the form and outer column are closed at the end of d.
        composer.q(true);
        float weight = 1.0f;
        // weight is the constant 1.0, so the message never reaches v.a_2.a unless the constant is
        // changed to zero or less.
        if (!(weight > 0.0d)) {
            v.a_2.a("invalid weight; must be greater than zero");
        }
        // A weight of 1.0 with fill true gives the form column the height left over below the
        // header row.
        i1.r_2 formScroll = z1.c_2.q(new LayoutWeightElement(weight, true), z1.c_2.p(composer), true);
        u.t_2 formPolicy = u.s_2.a(u.j_2.g(12), horizontalAlignment, composer, 6);
        int formHash = Long.hashCode(composer.T);
        w0.o1_2 formLocals = composer.l();
        i1.r_2 formModifier = i1.a_2.c(formScroll, composer);
        composer.h0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.r0();
        }
        w0.b_2.y(formPolicy, setMeasurePolicy, composer);
        w0.b_2.y(formLocals, setLocals, composer);
        if (composer.S || !u6.j_2.b(composer.Q(), formHash)) {
            b.n_2.w(formHash, composer, formHash, setHash);
        }
        w0.b_2.y(formModifier, setModifier, composer);
        // Note telling the user that saving creates a new revision and that the stored upstream
        // key is never shown and stays in use unless replacement is chosen.
        s0.n9.b("保存会创建新修订。原上游密钥不回显；未选择更换时继续使用服务端已保存的凭据。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        w0.z0_2 nameState = this.$nameState;
        String name = (String) nameState.getValue();
        i1.r_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                "model-edit-name");
        // The handler is built only when the value read back equals empty, and is then stored; on
        // later passes the stored handler is reused, so it keeps the holders it got first.
        Object nameChange = composer.Q();
        w0.u0_2 empty = w0.n_2.a;
        if (nameChange == empty) {
            nameChange = new d0.t_2(nameState, 27);
            composer.o0(nameChange);
        }
        t6.c_2 onNameChange = (t6.c_2) nameChange;
        e1.e_2 nameLabel = AgentHistoryScreen.nameLabel;
        boolean enabled = this.$enabled;
        s0.n5_2.a(name, onNameChange, nameModifier, enabled, null, nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                null, composer, 1573296, 12582912, 8257456);
        w0.z0_2 multiplierState = this.$multiplierState;
        String multiplier = (String) multiplierState.getValue();
        d0.j1_2 decimalKeyboard = new d0.j1_2(9, 0, 123);
        i1.r_2 multiplierModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                "model-edit-display-multiplier");
        Object multiplierChange = composer.Q();
        w0.z0_2 displayMultiplier = this.$displayMultiplier;
        if (multiplierChange == empty) {
            // The multiplier handler receives both the raw text holder and displayMultiplier,
            // which is also given to the check action.
            multiplierChange = new TextFieldUpdater(multiplierState, displayMultiplier, 7);
            composer.o0(multiplierChange);
        }
        s0.n5_2.a(multiplier, (t6.c_2) multiplierChange, multiplierModifier, enabled, null, AgentHistoryScreen.multiplierLabel, null, null, null,
                AgentHistoryScreen.multiplierHint, false, null, decimalKeyboard, null, true,
                0, 0, null, null, composer, 1573296, 12779904, 8220592);
        w0.z0_2 endpointState = this.$endpointState;
        String endpoint = (String) endpointState.getValue();
        d0.j1_2 uriKeyboard = new d0.j1_2(5, 0, 123);
        i1.r_2 endpointModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                "model-edit-endpoint");
        Object endpointChange = composer.Q();
        w0.z0_2 errorState = this.$errorState;
        w0.z0_2 lockedState = this.$lockedState;
        w0.z0_2 reconcileState = this.$reconcileState;
        if (endpointChange == empty) {
            // Endpoint, model, protocol and API key each get a FieldChangeHandler over the same
            // errorState, lockedState and reconcileState, told apart by kinds 1, 2, 3 and 0.
            FieldChangeHandler handler = new FieldChangeHandler(endpointState, errorState, lockedState, reconcileState, 1);
            composer.o0(handler);
            endpointChange = handler;
        }
        s0.n5_2.a(endpoint, (t6.c_2) endpointChange, endpointModifier, enabled, null, AgentHistoryScreen.endpointLabel, null, null, null, null,
                false, null, uriKeyboard, null, true,
                0, 0, null, null, composer, 1573296, 12779520, 8224688);
        w0.z0_2 modelState = this.$modelState;
        String model = (String) modelState.getValue();
        i1.r_2 modelModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                "model-edit-model");
        Object modelChange = composer.Q();
        if (modelChange == empty) {
            FieldChangeHandler handler = new FieldChangeHandler(modelState, errorState, lockedState, reconcileState, 2);
            composer.o0(handler);
            modelChange = handler;
        }
        s0.n5_2.a(model, (t6.c_2) modelChange, modelModifier, enabled, null, AgentHistoryScreen.modelLabel, null, null, null, null,
                false, null, null, null, true,
                0, 0, null, null, composer, 1573296, 12582912, 8257456);
        w0.z0_2 protocolState = this.$protocolState;
        // Each branch opens its own e0 group with a distinct key and closes it with q(false), so
        // the number of groups stays the same whichever branch runs.
        if (enabled) {
            composer.e0(-1280925151);
            String protocol = (String) protocolState.getValue();
            List protocols = ModelProtocols.options;
            i1.r_2 protocolModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
            Object protocolChange = composer.Q();
            if (protocolChange == empty) {
                FieldChangeHandler handler = new FieldChangeHandler(protocolState, errorState, lockedState, reconcileState, 3);
                composer.o0(handler);
                protocolChange = handler;
            }
            FormControls.selectField(protocol, protocols, "model-edit-protocol", protocolModifier, null, (t6.c_2) protocolChange, composer,
                    200064, 16);
            composer.q(false);
        } else {
            composer.e0(-1280920134);
            // Read-only label meaning "inference protocol", showing the raw protocol text.
            UiSupport.readOnlyField("推理协议", (String) protocolState.getValue(), composer, 6);
            composer.q(false);
        }
        i1.r_2 keyRowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
        u.f1_2 keyRowPolicy = u.e1_2.a(rowArrangement, verticalAlignment, composer, 6);
        int keyRowHash = Long.hashCode(composer.T);
        w0.o1_2 keyRowLocals = composer.l();
        i1.r_2 keyRowModifier = i1.a_2.c(keyRowFill, composer);
        composer.h0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.r0();
        }
        w0.b_2.y(keyRowPolicy, setMeasurePolicy, composer);
        w0.b_2.y(keyRowLocals, setLocals, composer);
        if (composer.S || !u6.j_2.b(composer.Q(), keyRowHash)) {
            b.n_2.w(keyRowHash, composer, keyRowHash, setHash);
        }
        w0.b_2.y(keyRowModifier, setModifier, composer);
        s0.n9.b("更换上游 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 262142);
        w0.z0_2 replaceKeyState = this.$replaceKeyState;
        boolean replaceKey = (Boolean) replaceKeyState.getValue();
        i1.r_2 switchModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, minHeight, 0.0F, 2),
                "model-edit-replace-key");
        Object semanticsBlock = composer.Q();
        // The semantics block is cached like the handlers and passed to p2.m_2.a with false.
        if (semanticsBlock == empty) {
            semanticsBlock = new StateReducer(25);
            composer.o0(semanticsBlock);
        }
        i1.r_2 switchSemantics = p2.m_2.a(switchModifier, false, (t6.c_2) semanticsBlock);
        Object replaceKeyChange = composer.Q();
        w0.z0_2 apiKeyState = this.$apiKeyState;
        if (replaceKeyChange == empty) {
            // The switch handler gets apiKeyState and the three shared holders along with
            // replaceKeyState, unlike the field handlers, which get only one value holder each.
            c.b_2 toggle = new c.b_2(replaceKeyState, apiKeyState, errorState, lockedState, reconcileState);
            composer.o0(toggle);
            replaceKeyChange = toggle;
        }
        androidx.compose.material3.a_2.a(replaceKey, (t6.c_2) replaceKeyChange, switchSemantics, enabled, null, composer, 48);
        composer.q(true);
        // replaceKeyState is read again here rather than reusing replaceKey; the key field appears
        // only while it is true, and the else branch still opens an empty group.
        if ((Boolean) replaceKeyState.getValue()) {
            composer.e0(-1053298897);
            String apiKey = (String) apiKeyState.getValue();
            x2.q_2 passwordTransformation = new x2.q_2();
            d0.j1_2 passwordKeyboard = new d0.j1_2(7, 0, 123);
            i1.r_2 apiKeyModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                    "model-edit-api-key");
            Object apiKeyChange = composer.Q();
            if (apiKeyChange == empty) {
                FieldChangeHandler handler = new FieldChangeHandler(apiKeyState, errorState, lockedState, reconcileState, 0);
                composer.o0(handler);
                apiKeyChange = handler;
            }
            s0.n5_2.a(apiKey, (t6.c_2) apiKeyChange, apiKeyModifier, enabled, null, AgentHistoryScreen.apiKeyLabel, null, null, null,
                    AgentHistoryScreen.apiKeyHint, false, passwordTransformation, passwordKeyboard, null,
                    true, 0, 0, null, null, composer, 1573296, 12779904, 8204208);
        } else {
            composer.e0(-1071360985);
        }
        composer.q(false);
        String errorMessage = this.$errorMessage;
        // A null message still opens and closes an empty group under its own key, so the group
        // sequence does not change when the message appears.
        if (errorMessage == null) {
            composer.e0(-1052841555);
            composer.q(false);
        } else {
            composer.e0(-1052841554);
            s0.n9.b(errorMessage, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 262138);
            composer.q(false);
        }
        boolean isNewModel = this.$isNewModel;
        w0.z0_2 checkState = this.$checkState;
        // For an existing model with no checkState value, a notice says the details changed or
        // were not confirmed and that the user must close and refresh; new models never see it.
        if (!isNewModel && (String) checkState.getValue() == null) {
            composer.e0(-1280885148);
            s0.n9.b("模型详情已变化或尚未确认，请关闭编辑并刷新详情。",
                    null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                    0, 262138);
        } else {
            composer.e0(-1071360985);
        }
        composer.q(false);
        boolean connectionChanged = this.$connectionChanged;
        ApiClient connection = this.$connection;
        w0.z0_2 connectionState = this.$connectionState;
        w0.z0_2 pendingState = this.$pendingState;
        if (connectionChanged) {
            composer.e0(-1052583293);
            // Warning that a changed connection needs a real protocol check through the API, which
            // may use upstream quota or cost money.
            s0.n9.b("连接已变化，须通过 API 发起真实协议检查；可能消耗上游额度或产生费用。",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // For example, editing an existing model gives isNewModel false, so the check button
            // stays disabled even after the connection changed.
            boolean canCheck = enabled && isNewModel && errorMessage == null;
            i1.r_2 checkModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                    1.0F), minHeight, 0.0F, 2), "model-edit-check");
            JSONObject checkResult = this.$checkResult;
            boolean resultChanged = composer.h(checkResult);
            boolean protocolOk = this.$protocolOk;
            // The non-short-circuit | makes the h, g and f comparison on every input run on every
            // pass, even after an earlier one has already reported a change.
            boolean okChanged = resultChanged | composer.g(protocolOk);
            String checkId = this.$checkId;
            boolean checkInputsChanged = okChanged | composer.f(checkId) | composer.h(connection);
            Object checkAction = composer.Q();
            // Unlike the field handlers, the check action is rebuilt whenever checkResult,
            // protocolOk, checkId or connection compare as changed, so it always captures the
            // current values.
            if (checkInputsChanged || checkAction == empty) {
                checkAction = new DeploymentRequest(checkResult, protocolOk, checkId, connection, reconcileState, errorState, lockedState,
                        connectionState, pendingState, nameState, endpointState, modelState, protocolState, replaceKeyState, apiKeyState,
                        displayMultiplier, multiplierState);
                composer.o0(checkAction);
            }
            s0.o_2.b((t6.a_2) checkAction, checkModifier, canCheck, null, null, null, null, null, AgentHistoryScreen.checkContent, composer,
                    805306416, 504);
            // While the draft is loading, a progress bar and a stop button appear under the check
            // button.
            if (loading) {
                composer.e0(-1051872091);
                s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                boolean connectionInstanceChanged = composer.h(connection);
                Object stopAction = composer.Q();
                // The stop action is rebuilt only when connection compares as changed.
                if (connectionInstanceChanged || stopAction == empty) {
                    stopAction = new CheckStopAction(connection, errorState, lockedState, 0);
                    composer.o0(stopAction);
                }
                // The stop button receives a literal false as its third argument, unlike the
                // header button, which receives notBusy.
                s0.o_2.s((t6.a_2) stopAction, androidx.compose.foundation.layout.d_2.i(modifierCompanion, minHeight, 0.0F, 2), false, null, null,
                        null, AgentHistoryScreen.stopContent, composer, 805306416, 508);
            } else {
                composer.e0(-1071360985);
            }
            composer.q(false);
            // The status texts take precedence in this order: passed, failed, expired, then not
            // yet checked. With protocolOk false, a status of "failed" shows the failure text even
            // when errorState holds a value.
            if (protocolOk) {
                composer.e0(-1280847127);
                s0.n9.b("协议检查通过", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 262142);
                composer.q(false);
            } else if (u6.j_2.b(checkResult != null ? UiSupport.jsonString("status", "", checkResult) : null, "failed")) {
                composer.e0(-1280844290);
                s0.n9.b("协议检查失败，请核对地址、模型与凭据",
                        null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262138);
                composer.q(false);
            } else if ((String) errorState.getValue() != null) {
                composer.e0(-1280840528);
                s0.n9.b("协议检查已过期，请重新检查", null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.q(false);
            } else {
                // With no result, no error and loading true, this branch shows nothing and only
                // opens an empty group.
                if (!loading) {
                    composer.e0(-1280838126);
                    s0.n9.b("当前连接尚未通过有效协议检查。",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.e0(-1071360985);
                }
                composer.q(false);
            }
            // The draft error is printed in the same colour as the other errors, below the check
            // status.
            String draftError = keyGroupInfo.error;
            if (draftError == null) {
                composer.e0(-1051210707);
            } else {
                composer.e0(-1051210706);
                s0.n9.b(draftError, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
            }
            composer.q(false);
        } else {
            composer.e0(-1071360985);
        }
        composer.q(false);
        boolean rejected = (Boolean) this.$rejectedState.getValue();
        w0.z0_2 reconcileFlag = this.$reconcileFlag;
        w0.z0_2 retryState = this.$retryState;
        if (rejected) {
            composer.e0(-1051062991);
            FormControls.warningNotice("服务端已拒绝本次修订。请重新核对最新详情并检查连接，再提交新的修订。",
                    composer, 6);
            // Reconcile is allowed only when the profile is idle and no reconcile is already
            // running.
            boolean canReconcile = !profile.busy && !(Boolean) reconcileFlag.getValue();
            i1.r_2 reconcileModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                    1.0F), minHeight, 0.0F, 2), "model-edit-reconcile");
            boolean connectionInstanceChanged = composer.h(connection);
            ApiClient serverState = this.$serverState;
            // The reconcile action is rebuilt only when connection or serverState compare as
            // changed; the holders it captures are passed to it again each time it is rebuilt.
            boolean reconcileInputsChanged = connectionInstanceChanged | composer.h(serverState);
            Object reconcileAction = composer.Q();
            if (reconcileInputsChanged || reconcileAction == empty) {
                ReconcileAction action = new ReconcileAction(connection, serverState, apiKeyState, replaceKeyState, checkState, errorState,
                        lockedState, connectionState, retryState, reconcileFlag, pendingState);
                composer.o0(action);
                reconcileAction = action;
            }
            AgentHistoryScreen.OutlinedActionButton((t6.a_2) reconcileAction, reconcileModifier, canReconcile, null, AgentHistoryScreen.reconcileContent,
                    composer, 24624, 8);
            composer.q(false);
        } else {
            // Only when nothing was rejected: a non-null checkState shows a notice that this
            // revision is locked and that a retry keeps the same operation id, version and
            // content.
            if ((String) checkState.getValue() != null) {
                composer.e0(-1280805876);
                FormControls.warningNotice("本次修订内容已锁定。结果不确定时可重试同一修订；操作标识、版本和内容保持不变。",
                        composer, 6);
            } else {
                composer.e0(-1071360985);
            }
            composer.q(false);
        }
        // This progress block is outside the rejected branch, so it also shows when reconcileFlag
        // is true without a rejection.
        if ((Boolean) reconcileFlag.getValue()) {
            composer.e0(-1050189442);
            s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            s0.n9.b("正在重新核对模型详情…", null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.e0(-1071360985);
        }
        composer.q(false);
        i1.r_2 submitModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                1.0F), minHeight, 0.0F, 2), "model-edit-submit");
        Object submitAction = composer.Q();
        // The submit action takes only retryState and is built just once, when the value read back
        // is empty; no input comparison ever rebuilds it.
        if (submitAction == empty) {
            submitAction = new StateAction(retryState, 19);
            composer.o0(submitAction);
        }
        t6.a_2 onSubmit = (t6.a_2) submitAction;
        // The button content is keyed 1616130891 and is given checkState, so it is rebuilt from
        // the current holder each time.
        e1.e_2 submitContent = e1.k_2.d(1616130891, new OrderComposables(checkState, 3), composer);
        // The submit button's enabled state comes only from $submitEnabled, never from busy,
        // loading or rejection.
        s0.o_2.b(onSubmit, submitModifier, this.$submitEnabled, null, null, null, null, null, submitContent, composer, 805306422, 504);
        // These two calls close the form column and then the outer column, balancing the remaining
        // h0 calls.
        composer.q(true);
        composer.q(true);
        return f6.n_2.a;
    }
}
