/*
 * Builds the remote-agent chat input bar as a composable lambda. The bar is an outer column
 * holding an optional horizontal strip of attached images, a draft text field wired to the
 * controller's editDraft, and a row of buttons for adding an image, picking a model, calling
 * onModelChange, sending and stopping. Each call of d recomputes the button gates from
 * SessionState2, the nullable RemoteSession and isSending. Click handlers are created only when a
 * captured input reports a change or the value read back equals `empty`; otherwise the stored
 * object is reused. Layout nodes and groups are opened and closed in strict pairs, so any added
 * element must keep those calls balanced.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * Holds the values captured by the lambda. compact both removes the outer padding and hides the
 * image strip.
 */
public final class ChatInputBar implements t6.e_2 {
    public final boolean compact;
    public final SessionState2 state;
    public final RemoteSessionController viewModel;
    public final RemoteSession remoteModel;
    public final w0.z0_2 draftText;
    public final PendingUpload imageLauncher;
    public final c.l_2 onImageAdd;
    public final ApiClient modelPicker;
    public final w0.z0_2 modelSelection;
    public final c.l_2 onModelChange;
    public final i2.r2_2 sendHandler;
    public final n1.i_2 sendController;
    public final w0.z0_2 isSending;
    public final w0.z0_2 pendingImage;

    public ChatInputBar(boolean compact, SessionState2 state, RemoteSessionController viewModel, RemoteSession remoteModel, w0.z0_2 draftText, PendingUpload imageLauncher, c.l_2 onImageAdd, ApiClient modelPicker, w0.z0_2 modelSelection, c.l_2 onModelChange, i2.r2_2 sendHandler, n1.i_2 sendController, w0.z0_2 isSending, w0.z0_2 pendingImage) {
        this.compact = compact;
        this.state = state;
        this.viewModel = viewModel;
        this.remoteModel = remoteModel;
        this.draftText = draftText;
        this.imageLauncher = imageLauncher;
        this.onImageAdd = onImageAdd;
        this.modelPicker = modelPicker;
        this.modelSelection = modelSelection;
        this.onModelChange = onModelChange;
        this.sendHandler = sendHandler;
        this.sendController = sendController;
        this.isSending = isSending;
        this.pendingImage = pendingImage;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // obj is the composer, and obj2 is a flag integer of which only the two low bits are
        // tested.
        w0.r_2 composer = (w0.r_2) obj;
        int flags = ((Number) obj2).intValue();
        h2.k_2.f.getClass();
        h2.i_2 nodeFactory = h2.j_2.b;
        h2.h_2 applyPolicy = h2.j_2.f;
        h2.h_2 applyLocals = h2.j_2.e;
        h2.h_2 applyModifier = h2.j_2.d;
        // The second argument is false only when the low two bits of flags equal 2 (flags 2 gives
        // false, flags 3 gives true). When the call returns false, the else branch calls
        // composer.Y() and nothing is built.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            i1.o_2 modifier = i1.o_2.a;
            i1.r_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
            // compact = true gives padding 0, otherwise 8, applied to the full-width outer column.
            float padding = this.compact ? (float) 0 : 8;
            i1.h_2 columnAlignment = i1.c_2.p;
            i1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, padding);
            u.t_2 columnPolicy = u.s_2.a(u.j_2.c, columnAlignment, composer, 0);
            // The sequence here is repeated for the image strip, each image item and the button
            // row. It takes a hash from composer.T, reads the locals and derives the modifier,
            // then calls h0, then calls k(nodeFactory) when composer.S is set or r0 otherwise. It
            // then applies policy, locals, hash and modifier in that order. The hash step runs
            // only when S is set or the stored value differs. Each such node is later closed by
            // composer.q(true).
            int hash = Long.hashCode(composer.T);
            w0.o1_2 locals = composer.l();
            i1.r_2 columnModifier = i1.a_2.c(paddedModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(columnPolicy, applyPolicy, composer);
            w0.b_2.y(locals, applyLocals, composer);
            h2.h_2 applyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), Integer.valueOf(hash))) {
                b.n_2.w(hash, composer, hash, applyHash);
            }
            w0.b_2.y(columnModifier, applyModifier, composer);
            // The draft is read here only for the image check. The loop, the text field and the
            // button gates call currentTabState() again, so each uses whatever that call returns
            // at that point.
            SessionState2 remoteAgentState = this.state;
            RemoteDraft draft = remoteAgentState.currentTabState();
            // locked feeds the second image button and the add, model, send and stop gates. It
            // does not affect the onModelChange button.
            boolean locked = remoteAgentState.hasPendingTabUpdate();
            boolean noImages = draft.images.isEmpty();
            RemoteSessionController controller = this.viewModel;
            w0.u0_2 empty = w0.n_2.a;
            // The strip appears only for a non-compact bar with at least one image. Both branches
            // open a group with a different key through composer.e0 and share the
            // composer.q(false) after the if, so the calls stay paired whichever branch runs.
            if (!noImages && !this.compact) {
                composer.e0(1454109172);
                i1.r_2 scrollModifier = z1.c_2.q(modifier, z1.c_2.p(composer), false);
                u.f1_2 imageRowPolicy = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                int imageRowHash = Long.hashCode(composer.T);
                w0.o1_2 imageRowLocals = composer.l();
                i1.r_2 imageRowModifier = i1.a_2.c(scrollModifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                w0.b_2.y(imageRowPolicy, applyPolicy, composer);
                w0.b_2.y(imageRowLocals, applyLocals, composer);
                if (composer.S || !u6.j_2.b(composer.Q(), Integer.valueOf(imageRowHash))) {
                    b.n_2.w(imageRowHash, composer, imageRowHash, applyHash);
                }
                w0.b_2.y(imageRowModifier, applyModifier, composer);
                // Group around the loop, closed by the q(false) just after it.
                composer.e0(-1800465742);
                // Each image gets its own column node with two buttons sized with itemSize 48. The
                // first is built from the image and draftText. The second is built from the
                // controller and the image and receives !locked in the slot where the first
                // receives a constant false.
                for (RemoteImage remoteImage : (List<RemoteImage>) remoteAgentState.currentTabState().images) {
                    u.t_2 itemPolicy = u.s_2.a(u.j_2.c, columnAlignment, composer, 0);
                    int itemHash = Long.hashCode(composer.T);
                    w0.o1_2 itemLocals = composer.l();
                    i1.r_2 itemModifier = i1.a_2.c(modifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(itemPolicy, applyPolicy, composer);
                    w0.b_2.y(itemLocals, applyLocals, composer);
                    if (composer.S || !u6.j_2.b(composer.Q(), Integer.valueOf(itemHash))) {
                        b.n_2.w(itemHash, composer, itemHash, applyHash);
                    }
                    w0.b_2.y(itemModifier, applyModifier, composer);
                    w0.z0_2 draftState = this.draftText;
                    // The handler is rebuilt only when draftState or this image reports a change,
                    // or the read value is `empty`, so each item keeps a handler tied to its own
                    // image.
                    boolean imageChanged = composer.f(draftState) | composer.h(remoteImage);
                    Object openImage = composer.Q();
                    if (imageChanged || openImage == empty) {
                        openImage = new d0.o_2(11, remoteImage, draftState);
                        composer.o0(openImage);
                    }
                    t6.a_2 openAction = (t6.a_2) openImage;
                    float itemSize = 48;
                    s0.o_2.s(openAction, androidx.compose.foundation.layout.d_2.i(modifier, itemSize, 0.0f, 2), false, null, null, null, e1.k_2.d(-1566491161, new d0.q2_2(6, remoteImage), composer), composer, 805306416, 508);
                    i1.r_2 imageActionModifier = androidx.compose.foundation.layout.d_2.i(modifier, itemSize, 0.0f, 2);
                    boolean imageActionChanged = composer.h(controller) | composer.h(remoteImage);
                    Object imageAction = composer.Q();
                    if (imageActionChanged || imageAction == empty) {
                        imageAction = new d0.o_2(12, controller, remoteImage);
                        composer.o0(imageAction);
                    }
                    s0.o_2.s((t6.a_2) imageAction, imageActionModifier, !locked, null, null, null, RemoteAgentKt.imageButtonContent, composer, 805306416, 504);
                    // Closes this item's column node. The next two calls close the loop group and
                    // then the strip's row node.
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.e0(2104041355);
            }
            composer.q(false);
            // Every edit of the shown text goes to RemoteSessionController.editDraft through the
            // method reference built below. The fourth DraftField argument is true only when a
            // remote session exists.
            String text = remoteAgentState.currentTabState().text;
            boolean controllerChanged = composer.h(controller);
            Object editAction = composer.Q();
            if (controllerChanged || editAction == empty) {
                // Method reference to editDraft(String), rebuilt only when the controller reports
                // a change or the read value is `empty`.
                editAction = new d0.c2_2(1, controller, RemoteSessionController.class, "editDraft", "editDraft(Ljava/lang/String;)V", 0, 0, 4);
                composer.o0(editAction);
            }
            t6.c_2 onTextChange = (t6.c_2) (u6.h_2) editAction;
            RemoteSession remoteSession = this.remoteModel;
            RemoteAgentKt.DraftField(text, onTextChange, "随心输入，继续你的工作", remoteSession != null, androidx.compose.ui.platform.a_2.a(modifier, "remote-input"), composer, 24960);
            i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
            i1.i_2 rowAlignment = i1.c_2.n;
            u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.o1_2 rowLocals = composer.l();
            i1.r_2 rowContentModifier = i1.a_2.c(rowModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowPolicy, applyPolicy, composer);
            w0.b_2.y(rowLocals, applyLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), Integer.valueOf(rowHash))) {
                b.n_2.w(rowHash, composer, rowHash, applyHash);
            }
            w0.b_2.y(rowContentModifier, applyModifier, composer);
            // Example: the executor is attached, the session is present, writable and supports
            // "image", nothing is locked or sending, and there are 3 images; adding is allowed.
            // With 4 images, size() < 4 is false and the button is disabled. Unlike the model
            // gate, this one does not consult canInteract().
            boolean canAddImage = remoteAgentState.isExecutorAttached() && remoteSession != null && !remoteSession.isBlocked() && remoteSession.hasCapability("image") && !locked && !((Boolean) this.isSending.getValue()).booleanValue() && remoteAgentState.currentTabState().images.size() < 4;
            float buttonSize = 48;
            i1.r_2 addImageModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.o(modifier, buttonSize), "remote-image-add");
            PendingUpload upload = this.imageLauncher;
            boolean uploadChanged = composer.h(upload);
            c.l_2 imagePicker = this.onImageAdd;
            boolean addChanged = uploadChanged | composer.h(imagePicker);
            Object addImage = composer.Q();
            if (addChanged || addImage == empty) {
                // The add handler captures imageLauncher, onImageAdd and pendingImage with code
                // 18.
                addImage = new app.chat.SuspendAction(upload, imagePicker, this.pendingImage, 18);
                composer.o0(addImage);
            }
            // The button content lambda captures the whole SessionState2, not a snapshot of its
            // fields.
            s0.o_2.i((t6.a_2) addImage, addImageModifier, canAddImage, null, null, e1.k_2.d(-682454247, new app.ui.compose.ComposeLambda(12, remoteAgentState), composer), composer, 1572912, 56);
            // The model can change only while the executor is attached and none of its sessions is
            // active, the session is present, writable and supports "modelChange", and nothing is
            // locked.
            boolean canChangeModel = remoteAgentState.isExecutorAttached() && !remoteAgentState.canInteract() && remoteSession != null && !remoteSession.isBlocked() && remoteSession.hasCapability("modelChange") && !locked;
            u.z0_2 buttonDefaults = s0.u_2.a;
            s0.t_2 modelColors = s0.u_2.a(p1.f0_2.d(4294309365L), ((s0.x0_2) composer.j(s0.y0_2.a)).q, composer);
            float weight = 1.0f;
            // weight is the constant 1.0, so this guard never reaches v.a_2.a and the clamp keeps
            // 1.0. The model button is the only child in the row given a LayoutWeightElement, with
            // fill set to true.
            if (!(1.0f > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            i1.r_2 modelModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), buttonSize, 0.0f, 2), "remote-model");
            ApiClient picker = this.modelPicker;
            boolean pickerChanged = composer.h(picker);
            w0.z0_2 selection = this.modelSelection;
            boolean modelChanged = pickerChanged | composer.f(selection);
            Object pickModel = composer.Q();
            if (modelChanged || pickModel == empty) {
                // Model handler built from modelPicker and modelSelection with code 10.
                pickModel = new ActionHandler3(picker, selection, 10);
                composer.o0(pickModel);
            }
            // The content lambda receives the session, which can be null at this point.
            s0.o_2.f((t6.a_2) pickModel, modelModifier, canChangeModel, null, modelColors, null, null, e1.k_2.d(718797133, new d0.q2_2(7, remoteSession), composer), composer, 805306368);
            c.l_2 launcher = this.onModelChange;
            boolean launcherChanged = composer.h(launcher) | composer.h(controller);
            Object launchAction = composer.Q();
            if (launcherChanged || launchAction == empty) {
                // Handler built from the controller and onModelChange. Its button is gated by
                // remoteSession != null alone, so locked, sending and executor state do not affect
                // it.
                launchAction = new d0.o_2(13, controller, launcher);
                composer.o0(launchAction);
            }
            s0.o_2.i((t6.a_2) launchAction, null, remoteSession != null, null, null, RemoteAgentKt.launcherButtonContent, composer, 1572864, 58);
            // Send requires an attached executor and a session on the platform's model "alrevik".
            // Because that check fails for a null session, canSend() is never called on null. It
            // also requires: not locked, not working, not sending, and either draft text accepted by c7.i_2.a0 or at least one
            // image.
            boolean canSend = remoteAgentState.isExecutorAttached() && u6.j_2.b(remoteSession != null ? remoteSession.model : null, "alrevik") && remoteSession.canSend() && !locked && !remoteAgentState.working && !((Boolean) this.isSending.getValue()).booleanValue() && (!c7.i_2.a0(remoteAgentState.currentTabState().text) || !remoteAgentState.currentTabState().images.isEmpty());
            i1.r_2 sendModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.o(modifier, buttonSize), "remote-send");
            i2.r2_2 handler = this.sendHandler;
            boolean handlerChanged = composer.f(handler);
            n1.i_2 sender = this.sendController;
            boolean sendChanged = handlerChanged | composer.h(sender) | composer.h(controller);
            Object sendAction = composer.Q();
            if (sendChanged || sendAction == empty) {
                // Send handler captures sendHandler, sendController and the controller with code
                // 19. It is rebuilt when any of the three reports a change.
                sendAction = new app.chat.SuspendAction(handler, sender, controller, 19);
                composer.o0(sendAction);
            }
            s0.o_2.i((t6.a_2) sendAction, sendModifier, canSend, null, null, RemoteAgentKt.sendButtonContent, composer, 1572912, 56);
            // Stop is shown only for a live session: present, not closed, and with a status
            // outside ProtocolUtils.terminalStates. Otherwise a group with its own key is opened,
            // so the q(false) after the if stays paired.
            if (remoteSession == null || remoteSession.closed || ProtocolUtils.terminalStates.contains(remoteSession.status)) {
                composer.e0(-773794937);
            } else {
                composer.e0(-747346047);
                boolean stopChanged = composer.h(controller);
                Object stopAction = composer.Q();
                if (stopChanged || stopAction == empty) {
                    // Method reference to the controller's stop(), created once per controller.
                    stopAction = new b.g0_2(0, controller, RemoteSessionController.class, "stop", "stop()V", 0, 0, 7);
                    composer.o0(stopAction);
                }
                // Stop needs all of the following: a connected state, "interrupt" support, a run and
                // attempt id, not locked, and a status other than "stopping".
                boolean canStop = remoteAgentState.connected && remoteSession.hasCapability("interrupt") && remoteSession.runId != null && remoteSession.attemptId != null && !locked && !u6.j_2.b(remoteSession.status, "stopping");
                s0.o_2.i((t6.a_2) stopAction, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.o(modifier, buttonSize), "remote-stop"), canStop, null, null, RemoteAgentKt.stopButtonContent, composer, 1572912, 56);
            }
            // Closing runs in reverse order of opening: the stop group, then the button row node,
            // then the outer column node.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
