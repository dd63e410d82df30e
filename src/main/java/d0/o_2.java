/*
 * Holds many small no-argument callbacks in one class, whose a() switches on kind and casts the
 * stored target and payload to the types that branch needs. The branches cover several areas:
 * updating state holders, copying styled text to the clipboard as Base64 span annotations,
 * launching speech recognition, refreshing account data and editing session drafts, searching a
 * composer's slot table for a key, computing text-selection handle positions, pruning a tooltip
 * queue, and handling an HTTP/2 stream listener and merged peer settings. A caller must pair each
 * kind with the target and payload types its branch casts to, or the call fails with
 * ClassCastException when a() runs rather than at construction.
 */
package d0;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.AccountCoroutine;
import app.agent2.ApiClient;
import app.agent2.AuthMode;
import app.agent2.ConnectionTask;
import app.agent2.RemoteImage;
import app.DialogState;
import app.IdCallback;
import app.agent2.SessionState2;
import app.agent2.RemoteSessionController;
import app.agent2.RemoteSession;
import app.agent2.RemoteTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import s0.g4_2;
import s0.r7_2;
import s0.u6_2;
import s0.v6_2;
import s0.y9;

/**
 * One instance is one closure, and nothing in it changes after construction. Calling a() more than
 * once repeats the side effects, except in case 1, where the result is also written back.
 */
public final class o_2 implements t6.a_2 {
    /**
     * Chooses the switch branch in a(). Values 0 to 28 have their own cases, and any other value
     * falls to the default branch, which applies HTTP/2 settings.
     */
    public final int kind;

    /**
     * The first captured value. Its type depends on kind: a state value, a launcher, a view model,
     * a scope or a connection task, for example.
     */
    public final Object target;

    /**
     * The second captured value. It is often the state holder or handler that the target's result
     * is written to.
     */
    public final Object payload;

    public o_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a kind-2 callback, keeping only the annotation range and the URI handler that
     * case 2 reads.
     */
    public o_2(x2_2 scope, s2.e_2 annotation, i2.b1_2 uriHandler) {
        this.kind = 2;
        this.target = annotation;
        this.payload = uriHandler;
    }

    /**
     * The block is cast to l6.i_2 here, so a block of any other type fails at construction rather
     * than when case 23 runs.
     */
    public o_2(kotlinx.coroutines.CoroutineScope scope, t6.c_2 block) {
        this.kind = 23;
        this.target = scope;
        this.payload = (l6.i_2) block;
    }

    @Override
    public final Object a() {
        // Most branches return the unit value f6.n_2.a. Cases 1, 14, 16, 22 and 24 return computed
        // values, and cases 25 and 27 return Boolean.TRUE.
        switch (this.kind) {
            case 0: {
                x2.w_2 value = (x2.w_2) this.target;
                w0.z0_2 state = (w0.z0_2) this.payload;
                // The state is written only when either field, b_4 or c, differs from the stored
                // value. An equal value leaves the state untouched.
                if (!s2.k0_2.b(value.b_4, ((x2.w_2) state.getValue()).b_4)
                        || !u6.j_2.b(value.c, ((x2.w_2) state.getValue()).c)) {
                    state.setValue(value);
                }
                return f6.n_2.a;
            }
            case 1: {
                x2_2 scope = (x2_2) this.target;
                s2.g_2 fallback = (s2.g_2) this.payload;
                if (scope != null) {
                    g1.r_2 updaters = scope.c;
                    s2.g_2 text;
                    // Each updater runs in list order on a builder seeded with the current text.
                    // For example, an updater that appends and one that styles see the text in
                    // that sequence.
                    if (updaters.isEmpty()) {
                        text = scope.b;
                    } else {
                        t1_2 builder = new t1_2(scope.b);
                        int size = updaters.size();
                        for (int i = 0; i < size; i++) {
                            ((t6.c_2) updaters.get(i)).e(builder);
                        }
                        text = builder.b;
                    }
                    // The result is stored back into scope.b, so a later call starts from the
                    // updated text and runs the updaters on it again.
                    scope.b = text;
                    if (text != null) {
                        fallback = text;
                    }
                }
                // The fallback is returned when scope is null or the computed text is null.
                return fallback;
            }
            case 2: {
                s2.e_2 range = (s2.e_2) this.target;
                i2.b1_2 uriHandler = (i2.b1_2) this.payload;
                s2.m_2 link = (s2.m_2) range.a;
                // Only annotations of type s2.l_2 are opened. An IllegalArgumentException from the
                // handler is swallowed, so an unopenable link does nothing.
                if (link instanceof s2.l_2) {
                    try {
                        uriHandler.a(((s2.l_2) link).a);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return f6.n_2.a;
            }
            case 3: {
                c.l_2 launcher = (c.l_2) this.target;
                w0.z0_2 unavailable = (w0.z0_2) this.payload;
                kotlin.Unit unit = f6.n_2.a;
                Object result;
                try {
                    // Any Throwable from launching, including the lack of a matching activity, is
                    // captured as a failure result instead of propagating.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                            .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    launcher.u(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = y7.g_2.k(th);
                }
                // The flag becomes true when the launch failed and false when it succeeded, so
                // each attempt resets it.
                unavailable.setValue(result instanceof kotlin.Result.Failure);
                return unit;
            }
            case 4: {
                Object option = this.target;
                ((w0.z0_2) this.payload).setValue(option);
                return f6.n_2.a;
            }
            case 5: {
                List spans = g6.q_2.a;
                i2.q1_2 clipboard = (i2.q1_2) this.target;
                String text = (String) this.payload;
                CharSequence clip = text;
                s2.g_2 annotated = new s2.g_2(text);
                ClipboardManager clipboardManager = ((i2.j_2) clipboard).a;
                ArrayList styles = annotated.c;
                // Without span styles, the clip stays the plain string. Otherwise every style
                // range is encoded into a SpannableString annotation.
                if (!(styles == null ? spans : styles).isEmpty()) {
                    // each span style is written to a parcel and attached as a Base64 annotation
                    SpannableString spannableString = new SpannableString(clip);
                    // The encoder writes into the parcel held in its field b. That parcel is
                    // swapped for each span so that each annotation holds only its own span's
                    // bytes.
                    i2.z1_2 encoder = new i2.z1_2(0);
                    encoder.b = Parcel.obtain();
                    if (styles != null) {
                        spans = styles;
                    }
                    int size = spans.size();
                    for (int i = 0; i < size; i++) {
                        s2.e_2 range = (s2.e_2) spans.get(i);
                        s2.d0_2 style = (s2.d0_2) range.a;
                        int start = range.b_4;
                        int end = range.c;
                        // The previous parcel is recycled before a new one is obtained, so no
                        // parcel is left unreleased between iterations.
                        encoder.b.recycle();
                        encoder.b = Parcel.obtain();
                        d3.o_2 foreground = style.a;
                        long background = style.l;
                        long letterSpacing = style.h;
                        long fontSize = style.b_4;
                        long color = foreground.b();
                        long unspecifiedColor = p1.r_2.g;
                        // Each attribute that is set is written as a tag byte followed by its
                        // value, and unspecified or null attributes are skipped. A span with only
                        // a color and a font size writes tag 1, the color long, tag 2 and the
                        // size.
                        if (!p1.r_2.c(color, unspecifiedColor)) {
                            encoder.c((byte) 1);
                            encoder.f(style.a.b());
                        }
                        long unspecifiedSize = e3.o_2.c;
                        if (!e3.o_2.a(fontSize, unspecifiedSize)) {
                            encoder.c((byte) 2);
                            encoder.e(fontSize);
                        }
                        w2.k_2 fontWeight = style.c;
                        if (fontWeight != null) {
                            encoder.c((byte) 3);
                            int weight = fontWeight.a;
                            encoder.b.writeInt(weight);
                        }
                        w2.i_2 fontStyle = style.d;
                        if (fontStyle != null) {
                            int value = fontStyle.a;
                            encoder.c((byte) 4);
                            // The condition reduces to value == 1: a value of 1 writes byte 1, and
                            // any other value writes byte 0.
                            encoder.c(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                        }
                        w2.j_2 fontSynthesis = style.e;
                        if (fontSynthesis != null) {
                            int value = fontSynthesis.a;
                            encoder.c((byte) 5);
                            // Maps 0 to 0, 65535 to 1, 1 to 2 and 2 to 3. Any other value falls
                            // back to 0.
                            encoder.c(value == 0 ? (byte) 0
                                    : value == 65535 ? (byte) 1
                                    : value == 1 ? (byte) 2 : value == 2 ? (byte) 3 : (byte) 0);
                        }
                        String featureSettings = style.g;
                        if (featureSettings != null) {
                            encoder.c((byte) 6);
                            encoder.b.writeString(featureSettings);
                        }
                        // Letter spacing is checked against the same unspecified constant as font
                        // size and is written only when it differs from it.
                        if (!e3.o_2.a(letterSpacing, unspecifiedSize)) {
                            encoder.c((byte) 7);
                            encoder.e(letterSpacing);
                        }
                        d3.a_2 baselineShift = style.i;
                        if (baselineShift != null) {
                            float shift = baselineShift.a;
                            encoder.c((byte) 8);
                            encoder.d(shift);
                        }
                        d3.p_2 geometricTransform = style.j;
                        if (geometricTransform != null) {
                            encoder.c((byte) 9);
                            encoder.d(geometricTransform.a);
                            encoder.d(geometricTransform.b_4);
                        }
                        if (!p1.r_2.c(background, unspecifiedColor)) {
                            encoder.c((byte) 10);
                            encoder.f(background);
                        }
                        d3.l_2 decoration = style.m;
                        if (decoration != null) {
                            encoder.c((byte) 11);
                            int mask = decoration.a;
                            encoder.b.writeInt(mask);
                        }
                        p1.h0_2 shadow = style.n;
                        if (shadow != null) {
                            encoder.c((byte) 12);
                            encoder.f(shadow.a);
                            long offset = shadow.b_4;
                            // The offset packs two floats into one long. The high 32 bits are read
                            // as the first coordinate and the low 32 bits as the second, and each
                            // is written as a float.
                            encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                            encoder.d(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            encoder.d(shadow.c);
                        }
                        // The whole parcel is marshalled and Base64-encoded into an Annotation
                        // keyed by the span-style name. The annotation covers the span's start to
                        // end range.
                        spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                                Base64.encodeToString(encoder.b.marshall(), 0)), start, end, 33);
                    }
                    clip = spannableString;
                }
                // The clip is stored under the label "plain text" whether or not it carries
                // annotations.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", clip));
                return f6.n_2.a;
            }
            case 6: {
                t6.c_2 onModeChange = (t6.c_2) this.target;
                AuthMode mode = (AuthMode) this.payload;
                AuthMode login = AuthMode.Login;
                // Toggles the mode: Login switches to Register, and any other mode switches to
                // Login.
                onModeChange.e(mode == login ? AuthMode.Register : login);
                return f6.n_2.a;
            }
            case 7: {
                ApiClient viewModel = (ApiClient) this.target;
                t6.a_2 onDone = (t6.a_2) this.payload;
                // Both fetches are requested one after the other with the same defaults, and
                // onDone runs as soon as the two calls return.
                ApiClient.fetchResource$default(viewModel, "points", null, 6);
                ApiClient.fetchResource$default(viewModel, "membership", null, 6);
                onDone.a();
                return f6.n_2.a;
            }
            case 8: {
                Integer step = (Integer) this.target;
                w0.e1_2 counter = (w0.e1_2) this.payload;
                // A null step adds 10. For example, a counter at 5 with a null step becomes 15,
                // and with step 2 it becomes 7.
                counter.h(counter.g() + (step != null ? step.intValue() : 10));
                return f6.n_2.a;
            }
            case 9: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                ApiClient viewModel = (ApiClient) this.payload;
                // Launches an AccountCoroutine for the view model in the given scope and returns
                // without waiting for it.
                e7.x_2.s(scope, null, new AccountCoroutine(viewModel, null, 1), 3);
                return f6.n_2.a;
            }
            case 10: {
                DialogState dialogState = (DialogState) this.target;
                w0.z0_2 state = (w0.z0_2) this.payload;
                // The flag is cleared only when the dialog is no longer visible. While the dialog
                // is visible, the state is left as it is.
                if (!dialogState.visible) {
                    state.setValue(Boolean.FALSE);
                }
                return f6.n_2.a;
            }
            case 11: {
                RemoteImage summary = (RemoteImage) this.target;
                ((w0.z0_2) this.payload).setValue(summary);
                return f6.n_2.a;
            }
            case 12: {
                RemoteSessionController viewModel = (RemoteSessionController) this.target;
                String id = ((RemoteImage) this.payload).id;
                h7.d0_2 uiState = viewModel.stateFlow;
                SessionState2 current = (SessionState2) uiState.getValue();
                RemoteTarget tabKey = current.buildTabKey();
                // The draft changes only when both a tab key and a current session exist.
                // Otherwise the state is left unchanged.
                if (tabKey != null) {
                    RemoteSession session = current.findCurrentSession();
                    if (session != null) {
                        // The state is read again before copying, so the copy is built from the
                        // latest value rather than from the snapshot used for the lookups.
                        SessionState2 latest = (SessionState2) uiState.getValue();
                        // Only the tabs field is replaced. transformDraft applies IdCallback(8,
                        // id) to the draft of this tab and session, and every other field of the
                        // copy is left at its default.
                        uiState.h(null,
                                SessionState2.copy$default(latest, null, null, false, null, null, false, false, false,
                                        false, false, latest.tabs.transformDraft(tabKey, session.sessionId, new IdCallback(8, id)),
                                        null, null, null, null, null, null, 130047));
                    }
                }
                return f6.n_2.a;
            }
            case 13: {
                RemoteSessionController viewModel = (RemoteSessionController) this.target;
                c.l_2 launcher = (c.l_2) this.payload;
                kotlin.Unit unit = f6.n_2.a;
                Object result;
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                            .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    launcher.u(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = y7.g_2.k(th);
                }
                // Only a failed launch sets an error on the controller. A successful launch leaves
                // the error as it was.
                if (result instanceof kotlin.Result.Failure) {
                    viewModel.setError("当前手机没有可用的语音输入服务");
                }
                return unit;
            }
            case 14: {
                h1.c_2 compositionData = (h1.c_2) this.target;
                Object key = this.payload;
                w0.r_2 composer = compositionData.a;
                w0.e2_2 slotTable = composer.c;
                Collection result = g6.q_2.a;
                // When composer.C is false, nothing is searched and the empty list g6.q_2.a is
                // returned.
                if (composer.C) {
                    h1.i_2 location = null;
                    w0.d2_2 reader = slotTable.c();
                    try {
                        // find the first group, or slot of a group, that holds the key
                        int next;
                        search:
                        for (int groupIndex = 0; groupIndex < slotTable.b; groupIndex = next) {
                            if (reader.l(groupIndex)) {
                                Object groupKey = reader.n(groupIndex);
                                w0.a2_2 joinedKey = groupKey instanceof w0.a2_2 ? (w0.a2_2) groupKey : null;
                                if (groupKey == key || (joinedKey != null ? joinedKey.a : null) == key) {
                                    location = new h1.i_2(groupIndex, null);
                                    break;
                                }
                            }
                            int[] groups = reader.b_4;
                            int slotStart = w0.g2_2.c(groups, groupIndex);
                            next = groupIndex + 1;
                            // The slot count is the next group's slot start, or reader.e for the
                            // last group, minus this group's start. For example, a start of 10 and
                            // a next entry of 14 give 4 slots.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object data = reader.h(groupIndex, slot);
                                w0.a2_2 joinedData = data instanceof w0.a2_2 ? (w0.a2_2) data : null;
                                if (data == key || (joinedData != null ? joinedData.a : null) == key) {
                                    location = new h1.i_2(groupIndex, slot);
                                    // Leaves both loops at the first matching slot, so the
                                    // earliest group or slot wins.
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // Closing the reader in finally ensures it is released even when the
                        // search throws.
                        reader.c();
                    }
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slot = location.b;
                        if (composer.C) {
                            w0.d2_2 innerReader = slotTable.c();
                            try {
                                // A fresh reader resolves the found group and optional slot with
                                // t5.b_2.r, and this reader is also closed in finally.
                                result = t5.b_2.r(innerReader, groupIndex, slot);
                            } finally {
                                innerReader.c();
                            }
                        }
                        // The resolved collection is then passed together with composer.J() to
                        // g6.l_2.T, and that result is returned.
                        result = g6.l_2.T(result, composer.J());
                    }
                }
                return result;
            }
            case 15:
                ((c7.g_2) this.target).b = ((t6.a_2) this.payload).a();
                return f6.n_2.a;
            case 16: {
                long size = c6.h_2.U(((k0.e_2) this.target).C((f2.w_2) ((t6.a_2) this.payload).a()));
                return new e3.j_2(size);
            }
            case 17: {
                g0.d_2 owner = (g0.d_2) this.target;
                k0.b_2 item = (k0.b_2) this.payload;
                // Passes the item to the owner's d.e.
                owner.d.e(item);
                return f6.n_2.a;
            }
            case 18: {
                Context context = (Context) this.target;
                TextClassification classification = (TextClassification) this.payload;
                String text = classification.getText();
                // The request code is the text's hash, or 0 when the text is null. Different texts
                // therefore usually get distinct pending intents.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), 201326592);
                // On API 34 and above, the intent is sent with options from i0.t_2.f, and a
                // cancellation is only logged. Older versions rethrow the CanceledException
                // unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(i0.t_2.f(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw rethrow(e);
                    }
                }
                return f6.n_2.a;
            }
            case 19:
                ((g7.g_2) this.target).w(this.payload);
                return f6.n_2.a;
            case 20: {
                o.n_2 node = (o.n_2) this.target;
                h2.l0_2 scope = (h2.l0_2) this.payload;
                // Recomputes node.x from node.s, using the scope's a.c() value, its layout
                // direction and the scope itself.
                node.x = node.s.a(scope.a.c(), scope.getLayoutDirection(), scope);
                return f6.n_2.a;
            }
            case 21:
                ((c7.g_2) this.target).b = h2.f_2.i((o.f0_2) this.payload, f2.a1_2.a);
                return f6.n_2.a;
            case 22: {
                o0.t0_2 manager = (o0.t0_2) this.target;
                // The handle size is packed into a long and is only passed through to o0.v0_2.r
                // here.
                long handleSize = ((e3.l_2) ((w0.z0_2) this.payload).getValue()).a;
                o0.x_2 selection = manager.g();
                long position;
                if (selection != null) {
                    x0_2 handle = manager.f();
                    int index;
                    if (handle == null) {
                        index = -1;
                    } else {
                        // The switch map turns the handle's ordinal into case numbers 1, 2 or 3.
                        // Index -1 is used here only for a null handle.
                        index = o0.u0_2.$SwitchMap$d0$x0_2[handle.ordinal()];
                    }
                    if (index != -1) {
                        // Index 1 uses selection.a and index 2 uses selection.b. Index 3 throws
                        // because a cursor handle is not supported, and any other index throws
                        // e7.o_2.
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new e7.o_2(0);
                                }
                                throw new IllegalStateException("SelectionContainer does not support cursor");
                            }
                            position = o0.v0_2.r(manager, handleSize, selection.b);
                        } else {
                            position = o0.v0_2.r(manager, handleSize, selection.a);
                        }
                    } else {
                        // both coordinates NaN: unspecified position
                        position = 9205357640488583168L;
                    }
                } else {
                    // Having no selection gives the same unspecified position as having no handle.
                    position = 9205357640488583168L;
                }
                return new o1.b_2(position);
            }
            case 23: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                l6.i_2 block = (l6.i_2) this.payload;
                e7.v_2 start = e7.v_2.DEFAULT;
                // Starts the captured block as a b2.q0 coroutine in the scope, passing 1 as the
                // last argument.
                e7.x_2.s(scope, null, new b2.q0((t6.c_2) block, null), 1);
                return f6.n_2.a;
            }
            case 24: {
                o0.n1_2 manager = (o0.n1_2) this.target;
                long handleSize = ((e3.l_2) ((w0.z0_2) this.payload).getValue()).a;
                // The result is the drag x clamped to the line's horizontal extent, with y at the
                // line's vertical center. It is unspecified when any lookup yields null, the text
                // is empty, or x is too far outside the line.
                o1.b_2 dragPosition = manager.i();
                long position;
                found: {
                    if (dragPosition != null) {
                        long rawPosition = dragPosition.a;
                        s2.g_2 text = manager.l();
                        if (text != null && text.b.length() != 0) {
                            x0_2 handle = (x0_2) manager.r.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = o0.p1_2.$SwitchMap$d0$x0_2[handle.ordinal()];
                            }
                            if (index != -1) {
                                long offsetBits;
                                // Indices 1 and 2 take the high 32 bits of the packed selection,
                                // and index 3 takes the low 32 bits. Any other index throws
                                // e7.o_2.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        throw new e7.o_2(0);
                                    }
                                    long selection = manager.m().b_4;
                                    int unusedCompanion = s2.k0_2.c;
                                    offsetBits = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.m().b_4;
                                    int unusedCompanion = s2.k0_2.c;
                                    offsetBits = selection >> 32;
                                }
                                int transformedOffset = (int) offsetBits;
                                k1_2 state = manager.d;
                                if (state != null) {
                                    t2_2 layoutResult = state.d();
                                    if (layoutResult != null) {
                                        k1_2 currentState = manager.d;
                                        if (currentState != null) {
                                            s2.g_2 untransformed = currentState.a.a;
                                            if (untransformed != null) {
                                                // The offset is mapped back through manager.b.r and
                                                // clamped to the untransformed text's length, so it
                                                // always falls within 0 to length.
                                                int offset = h5.e_2.p(manager.b.r(transformedOffset), 0,
                                                        untransformed.b.length());
                                                float x = Float.intBitsToFloat((int) (layoutResult.d(rawPosition)
                                                        >> 32));
                                                s2.i0_2 layout = layoutResult.a;
                                                s2.n_2 paragraphs = layout.b_4;
                                                int line = paragraphs.d(offset);
                                                float lineLeft = layout.e(line);
                                                float lineRight = layout.f(line);
                                                // Using min and max makes the clamp work whichever
                                                // of lineLeft and lineRight is larger.
                                                float clampedX = h5.e_2.o(x, Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight));
                                                // The position is accepted when the handle size is
                                                // zero or x lies within half the handle width of the
                                                // line. For example, a width of 40 gives a limit of
                                                // 20, so x = 130 clamped to 120 passes. Integer
                                                // division makes a width of 41 give 20 as well.
                                                if (e3.l_2.a(handleSize, 0L) || !(Math.abs(x - clampedX)
                                                        > (int) (handleSize >> 32) / 2)) {
                                                    float lineTop = paragraphs.f(line);
                                                    // The line's midpoint is top + (bottom - top) / 2.
                                                    // For example, top 100 and bottom 140 give 120.
                                                    float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                    // Packs x into the high 32 bits and y into the low
                                                    // 32 bits, which is the reverse of the unpacking
                                                    // used above.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached on every path that does not break out of the found block, so all
                    // failed checks share this one result.
                    position = 9205357640488583168L;
                }
                return new o1.b_2(position);
            }
            case 25: {
                u6_2 sheetState = (u6_2) this.target;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.payload;
                // Launches the g4_2 coroutine only when the sheet state's check for
                // PartiallyExpanded returns true. Boolean.TRUE is returned either way.
                if ((Boolean) sheetState.d.d.e(v6_2.PartiallyExpanded)) {
                    e7.x_2.s(scope, null, new g4_2(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 26: {
                r7_2 tooltipState = (r7_2) this.target;
                s0.d3_2 holder = (s0.d3_2) this.payload;
                // Nothing happens when this tooltip is the holder's current one. Otherwise every
                // queued entry matching q.o1_2(5, tooltipState) is removed, and then the holder's
                // scope owner is notified.
                if (!u6.j_2.b(tooltipState, holder.a)) {
                    ArrayList queue = holder.b;
                    t6.c_2 predicate = new q.o1_2(5, tooltipState);
                    if (!(queue instanceof RandomAccess)) {
                        Iterator iterator = queue.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) predicate.e(iterator.next())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        // Entries to keep are compacted to the front in order, and the leftover
                        // tail is then removed from the end backwards. For example, removing A
                        // from [A, B, A] moves B to index 0, sets kept to 1, and then removes
                        // indices 2 and 1, leaving [B].
                        int lastIndex = h5.d_2.k(queue);
                        int index = 0;
                        if (lastIndex >= 0) {
                            int kept = 0;
                            while (true) {
                                Object item = queue.get(index);
                                if (!(Boolean) predicate.e(item)) {
                                    if (kept != index) {
                                        queue.set(kept, item);
                                    }
                                    kept++;
                                }
                                if (index == lastIndex) {
                                    index = kept;
                                    break;
                                }
                                index++;
                            }
                        }
                        if (index < queue.size()) {
                            int last = h5.d_2.k(queue);
                            if (index <= last) {
                                while (true) {
                                    queue.remove(last);
                                    if (last == index) {
                                        break;
                                    }
                                    last--;
                                }
                            }
                        }
                    }
                    w0.t1_2 scope = holder.c;
                    if (scope != null) {
                        w0.u1_2 owner = scope.a;
                        if (owner != null) {
                            // Notifies the scope's owner through a(scope, null). This is skipped
                            // when the holder has no scope or the scope has no owner.
                            owner.a(scope, null);
                        }
                    }
                }
                return f6.n_2.a;
            }
            case 27: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                y9 tooltip = (y9) this.payload;
                // Launches t0.r_2 for the tooltip in the scope and returns Boolean.TRUE without
                // waiting for it.
                e7.x_2.s(scope, null, new t0.r_2(tooltip, null, 0), 3);
                return Boolean.TRUE;
            }
            case 28: {
                u7.q_2 connection = (u7.q_2) this.target;
                u7.y_2 stream = (u7.y_2) this.payload;
                try {
                    // the callees throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Hands the new stream to the connection's listener.
                    connection.a.b(stream);
                } catch (IOException e) {
                    // A listener failure is logged at level 4 with the connection's name, and the
                    // stream is then closed with PROTOCOL_ERROR. A second IOException raised while
                    // closing is ignored.
                    x7.e_2 platform = x7.e_2.a;
                    x7.e_2.a.j("Http2Connection.Listener failure for " + connection.c, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.c(u7.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return f6.n_2.a;
            }
            default: {
                ConnectionTask task = (ConnectionTask) this.target;
                u7.c0_2 settings = (u7.c0_2) this.payload;
                // The new settings are overlaid on the previous ones, because combined takes
                // previous first and then settings. Delta is the change in a(): for example, 100
                // before and 300 after gives a delta of 200 for every open stream.
                c7.g_2 merged = new c7.g_2(false);
                u7.q_2 connection = (u7.q_2) task.target;
                u7.y_2[] streams = null;
                long delta;
                // The writer lock connection.z is taken before the connection lock. Keeping this
                // order is what lets the merged settings be written without releasing z in
                // between.
                synchronized (connection.z) {
                    synchronized (connection) {
                        u7.c0_2 previous = connection.u;
                        u7.c0_2 combined = new u7.c0_2();
                        combined.b(previous);
                        combined.b(settings);
                        merged.b = combined;
                        delta = (long) combined.a() - previous.a();
                        // Streams are snapshotted only when delta is nonzero and streams exist, so
                        // a zero delta skips all per-stream work.
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streams = (u7.y_2[]) connection.b.values().toArray(new u7.y_2[0]);
                        }
                        connection.u = (u7.c0_2) merged.b;
                        // Schedules an onSettings task on queue connection.m that carries the
                        // merged settings.
                        q7.c_2.c(connection.m, connection.c + " onSettings", new u7.p_2(0, connection, merged));
                    }
                    try {
                        // The settings are written after the connection lock is released but while
                        // z is still held. An IOException here fails the whole connection with
                        // PROTOCOL_ERROR.
                        connection.z.b((u7.c0_2) merged.b);
                    } catch (IOException e) {
                        u7.b_2 error = u7.b_2.PROTOCOL_ERROR;
                        connection.b(error, error, e);
                    }
                }
                // The adjustment runs outside both connection locks, on the array snapshot.
                if (streams != null) {
                    int length = streams.length;
                    for (int i = 0; i < length; i++) {
                        u7.y_2 stream = streams[i];
                        synchronized (stream) {
                            // Adds delta to the stream's h under the stream's own lock. Waiting
                            // threads are woken only when delta is positive.
                            stream.h += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return f6.n_2.a;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
