/*
 * Implements the callback type t6.c_2, whose single method e runs one of many unrelated actions
 * chosen by the kind field. Each action works on the three captured objects source, target and
 * extra, plus the argument of the call. Kinds 0 to 14 run inline in e, kinds 15 to 27 hand off to
 * private helper methods, and every other kind, negative ones included, takes the default branch
 * that draws content with a gap cut around an indicator. The actions cover text field editing,
 * drawing and key commands, context menus, option pickers, scroll and velocity handling, and
 * conversation and app state updates that return a new state object. The captured objects are
 * stored as Object and cast inside each branch, so whoever creates an instance must pass them in
 * the order that branch expects. Any throwable raised inside e leaves through sneakyThrow
 * unchanged.
 */
package payment.ui;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.t_2;

import app.agent2.ApiClient;
import app.agent2.AgentRunStatus;
import app.agent2.ApiException;
import app.agent2.AuthMode;
import app.agent2.ConversationHistoryStore;
import app.agent2.ConversationModelCall;
import app.agent2.ConversationOwner;
import app.agent2.ConversationState;
import app.agent2.ConversationTurn;
import app.agent2.MobileState;
import app.agent2.MultiTaskLambda;
import app.agent2.NavTab;
import app.agent2.RemoteData;
import app.agent2.RemoteSession;
import app.agent2.SavedConversation;
import app.agent2.TaskRunnable;

import app.support.h0_2;

import b2.b0_2;
import b2.r0_2;
import b2.v_2;

import d0.a2_2;
import d0.b2_2;
import d0.b3_2;
import d0.c1_2;
import d0.g0_2;
import d0.k1_2;
import d0.o_2;
import d0.s2_2;
import d0.t2_2;
import d0.u1_2;

import kotlinx.coroutines.CoroutineScope;
import e7.x0_2;
import e7.x_2;

import f6.n_2;

import g6.m_2;

import g7.s_2;

import h2.l0_2;

import i2.o1_2;

import j.m0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import o0.e1_2;
import o0.g1_2;
import o0.n1_2;
import o0.q1_2;
import o0.r1_2;
import o0.w0_2;
import o0.y_2;

import org.json.JSONObject;

import q.d0_2;
import q.k2;
import q.p_2;
import q.s1_2;

import s0.f4_2;
import s0.n5_2;
import s0.u6_2;

import s2.k0_2;

import t0.v0_2;

import u6.q_2;
import u6.r_2;

import w0.z0_2;

import x2.w_2;

/**
 * One instance is one ready-made callback. The meaning of source, target and extra is fixed only
 * by kind, and all four fields are final, so an instance cannot be switched to another action
 * after it is built.
 */
public final class SelectionMenuAction implements t6.c_2 {
    /**
     * Picks the branch of e. The values 0 to 27 each have their own action, and any other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Cast by each branch to the type it expects. A value of the wrong type fails with
     * ClassCastException only when e runs, not when the instance is built.
     */
    public final Object source;
    public final Object target;
    public final Object extra;

    /**
     * The argument order differs from the field order: kind comes last here, while the two typed
     * constructors further down set kind themselves.
     */
    public SelectionMenuAction(Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    // Stores the JSON result on every model call of the turn that matches the given call and request id.
    private final Object updateModelCallResult(Object argument) {
        // For a call to count as matching, its modelName must equal the modelName of source and
        // its systemPrompt must pass u6.j_2.b against the target string. Matching calls are
        // replaced by a copy built with the result from extra, and every other call is added as it
        // is, so the new list keeps the original order and length.
        ConversationModelCall call = (ConversationModelCall) this.source;
        String callName = (String) this.target;
        JSONObject result = (JSONObject) this.extra;
        ConversationTurn turn = (ConversationTurn) argument;
        Iterable modelCalls = turn.modelCalls;
        ArrayList list = new ArrayList<>(m_2.C(modelCalls));
        for (ConversationModelCall item : (Iterable<ConversationModelCall>) modelCalls) {
            // A call is updated only when both its id and its request id match, so calls sharing an
            // id but not a request id keep their result. The list order is kept.
            if (item.modelName.equals(call.modelName) && u6.j_2.b(item.systemPrompt, callName)) {
                item = ConversationModelCall.copy$default(item, null, result, false, null, 7);
            }
            list.add(item);
        }
        // The rebuilt list goes into a copy of the turn, and that copy is what this method
        // returns. A caller that keeps the argument instead of the return value will not see the
        // new results.
        return ConversationTurn.copy$default(turn, null, null, null, null, null, null, false, null, list, 8191);
    }

    /**
     * The requested id is written to selectedId before the search starts, so it is stored even
     * when no session matches. In that case selectedTitle keeps its old value. For example,
     * sessions with ids a and b and an argument of c leave selectedId at c and the title
     * unchanged.
     */
    private final Object selectSession(Object argument) {
        ArrayList sessions = (ArrayList) this.source;
        z0_2 selectedId = (z0_2) this.target;
        z0_2 selectedTitle = (z0_2) this.extra;
        String id = (String) argument;
        selectedId.setValue(id);
        int size = sessions.size();
        int index = 0;
        Object found;
        // The bounds check runs before each get, so an empty list ends with found set to null and
        // no exception. When several sessions share the id, the first in list order supplies the
        // title.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = sessions.get(index);
            index++;
        } while (!((RemoteSession) found).sessionId.equals(id));
        RemoteSession session = (RemoteSession) found;
        if (session != null) {
            selectedTitle.setValue(session.title);
        }
        return n_2.a;
    }

    /**
     * Looks up a key by its label, walking the entries in the map's insertion order. When labels
     * repeat, the first key whose value passes u6.j_2.b with the label is chosen. Both states are
     * set only on a match, with selectedMode forced to the literal "other".
     */
    private final Object selectOptionByLabel(Object argument) {
        LinkedHashMap options = (LinkedHashMap) this.source;
        z0_2 selectedKey = (z0_2) this.target;
        z0_2 selectedMode = (z0_2) this.extra;
        String label = (String) argument;
        Set entries = options.entrySet();
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            if (u6.j_2.b(entry.getValue(), label)) {
                Object key = entry.getKey();
                selectedKey.setValue((String) key);
                selectedMode.setValue("other");
                return n_2.a;
            }
        }
        // Reached only when no value matches the label. At that point neither state has been
        // written, so the caller sees the exception with both states unchanged.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // The label that equals the "none" label maps to an empty key.
    private final Object emitKeyForLabel(Object argument) {
        t6.c_2 onSelect = (t6.c_2) this.source;
        String noneLabel = (String) this.target;
        LinkedHashMap options = (LinkedHashMap) this.extra;
        String label = (String) argument;
        String key;
        // The none label is tested before the map is searched, so it yields the empty key even if
        // the map also holds that label as a value. For example, with noneLabel "None" and options
        // {"a"="None"}, the result is the empty key, not "a".
        if (label.equals(noneLabel)) {
            key = "";
        } else {
            Iterator iterator = ((Iterable) options.entrySet()).iterator();
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    // An unknown label throws here, before onSelect is called, so the callback
                    // never receives a partial or default key.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                entry = (Map.Entry) iterator.next();
            } while (!u6.j_2.b(entry.getValue(), label));
            key = (String) entry.getKey();
        }
        onSelect.e(key);
        return n_2.a;
    }

    // Maps a horizontal position to the index of the nearest item, leaving a padding on both sides.
    private final Object selectIndexAtPosition(Object argument) {
        t6.c_2 onSelect = (t6.c_2) this.source;
        b0_2 node = (b0_2) this.target;
        ArrayList items = (ArrayList) this.extra;
        // The argument packs two floats into one long. The high 32 bits hold the raw bits of the
        // horizontal position, and they are turned back into a float here.
        float position = Float.intBitsToFloat((int) (((o1.b_2) argument).a >> 32));
        r0_2 layoutNode = (r0_2) node;
        // The high 32 bits of A() are read as an int and widened to float, so width is a whole
        // number, not float bits. The padding is b() times 16.
        float width = (int) (layoutNode.A() >> 32);
        float padding = layoutNode.b() * 16;
        int size = items.size();
        int index = 0;
        // With zero or one item, or when width is no larger than twice the padding, the index
        // stays 0. This also keeps the division below away from a zero or negative denominator.
        // Note that an empty list still reports index 0.
        if (size > 1) {
            float totalPadding = 2 * padding;
            if (!(width <= totalPadding)) {
                int lastIndex = size - 1;
                // Worked example: width 400, b() of 2 (padding 32), five items and a position of
                // 232 give (232 - 32) / (400 - 64) * 4, about 2.38. That value then passes through
                // w6.a_2.r and through h5.e_2.p with 0 and lastIndex.
                index = h5.e_2.p(w6.a_2.r((position - padding) / (width - totalPadding) * lastIndex), 0, lastIndex);
            }
        }
        onSelect.e(index);
        return n_2.a;
    }

    private final Object registerSaveableKey(Object argument) {
        f1.e_2 holder = (f1.e_2) this.source;
        f1.j_2 registry = (f1.j_2) this.extra;
        m0_2 registries = holder.b;
        Object key = this.target;
        // A key for which registries.b returns true makes the method throw before holder.a or
        // registries are touched, so a second registration under the same key never replaces the
        // first one.
        if (registries.b(key)) {
            String message = "Key " + key + " was used multiple times ";
            throw new IllegalArgumentException(message.toString());
        }
        // The key is first removed from holder.a and only then registered with m. The returned
        // TaskRunnable carries the holder, the key and the registry, so the caller should keep it
        // for later use with that same key.
        holder.a.remove(key);
        registries.m(key, registry);
        return new TaskRunnable(holder, key, registry, 1);
    }

    private final Object buildTextContextMenu(Object argument) {
        g0.c_2 menu = (g0.c_2) this.source;
        Context context = (Context) this.target;
        k0.b_2 menuState = (k0.b_2) this.extra;
        p.e_2 menuScope = (p.e_2) argument;
        Object menuItems = menu.a;
        // Items are read by index from menu.a in list order, so menu entries come out in the same
        // order. Items of any type other than the three tested below are skipped without an entry.
        int size = ((Collection) menuItems).size();
        for (int index = 0; index < size; index++) {
            g0.b_2 item = (g0.b_2) ((List) menuItems).get(index);
            boolean isTextItem = item instanceof g0.d_2;
            e1.e_2 iconSlot = null;
            if (isTextItem) {
                g0.d_2 textItem;
                i0.n_2 label = new i0.n_2(0, textItem = (g0.d_2) item);
                // A text item gets an icon slot only when its c field is non-zero. Otherwise the
                // null slot goes to p.e_2.b.
                if (textItem.c != 0) {
                    s2_2 iconContent = new s2_2(2, textItem);
                    iconSlot = new e1.e_2(iconContent, true, -1930700965);
                }
                p.e_2.b(menuScope, label, iconSlot, new o_2(17, textItem, menuState), 6);
            } else if (item instanceof g0.h_2) {
                // TextClassification.getActions and RemoteAction.shouldShowIcon exist only from
                // API level 28. On older devices, and whenever context is null, classification
                // items add nothing to the menu.
                if (Build.VERSION.SDK_INT >= 28) {
                    g0.h_2 classificationItem = (g0.h_2) item;
                    if (context != null) {
                        int actionIndex = classificationItem.c;
                        TextClassification classification = classificationItem.b_4;
                        // A negative index means the classification itself is the entry: its label
                        // and click action use the classification and context, and an icon is
                        // shown only when getIcon returns one. A non-negative index picks one
                        // RemoteAction from getActions, and an index past the end of that list
                        // throws IndexOutOfBoundsException.
                        if (actionIndex < 0) {
                            i0.n_2 label = new i0.n_2(1, classification);
                            Drawable icon = classification.getIcon();
                            if (icon != null) {
                                s2_2 iconContent = new s2_2(3, icon);
                                iconSlot = new e1.e_2(iconContent, true, -1123224187);
                            }
                            p.e_2.b(menuScope, label, iconSlot, new o_2(18, context, classification), 6);
                        } else {
                            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                            // The action at index 0 always gets an icon. Any other action gets one
                            // only when shouldShowIcon is true.
                            int isPrimary = actionIndex == 0 ? 1 : 0;
                            i0.n_2 label = new i0.n_2(2, action);
                            if (isPrimary != 0 || action.shouldShowIcon()) {
                                s2_2 iconContent = new s2_2(4, action);
                                iconSlot = new e1.e_2(iconContent, true, -1261173016);
                            }
                            p.e_2.b(menuScope, label, iconSlot, new a0.a_2(15, action), 6);
                        }
                    }
                }
            } else if (item instanceof g0.f_2) {
                // Items of type g0.f_2 do not go through p.e_2.b. Instead the single shared value
                // p.b_2.a is appended straight to menuScope.a.
                menuScope.a.add(p.b_2.a);
            }
        }
        return n_2.a;
    }

    private final Object consumeIfMatched(Object argument) {
        o0.l_2 matcher = (o0.l_2) this.source;
        y_2 selection = (y_2) this.target;
        q_2 consumed = (q_2) this.extra;
        v_2 change = (v_2) argument;
        // Only a change that passes matcher.a with its c field and the captured selection is
        // handled with change.a(). Nothing here sets consumed.a back to false, so once any call
        // matches, the flag stays true for every later call that shares the same q_2 object.
        if (matcher.a(change.c, selection)) {
            change.a();
            consumed.a = true;
        }
        return n_2.a;
    }

    // Adds cut, copy, paste, select-all and autofill entries as far as the field state allows them.
    private final Object addTextFieldMenuItems(Object argument) {
        n1_2 manager = (n1_2) this.source;
        CoroutineScope scope = (CoroutineScope) this.target;
        Context context = (Context) this.extra;
        f0.a_2 builder = (f0.a_2) argument;
        // builder.a() is called once before any item is added and once after the last one. Items
        // are added in a fixed order: cut, copy, paste, select all, autofill.
        builder.a();
        j.i0_2 items = builder.a;
        boolean collapsed = k0_2.c(manager.m().b_4);
        int disabled = 0;
        // Cut needs three things: the range from manager.m() must fail the k0_2.c test, the
        // manager.m state must be true, and manager.f must not be an x2.q_2. Copy below drops only
        // the manager.m condition, so a field where manager.m is false can offer copy but not cut.
        int canCut = !collapsed && ((Boolean) manager.m.getValue()).booleanValue() && !(manager.f instanceof x2.q_2) ? 1 : 0;
        // The task, launcher and action for each entry are built even when the entry is not added,
        // so the conditions only decide whether the item appears in the menu.
        g1_2 cutTask = new g1_2(manager, null, 1);
        o_2 cutLauncher = new o_2(scope, cutTask);
        Resources cutResources = context.getResources();
        w0_2 cutAction = new w0_2(cutLauncher, null, 1);
        if (canCut != 0) {
            String title = cutResources.getString(android.R.string.cut);
            items.a(new g0.d_2(g0.e_2.a, title, android.R.attr.actionModeCutDrawable, cutAction));
        }
        int canCopy = !k0_2.c(manager.m().b_4) && !(manager.f instanceof x2.q_2) ? 1 : 0;
        g1_2 copyTask = new g1_2(manager, null, 2);
        o_2 copyLauncher = new o_2(scope, copyTask);
        Resources copyResources = context.getResources();
        w0_2 copyAction = new w0_2(copyLauncher, null, 1);
        if (canCopy != 0) {
            String title = copyResources.getString(android.R.string.copy);
            items.a(new g0.d_2(g0.e_2.b, title, android.R.attr.actionModeCopyDrawable, copyAction));
        }
        o1_2 clip;
        int canPaste;
        if ((Boolean) manager.m.getValue() && (clip = (o1_2) manager.x.getValue()) != null
                && clip.a.getDescription().hasMimeType("text/*")) {
            canPaste = 1;
        } else {
            canPaste = 0;
        }
        g1_2 pasteTask = new g1_2(manager, null, 3);
        o_2 pasteLauncher = new o_2(scope, pasteTask);
        Resources pasteResources = context.getResources();
        w0_2 pasteAction = new w0_2(pasteLauncher, null, 1);
        if (canPaste != 0) {
            String title = pasteResources.getString(android.R.string.paste);
            items.a(new g0.d_2(g0.e_2.c, title, android.R.attr.actionModePasteDrawable, pasteAction));
        }
        // Select all is offered unless k0_2.d of the current range already equals the text length.
        // The run and finish callbacks are two q1_2 instances built on the same manager with kinds
        // 1 and 0.
        int canSelectAll = k0_2.d(manager.m().b_4) != manager.m().a.b.length() ? 1 : 0;
        q1_2 selectAllFinish = new q1_2(manager, 0);
        q1_2 selectAllRun = new q1_2(manager, 1);
        Resources selectAllResources = context.getResources();
        w0_2 selectAllAction = new w0_2(selectAllRun, selectAllFinish, 1);
        if (canSelectAll != 0) {
            String title = selectAllResources.getString(android.R.string.selectAll);
            items.a(new g0.d_2(g0.e_2.d, title, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
        }
        u1_2 autofillItem = u1_2.Autofill;
        // Autofill needs manager.m to be true and the range to pass the k0_2.c test, the opposite
        // of the cut condition on that test, so cut and autofill never both appear. The disabled
        // variable stays 0, so a failed check yields 0. The item key, title resource and icon
        // attribute all come from u1_2.Autofill instead of the platform android.R values.
        int canAutofill = ((Boolean) manager.m.getValue()).booleanValue() && k0_2.c(manager.m().b_4) ? 1 : disabled;
        q1_2 autofillRun = new q1_2(manager, 2);
        Resources autofillResources = context.getResources();
        w0_2 autofillAction = new w0_2(autofillRun, null, 1);
        if (canAutofill != 0) {
            Object itemKey = autofillItem.a;
            String title = autofillResources.getString(autofillItem.b);
            int iconAttribute = autofillItem.c;
            items.a(new g0.d_2(itemKey, title, iconAttribute, autofillAction));
        }
        builder.a();
        return n_2.a;
    }

    // Cancels the animation when the scroll consumed less than the requested delta.
    private final Object scrollByDelta(Object argument) {
        q.h_2 scrollable = (q.h_2) this.source;
        x0_2 continuation = (x0_2) this.target;
        s1_2 scrollScope = (s1_2) this.extra;
        float delta = (Float) argument;
        float sign;
        // When t_3 is false the delta is negated before it reaches the scroll logic, and the
        // consumed amount is multiplied by the same sign afterwards, so the comparison below works
        // in the caller's direction. Example: a delta of 10 with t_3 false sends -10 in.
        if (scrollable.t_3) {
            sign = 1.0F;
        } else {
            sign = -1.0F;
        }
        float signedDelta = sign * delta;
        q.u1_2 logic = scrollable.s;
        // The float delta goes through logic.h and logic.e to become a packed offset. It is then
        // run through scopeLogic.c with the scope's k field and 1, and read back to a float with
        // logic.g.
        long offset = logic.e(logic.h(signedDelta));
        q.u1_2 scopeLogic = scrollScope.a;
        float consumed = logic.g(logic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * sign;
        // Only the magnitudes are compared. Example: 7 consumed against a delta of 10 gives 7 <
        // 10, so a CancellationException whose message holds both numbers is passed to
        // continuation.c. The method still returns normally afterwards.
        if (Math.abs(consumed) < Math.abs(delta)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
            CancellationException exception = new CancellationException(message);
            exception.initCause(null);
            continuation.c(exception);
        }
        return n_2.a;
    }

    // Scrolls by the animation step and stops the animation when the scroll is not fully consumed.
    private final Object applyAnimationFrame(Object argument) {
        r_2 previousValue = (r_2) this.source;
        q.q1_2 scrollScope = (q.q1_2) this.target;
        r_2 velocity = (r_2) this.extra;
        m.i_2 frame = (m.i_2) argument;
        // The delta is the animated value of this frame minus the value stored from the last
        // frame. previousValue is updated only after the scroll, so each frame scrolls by its own
        // increment and not by the total so far.
        float delta = ((Number) frame.e.getValue()).floatValue() - previousValue.a;
        float consumed = scrollScope.a(delta);
        previousValue.a = ((Number) frame.e.getValue()).floatValue();
        // The velocity is stored every frame, whether or not the check below fires, so the last
        // frame's velocity stays in velocity.a.
        velocity.a = ((Number) frame.a.b.e(frame.f)).floatValue();
        // Example: a delta of 10 with 9.4 consumed leaves 0.6, which is above the 0.5 limit, so
        // frame.a() is called. A shortfall of 0.5 or less lets the animation go on.
        if (Math.abs(delta - consumed) > 0.5F) {
            frame.a();
        }
        return n_2.a;
    }

    // Computes the release velocity, resets the trackers and sends the velocity to the drag channel.
    private final Object finishVelocityTracking(Object argument) {
        c2.d_2 tracker = (c2.d_2) this.source;
        c2.c_2 verticalTracker = (c2.c_2) tracker.c;
        c2.c_2 horizontalTracker = (c2.c_2) tracker.b;
        b0_2 node = (b0_2) this.target;
        d0_2 draggable = (d0_2) this.extra;
        // The change in the argument is passed to q4.b_2.f with the tracker and 0L before any
        // velocity is read, so that change is taken into account.
        q4.b_2.f(tracker, (v_2) argument, 0L);
        r0_2 layoutNode = (r0_2) node;
        float maximumVelocity = h2.f_2.x(layoutNode).C.a();
        // The maximum velocity from the node is packed as the same value on both axes and then
        // split again, one per tracker.
        long maximum = h5.e_2.a(maximumVelocity, maximumVelocity);
        float maximumX = e3.q_2.b(maximum);
        float zero = 0.0F;
        // A maximum that is not positive on either axis, NaN included, leads to e2.a_2.b with the
        // message built from the value.
        if (!(maximumX > 0.0F) || !(e3.q_2.c(maximum) > 0.0F)) {
            e2.a_2.b("maximumVelocity should be a positive value. You specified=" + e3.q_2.g(maximum));
        }
        // Each axis is read from its own tracker with its own maximum and packed into one long.
        // Note that horizontalTracker is tracker.b and verticalTracker is tracker.c.
        long velocity = h5.e_2.a(horizontalTracker.b(e3.q_2.b(maximum)), verticalTracker.b(e3.q_2.c(maximum)));
        // The sample state of both trackers and tracker.a are reset after the velocity is read.
        // This happens even when no channel is set, so the next gesture starts with empty
        // trackers.
        g6.k_2.O(horizontalTracker.d);
        horizontalTracker.e = 0;
        g6.k_2.O(verticalTracker.d);
        verticalTracker.e = 0;
        tracker.a = 0L;
        s_2 channel = draggable.x;
        if (channel != null) {
            // A NaN component is replaced with 0 before sending, so the receiver never gets NaN.
            // Example: NaN horizontally and 300 vertically sends (0, 300).
            long packed = h5.e_2.a(Float.isNaN(e3.q_2.b(velocity)) ? 0.0F : e3.q_2.b(velocity),
                    !Float.isNaN(e3.q_2.c(velocity)) ? e3.q_2.c(velocity) : zero);
            channel.w(new p_2(packed));
        }
        return n_2.a;
    }

    private final Object animateToValue(Object argument) {
        CoroutineScope scope = (CoroutineScope) this.source;
        u6_2 state = (u6_2) this.target;
        t6.a_2 onFinished = (t6.a_2) this.extra;
        float value = (Float) argument;
        // x_2.s is called on the scope with o2.c_2, which carries state and the target value. On
        // the object it returns, A is then called with f4_2, which carries state and onFinished.
        // The method itself returns right after that call.
        x_2.s(scope, null, new o2.c_2(state, value, null), 3).A(new f4_2(state, onFinished, 1));
        return n_2.a;
    }

    @Override
    public final Object e(Object argument) {
        // The catch passes every throwable through sneakyThrow unchanged, so checked exceptions,
        // such as those from the database branch, reach the caller without being wrapped.
        try {
            int kind = this.kind;
            // apiException and resultValue are scratch slots that only some branches use: kind 10
            // for the API error, and the undo and redo commands of kind 5 for the value to
            // publish.
            ApiException apiException = null;
            Object resultValue = null;
            kotlin.Unit unit = n_2.a;
            Object extra = this.extra;
            Object target = this.target;
            Object source = this.source;
            switch (kind) {
                case 0:
                    {
                        // The callback is handed to dispatcher.a together with the owner. The
                        // returned CleanupTask wraps the same callback, so the caller should keep
                        // it to undo the registration.
                        h0_2 dispatcher = (h0_2) source;
                        t_2 owner = (t_2) target;
                        LifecycleCallback callback = (LifecycleCallback) extra;
                        dispatcher.a(owner, callback);
                        return new CleanupTask(1, callback);
                    }
                case 1:
                    {
                        t6.c_2 onTextChange = (t6.c_2) source;
                        z0_2 valueState = (z0_2) target;
                        z0_2 textState = (z0_2) extra;
                        w_2 value = (w_2) argument;
                        // The full value is stored on every call, even when only the selection or
                        // composition changed.
                        valueState.setValue(value);
                        // The old text is compared before textState is overwritten. With the steps
                        // the other way round, the comparison would always pass and onTextChange
                        // would never fire. Example: old "ab" and a new value "ab" with a moved
                        // cursor update both states but do not call the callback.
                        boolean unchanged = u6.j_2.b((String) textState.getValue(), value.a.b);
                        s2.g_2 text = value.a;
                        textState.setValue(text.b);
                        if (!unchanged) {
                            onTextChange.e(text.b);
                        }
                        return unit;
                    }
                case 2:
                    {
                        k1_2 fieldState = (k1_2) source;
                        w_2 value = (w_2) target;
                        x2.p_2 offsetMapping = (x2.p_2) extra;
                        r1.d_2 drawScope = (r1.d_2) argument;
                        // Without a layout from fieldState.d() nothing is drawn at all, neither
                        // highlight nor text.
                        t2_2 layoutProxy = fieldState.d();
                        if (layoutProxy != null) {
                            p1.p_2 canvas = drawScope.A().h();
                            long selectionRange = ((k0_2) fieldState.A.getValue()).a;
                            long deletionRange = ((k0_2) fieldState.B.getValue()).a;
                            s2.i0_2 layoutResult = layoutProxy.a;
                            s2.n_2 paragraph = layoutResult.b_4;
                            s2.h0_2 layoutInput = layoutResult.a;
                            p1.g_2 paint = fieldState.y;
                            long highlightColor = fieldState.z;
                            // At most one highlight is drawn, picked in this order: a
                            // non-collapsed selection range, then a non-collapsed deletion range,
                            // then a non-collapsed composition range from value.b_4. Each range is
                            // mapped through offsetMapping.r before the path is built with
                            // layoutResult.i.
                            if (!k0_2.c(selectionRange)) {
                                paint.e(highlightColor);
                                int start = offsetMapping.r(k0_2.f(selectionRange));
                                int end = offsetMapping.r(k0_2.e(selectionRange));
                                // A range whose mapped start equals its mapped end draws nothing,
                                // even though it was not collapsed before mapping.
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), paint);
                                }
                            } else if (!k0_2.c(deletionRange)) {
                                long styleColor = layoutInput.b_4.b();
                                p1.r_2 textColor = new p1.r_2(styleColor);
                                // When the style's color equals 16L, the color falls back to
                                // p1.r_2.b_4. Otherwise the style color itself is the base.
                                if (styleColor == 16L) {
                                    textColor = null;
                                }
                                long baseColor;
                                if (textColor != null) {
                                    baseColor = textColor.a_3;
                                } else {
                                    baseColor = p1.r_2.b_4;
                                }
                                // The base color is passed to p1.r_2.d, that value is multiplied
                                // by 0.2, and the product goes with the base color into p1.r_2.b
                                // to give the deletion highlight paint.
                                paint.e(p1.r_2.b(p1.r_2.d(baseColor) * 0.2F, baseColor));
                                int start = offsetMapping.r(k0_2.f(deletionRange));
                                int end = offsetMapping.r(k0_2.e(deletionRange));
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), paint);
                                }
                            } else if (!k0_2.c(value.b_4)) {
                                paint.e(highlightColor);
                                long composition = value.b_4;
                                int start = offsetMapping.r(k0_2.f(composition));
                                int end = offsetMapping.r(k0_2.e(composition));
                                if (start != end) {
                                    canvas.d(layoutResult.i(start, end), paint);
                                }
                            }
                            // Clipping is used only when layoutResult.d() is true and
                            // layoutInput.f is not 3. The clip box runs from the origin to the
                            // layout size.
                            boolean clip = layoutResult.d() && layoutInput.f != 3;
                            if (clip) {
                                long size = layoutResult.c;
                                // The high and low 32 bits of layoutResult.c are read as ints,
                                // converted to float, and their raw bits are packed again into one
                                // long as the far corner of the box.
                                long width = Float.floatToRawIntBits((int) (size >> 32));
                                o1.c_2 bounds = c6.a_2.b(0L,
                                        Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                                // canvas.o() is called before the clip and matched by exactly one
                                // canvas.m(): in the catch block if drawing throws, or after the
                                // try block if it succeeds. The rethrow keeps the original error.
                                canvas.o();
                                p1.p_2.u(canvas, bounds);
                            }
                            s2.d0_2 style = layoutInput.b_4.a;
                            d3.l_2 styleDecoration = style.m;
                            d3.o_2 foreground = style.a;
                            // A null decoration, shadow or draw style in the text style is
                            // replaced with a fixed default, so the paragraph draw calls always
                            // get non-null values.
                            d3.l_2 decoration = styleDecoration == null ? d3.l_2.b_4 : styleDecoration;
                            p1.h0_2 styleShadow = style.n;
                            p1.h0_2 shadow = styleShadow == null ? p1.h0_2.d : styleShadow;
                            r1.e_2 styleDrawStyle = style.p;
                            r1.e_2 drawStyle = styleDrawStyle == null ? r1.g_2.a : styleDrawStyle;
                            boolean drawn;
                            try {
                                p1.n_2 brush = foreground.c();
                                d3.n_2 unspecified = d3.n_2.a;
                                // When the foreground has a brush, the paragraph is drawn with it,
                                // using an alpha of 1.0 when the foreground is the unspecified
                                // value. Otherwise a plain color is used, taken from the
                                // foreground or from p1.r_2.b_4 when it is unspecified.
                                if (brush != null) {
                                    s2.n_2.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F,
                                            shadow, decoration, drawStyle);
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        color = foreground.b();
                                    } else {
                                        color = p1.r_2.b_4;
                                    }
                                    s2.n_2.i(paragraph, canvas, color, shadow, decoration, drawStyle);
                                }
                                drawn = true;
                            } catch (Throwable throwable) {
                                if (clip) {
                                    canvas.m();
                                }
                                throw throwable;
                            }
                            if (drawn && clip) {
                                canvas.m();
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        q_2 lastMatched = (q_2) source;
                        s2.e_2 previousRange = (s2.e_2) target;
                        s2.d0_2 replacementStyle = (s2.d0_2) extra;
                        s2.e_2 range = (s2.e_2) argument;
                        s2.e_2 mapped;
                        // lastMatched carries over from the previous call. A range is replaced
                        // only when the range just before it equalled previousRange, the range
                        // holds an s2.d0_2, and its start and end match previousRange.
                        if (lastMatched.a) {
                            Object item = range.a;
                            int end = range.c;
                            int start = range.b_4;
                            if (item instanceof s2.d0_2 && start == previousRange.b_4 && end == previousRange.c) {
                                // The replacement keeps the range's start and end but swaps the
                                // style for replacementStyle. When that is null, a new s2.d0_2
                                // built from fixed arguments is used instead.
                                mapped = new s2.e_2(start, end,
                                        replacementStyle == null
                                        ? new s2.d0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : replacementStyle);
                            } else {
                                mapped = range;
                            }
                        } else {
                            mapped = range;
                        }
                        // The flag is updated after the mapping, so it always describes the range
                        // just processed. Example: given previousRange, then a style range with
                        // the same bounds, the second one is replaced, and a third identical range
                        // is not, because the second did not equal previousRange by equals.
                        lastMatched.a = previousRange.equals(range);
                        return mapped;
                    }
                case 4:
                    {
                        b2.x_2 processor = (b2.x_2) source;
                        t6.c_2 onValueChange = (t6.c_2) target;
                        c7.g_2 sessionRef = (c7.g_2) extra;
                        List commands = (List) argument;
                        x2.b0_2 session = (x2.b0_2) sessionRef.b;
                        // processor.p turns the command list into the new value. That value goes
                        // to the session held in sessionRef.b first, if one is set, and then
                        // always to onValueChange, even with no session.
                        w_2 newValue = processor.p(commands);
                        if (session != null) {
                            session.a(null, newValue);
                        }
                        onValueChange.e(newValue);
                        return unit;
                    }
                case 5:
                    {
                        c1_2 command = (c1_2) source;
                        b2_2 keyInput = (b2_2) target;
                        q_2 handled = (q_2) extra;
                        e1_2 selection = (e1_2) argument;
                        // The switch reads the command's ordinal from a2_2.$SwitchMap$d0$c1_2, so
                        // the case labels below are table entries, not ordinals. A constant
                        // missing from the table reaches the default and throws e7.o_2.
                        switch (a2_2.$SwitchMap$d0$c1_2[command.ordinal()]) {
                            case 1:
                                {
                                    // Cases 1 to 3 just forward to keyInput.b with d(false), o()
                                    // and f(), and touch neither the selection nor the text.
                                    keyInput.b.d(false);
                                    break;
                                }
                            case 2:
                                keyInput.b.o();
                                break;
                            case 3:
                                keyInput.b.f();
                                break;
                            case 4:
                                // Most cursor moves first set selection.e.a to null and do nothing
                                // on empty text. Here, a collapsed range goes to selection.i().
                                // Otherwise the range collapses to its start when f() is true, or
                                // to its end when it is false. Case 5 is the mirror image, with
                                // m() and the other edge.
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (k0_2.c(selection.f)) {
                                        selection.i();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int start = k0_2.f(selection.f);
                                        selection.q(start, start);
                                        break;
                                    }
                                    int end = k0_2.e(selection.f);
                                    selection.q(end, end);
                                }
                                break;
                            case 5:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (k0_2.c(selection.f)) {
                                        selection.m();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int end = k0_2.e(selection.f);
                                        selection.q(end, end);
                                        break;
                                    }
                                    int start = k0_2.f(selection.f);
                                    selection.q(start, start);
                                }
                                break;
                            case 6:
                                {
                                    // The target offset comes from e() or d(), and which one
                                    // depends on f(). Case 7 swaps the two. A null offset leaves
                                    // the selection where it is. The length of the text is checked
                                    // twice, but the text does not change between the checks.
                                    r1_2 cursorState = selection.e;
                                    cursorState.a = null;
                                    s2.g_2 text = selection.g;
                                    String content = text.b;
                                    String currentContent = text.b;
                                    if (content.length() > 0) {
                                        if (selection.f()) {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.e();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                            break;
                                        }
                                        cursorState.a = null;
                                        if (currentContent.length() > 0) {
                                            Number offset = selection.d();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                selection.q(position, position);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 7:
                                {
                                    r1_2 cursorState = selection.e;
                                    cursorState.a = null;
                                    s2.g_2 text = selection.g;
                                    String content = text.b;
                                    String currentContent = text.b;
                                    if (content.length() > 0) {
                                        if (selection.f()) {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.d();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                            break;
                                        }
                                        cursorState.a = null;
                                        if (currentContent.length() > 0) {
                                            Number offset = selection.e();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                selection.q(position, position);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 8:
                                selection.l();
                                break;
                            case 9:
                                selection.j();
                                break;
                            case 10:
                                // Cases 10 to 13 move by one step backwards (-1) or forwards (1).
                                // Cases 10 and 11 use g with the layout result in selection.c, and
                                // 12 and 13 use h with the layout proxy in selection.i. A missing
                                // layout or empty text leaves the cursor in place.
                                if (selection.g.b.length() > 0) {
                                    s2.i0_2 layoutResult = selection.c;
                                    if (layoutResult != null) {
                                        int position = selection.g(layoutResult, -1);
                                        selection.q(position, position);
                                    }
                                }
                                break;
                            case 11:
                                if (selection.g.b.length() > 0) {
                                    s2.i0_2 layoutResult = selection.c;
                                    if (layoutResult != null) {
                                        int position = selection.g(layoutResult, 1);
                                        selection.q(position, position);
                                    }
                                }
                                break;
                            case 12:
                                if (selection.g.b.length() > 0) {
                                    t2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int position = selection.h(layoutProxy, -1);
                                        selection.q(position, position);
                                    }
                                }
                                break;
                            case 13:
                                if (selection.g.b.length() > 0) {
                                    t2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int position = selection.h(layoutProxy, 1);
                                        selection.q(position, position);
                                    }
                                }
                                break;
                            case 14:
                                selection.o();
                                break;
                            case 15:
                                selection.n();
                                break;
                            case 16:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                        break;
                                    }
                                    selection.n();
                                }
                                break;
                            case 17:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                        break;
                                    }
                                    selection.o();
                                }
                                break;
                            case 18:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    // Cases 18 and 19 put the cursor at offset 0 or at the text
                                    // length. Example: "hello" puts it at 5 for case 19. Empty
                                    // text is left alone.
                                    selection.q(0, 0);
                                }
                                break;
                            case 19:
                                {
                                    selection.e.a = null;
                                    s2.g_2 text = selection.g;
                                    if (text.b.length() > 0) {
                                        int length = text.b.length();
                                        selection.q(length, length);
                                    }
                                    break;
                                }
                            case 20:
                                {
                                    // Cases 20 to 25 differ only in the argument passed to b.k0_2,
                                    // from 6 to 11. A non-null list from selection.a is sent to
                                    // keyInput.a, and a null list does nothing.
                                    List commands = selection.a(new b.k0_2(6));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List commands = selection.a(new b.k0_2(7));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List commands = selection.a(new b.k0_2(8));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List commands = selection.a(new b.k0_2(9));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List commands = selection.a(new b.k0_2(10));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List commands = selection.a(new b.k0_2(11));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    // When keyInput.e is false, Enter inserts a newline through
                                    // keyInput.a. When it is true, the key is not inserted:
                                    // handled takes the result of the keyboard action lookup for
                                    // keyInput.l.
                                    if (!keyInput.e) {
                                        keyInput.a(h5.d_2.o(new x2.a_2(1, "\n")));
                                        break;
                                    }
                                    g0_2 keyboardActions = keyInput.a.x;
                                    int imeAction = keyInput.l;
                                    handled.a = keyboardActions.b.r.b(imeAction);
                                    break;
                                }
                            case 27:
                                if (!keyInput.e) {
                                    keyInput.a(h5.d_2.o(new x2.a_2(1, "\t")));
                                    break;
                                }
                                // With keyInput.e true, Tab is not inserted and handled is set to
                                // false, so the key is reported as not handled.
                                handled.a = false;
                                break;
                            case 28:
                                {
                                    selection.e.a = null;
                                    s2.g_2 text = selection.g;
                                    if (text.b.length() > 0) {
                                        // Selects the whole text from 0 to its length. Example:
                                        // "hello" gives the range 0 to 5. Empty text keeps its
                                        // current range.
                                        selection.q(0, text.b.length());
                                    }
                                    break;
                                }
                            // Cases 29 to 44 repeat the moves of the earlier cases, each followed
                            // by selection.p(). Unlike the earlier cases, p() runs even when the
                            // text is empty or no layout is available.
                            case 29:
                                selection.i();
                                selection.p();
                                break;
                            case 30:
                                selection.m();
                                selection.p();
                                break;
                            case 31:
                                {
                                    r1_2 cursorState = selection.e;
                                    cursorState.a = null;
                                    s2.g_2 text = selection.g;
                                    String content = text.b;
                                    String currentContent = text.b;
                                    if (content.length() > 0) {
                                        if (selection.f()) {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.e();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                        } else {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.d();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 32:
                                {
                                    r1_2 cursorState = selection.e;
                                    cursorState.a = null;
                                    s2.g_2 text = selection.g;
                                    String content = text.b;
                                    String currentContent = text.b;
                                    if (content.length() > 0) {
                                        if (selection.f()) {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.d();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                        } else {
                                            cursorState.a = null;
                                            if (currentContent.length() > 0) {
                                                Number offset = selection.e();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    selection.q(position, position);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 33:
                                selection.l();
                                selection.p();
                                break;
                            case 34:
                                selection.j();
                                selection.p();
                                break;
                            case 35:
                                selection.o();
                                selection.p();
                                break;
                            case 36:
                                selection.n();
                                selection.p();
                                break;
                            case 37:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                    } else {
                                        selection.n();
                                    }
                                }
                                selection.p();
                                break;
                            case 38:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                    } else {
                                        selection.o();
                                    }
                                }
                                selection.p();
                                break;
                            case 39:
                                if (selection.g.b.length() > 0) {
                                    s2.i0_2 layoutResult = selection.c;
                                    if (layoutResult != null) {
                                        int position = selection.g(layoutResult, -1);
                                        selection.q(position, position);
                                    }
                                }
                                selection.p();
                                break;
                            case 40:
                                if (selection.g.b.length() > 0) {
                                    s2.i0_2 layoutResult = selection.c;
                                    if (layoutResult != null) {
                                        int position = selection.g(layoutResult, 1);
                                        selection.q(position, position);
                                    }
                                }
                                selection.p();
                                break;
                            case 41:
                                if (selection.g.b.length() > 0) {
                                    t2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int position = selection.h(layoutProxy, -1);
                                        selection.q(position, position);
                                    }
                                }
                                selection.p();
                                break;
                            case 42:
                                if (selection.g.b.length() > 0) {
                                    t2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int position = selection.h(layoutProxy, 1);
                                        selection.q(position, position);
                                    }
                                }
                                selection.p();
                                break;
                            case 43:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    selection.q(0, 0);
                                }
                                selection.p();
                                break;
                            case 44:
                                {
                                    selection.e.a = null;
                                    s2.g_2 text = selection.g;
                                    if (text.b.length() > 0) {
                                        int length = text.b.length();
                                        selection.q(length, length);
                                    }
                                    selection.p();
                                    break;
                                }
                            case 45:
                                selection.e.a = null;
                                if (selection.g.b.length() > 0) {
                                    // The low 32 bits of the packed range selection.f are its
                                    // second offset, and the cursor collapses onto it. Unlike
                                    // cases 29 to 44, this case does not call p().
                                    long range = selection.f;
                                    int end = (int) (range & 0xffffffffL);
                                    selection.q(end, end);
                                }
                                break;
                            case 46:
                                {
                                    // Undo: records the current value, then steps back one entry.
                                    b3_2 history = keyInput.h;
                                    // The current text, range and selection.h are recorded through
                                    // history.a before stepping back, so the state on screen can
                                    // be reached again. If the undo entry has no entry before it,
                                    // nothing changes and nothing is published.
                                    if (history != null) {
                                        history.a(w_2.a(selection.h, selection.g, selection.f, 4));
                                    }
                                    b3_2 undoHistory = keyInput.h;
                                    if (undoHistory != null) {
                                        c5.b_2 undoEntry = undoHistory.a;
                                        if (undoEntry != null) {
                                            c5.b_2 previousEntry = (c5.b_2) undoEntry.b;
                                            if (previousEntry != null) {
                                                undoHistory.a = previousEntry;
                                                // history.c drops by the text length of the value
                                                // that was left. Example: with the undo top at "ab"
                                                // over "a" and c at 3, undo sets the top to "a", c
                                                // to 1, pushes "ab" onto the redo list and publishes
                                                // "a" through keyInput.k.
                                                undoHistory.c -= ((w_2) undoEntry.c).a.b.length();
                                                w_2 undone = (w_2) undoEntry.c;
                                                c5.b_2 redoEntry = undoHistory.b;
                                                undoHistory.b = new c5.b_2(2, redoEntry, undone);
                                                resultValue = (w_2) previousEntry.c;
                                            }
                                        }
                                        if (resultValue != null) {
                                            keyInput.k.e(resultValue);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    // Redo: moves the latest redo entry back onto the undo stack.
                                    b3_2 history = keyInput.h;
                                    if (history != null) {
                                        c5.b_2 redoEntry = history.b;
                                        if (redoEntry != null) {
                                            // Redo moves the newest entry of the redo list onto
                                            // the undo list and adds its text length to c,
                                            // mirroring undo. Example: redoing "ab" with c at 1
                                            // makes c 3. Unlike undo, the current value is not
                                            // recorded first.
                                            history.b = (c5.b_2) redoEntry.b;
                                            w_2 redone = (w_2) redoEntry.c;
                                            c5.b_2 undoEntry = history.a;
                                            history.a = new c5.b_2(2, undoEntry, redone);
                                            int length = history.c;
                                            history.c = redone.a.b.length() + length;
                                            resultValue = (w_2) redoEntry.c;
                                        }
                                        if (resultValue != null) {
                                            keyInput.k.e(resultValue);
                                        }
                                    }
                                    break;
                                }
                            // These two table entries are accepted and do nothing. Like every
                            // handled command, they return unit.
                            case 48:
                            case 49:
                                break;
                            default:
                                throw new e7.o_2(0);
                        }
                        return unit;
                    }
                case 6:
                    {
                        ApiClient session = (ApiClient) source;
                        Set allowedTools = ((ConversationState) target).allowedTools;
                        String toolName = (String) extra;
                        boolean enabled = (Boolean) argument;
                        // enabled chooses h5.f_2.v and a false value chooses h5.f_2.r, each
                        // applied to the current allowedTools and toolName. The resulting set goes
                        // to trackToolUsage. A null session makes the toggle do nothing.
                        if (session != null) {
                            session.trackToolUsage(enabled ? h5.f_2.v(allowedTools, toolName) : h5.f_2.r(allowedTools, toolName));
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Saves the turns of the last seven days in one transaction.
                        ConversationHistoryStore store = (ConversationHistoryStore) source;
                        ConversationOwner owner = (ConversationOwner) target;
                        SavedConversation conversation = (SavedConversation) extra;
                        SQLiteDatabase database = (SQLiteDatabase) argument;
                        // The owner's fingerprint and the check of the conversation both run
                        // before any turn is filtered and before the transaction opens, so a
                        // conversation that fails the check never touches the database.
                        String ownerKey = ConversationHistoryStore.computeFingerprint(owner);
                        ConversationHistoryStore.validateConversation(conversation);
                        Iterable turns = conversation.turns;
                        ArrayList recentTurns = new ArrayList<>();
                        for (Object turn : turns) {
                            // The cutoff is the time from store.dispatcher.a() minus 604800000,
                            // and only turns created strictly after it are kept. Example: a clock
                            // at 1,000,000,000 gives a cutoff of 395,200,000, so a turn created
                            // exactly at 395,200,000 is dropped. The clock is read again for each
                            // turn.
                            if (((ConversationTurn) turn).createdAt > ((Number) store.dispatcher.a()).longValue() - 604800000L) {
                                recentTurns.add(turn);
                            }
                        }
                        MultiTaskLambda saveTask = new MultiTaskLambda(recentTurns, database, ownerKey, conversation, store);
                        // setTransactionSuccessful is reached only when saveTask.a() returns
                        // without throwing, and endTransaction in the finally block then commits.
                        // If the task throws, the transaction is ended without that call and the
                        // writes are rolled back.
                        database.beginTransaction();
                        try {
                            saveTask.a();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        return unit;
                    }
                case 8:
                    {
                        ApiClient session = (ApiClient) source;
                        z0_2 rowState = (z0_2) target;
                        z0_2 tabState = (z0_2) extra;
                        JSONObject row = (JSONObject) argument;
                        // The row and the agent tab are set before syncManager.w is called with
                        // the fixed text and before syncManager.j runs.
                        rowState.setValue(row);
                        tabState.setValue(NavTab.agent);
                        session.syncManager.w("alrevik");
                        session.syncManager.j();
                        return unit;
                    }
                case 9:
                    {
                        ConversationState chat = (ConversationState) source;
                        ConversationTurn turn = (ConversationTurn) target;
                        String pendingText = (String) extra;
                        MobileState state = (MobileState) argument;
                        // Only the chat argument of the copy is supplied. It is a copy of chat
                        // whose turns come from g6.l_2.U applied to the existing turns and the new
                        // turn, with true and pendingText as the other supplied fields.
                        return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                                null, false, null, null, false, null, 0L, null, null, 0L, false, 0L,
                                ConversationState.copy(chat, (ArrayList) g6.l_2.U(chat.turns, turn), true, null, pendingText, null, false, null, null, 240),
                                33554431);
                    }
                case 10:
                    {
                        AuthMode mode = (AuthMode) source;
                        Exception error = (Exception) target;
                        ApiClient session = (ApiClient) extra;
                        MobileState state = (MobileState) argument;
                        String message;
                        // Only a login whose ApiException has code 401 gets the fixed credential
                        // message. Every other error, including a 401 in another mode, gets the
                        // text from ApiClient.describeError.
                        if (mode == AuthMode.Login && error instanceof ApiException && ((ApiException) error).code == 401) {
                            message = "邮箱或密码错误，或邮箱尚未验证";
                        } else {
                            message = ApiClient.describeError(error);
                        }
                        // retryable is true only for an ApiException whose own retryable flag is
                        // set. Any other exception clears the flag in the new state.
                        boolean isApiError = error instanceof ApiException;
                        boolean retryable = isApiError && ((ApiException) error).retryable;
                        if (isApiError) {
                            apiException = (ApiException) error;
                            resultValue = apiException;
                        }
                        Number retryAfter;
                        long retryAt;
                        // resultValue is non-null only after the cast above, so apiException is
                        // never dereferenced here for a non-API error.
                        if (resultValue != null && (retryAfter = apiException.retryAfter) != null) {
                            int seconds = retryAfter.intValue();
                            // retryAfter goes through h5.e_2.p with 0 and 86400 and is then
                            // turned into milliseconds. A returned 30 gives now + 30000. Without a
                            // retry hint, retryAt stays 0.
                            retryAt = System.currentTimeMillis() + h5.e_2.p(seconds, 0, 86400) * 1000L;
                        } else {
                            retryAt = 0L;
                        }
                        // The message, the retryable flag and retryAt go into the copy of the
                        // state. A zero retryAt also replaces any earlier retry time in the new
                        // state.
                        return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, message, null, 0L, false,
                                null, false, null, null, retryable, null, 0L, null, null, 0L, false, retryAt, null, 50199999);
                    }
                case 11:
                    {
                        String sessionId = (String) source;
                        ApiClient session = (ApiClient) target;
                        List summaries = (List) extra;
                        MobileState state = (MobileState) argument;
                        // If the state's chat belongs to sessionId, the chat is replaced by a new
                        // ConversationState that holds only the mapped summaries. Otherwise the
                        // current chat is copied with just the summary list replaced.
                        return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                                null, false, null, null, false, null, 0L, null, null, 0L, false, 0L,
                                u6.j_2.b(state.chat.sessionId, sessionId)
                                ? new ConversationState(null, null, ApiClient.mapSummaries(session, summaries), null, 239)
                                : ConversationState.copy(state.chat, null, false, null, null,
                                        ApiClient.mapSummaries(session, summaries), false, null, null, 143),
                                33554431);
                    }
                case 12:
                    {
                        String resourceKey = (String) source;
                        JSONObject data = (JSONObject) target;
                        String sourceHash = (String) extra;
                        MobileState state = (MobileState) argument;
                        Map resources = state.resources;
                        // Only whether sourceHash is null reaches RemoteData, as a flag. The hash
                        // text itself is not stored. The new entry is put under resourceKey
                        // through g6.t_2.J.
                        RemoteData remoteData = new RemoteData(data, false, null, sourceHash != null, null, 22);
                        return MobileState.copy$default(state, false, null, null, null, null, g6.t_2.J(resources, new f6.g_2(resourceKey, remoteData)), false, null,
                                null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L,
                                false, 0L, null, 67108831);
                    }
                case 13:
                    {
                        // Same as kind 12, except that the data is taken as a plain Object instead
                        // of a JSONObject.
                        String resourceKey = (String) source;
                        Object data = target;
                        String sourceHash = (String) extra;
                        MobileState state = (MobileState) argument;
                        Map resources = state.resources;
                        RemoteData remoteData = new RemoteData(data, false, null, sourceHash != null, null, 22);
                        return MobileState.copy$default(state, false, null, null, null, null, g6.t_2.J(resources, new f6.g_2(resourceKey, remoteData)), false, null,
                                null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L,
                                false, 0L, null, 67108831);
                    }
                case 14:
                    {
                        // Turns still preparing or streaming are restored as interrupted.
                        SavedConversation conversation = (SavedConversation) source;
                        ApiClient session = (ApiClient) target;
                        List summaries = (List) extra;
                        MobileState state = (MobileState) argument;
                        Iterable turns = conversation.turns;
                        ArrayList restoredTurns = new ArrayList<>(m_2.C(turns));
                        for (ConversationTurn turn : (Iterable<ConversationTurn>) turns) {
                            AgentRunStatus status;
                            int mask;
                            // Each turn is copied. Turns in Preparing or Streaming get Interrupted
                            // and a different copy mask, while all others are copied with a null
                            // status argument. The list keeps the order and count of the saved
                            // turns.
                            if (g6.k_2.z(new AgentRunStatus[]{AgentRunStatus.Preparing, AgentRunStatus.Streaming}).contains(turn.status)) {
                                status = AgentRunStatus.Interrupted;
                                mask = 15295;
                            } else {
                                mask = 15359;
                                status = null;
                            }
                            restoredTurns.add(ConversationTurn.copy$default(turn, null, null, status, null, null, null, false, null, null, mask));
                        }
                        // The rebuilt chat holds the restored turns, the saved conversation's id
                        // and freshly mapped summaries, and it replaces the whole chat in the
                        // returned state.
                        String conversationId = conversation.id;
                        ArrayList mappedSummaries = ApiClient.mapSummaries(session, summaries);
                        return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                                null, false, null, null, false, null, 0L, null, null, 0L, false, 0L,
                                new ConversationState(restoredTurns, conversationId, mappedSummaries, null, 230), 33554431);
                    }
                // Kinds 15 to 27 call one helper each and pass the argument on unchanged.
                case 15:
                    return updateModelCallResult(argument);
                case 16:
                    return selectSession(argument);
                case 17:
                    return selectOptionByLabel(argument);
                case 18:
                    return emitKeyForLabel(argument);
                case 19:
                    return selectIndexAtPosition(argument);
                case 20:
                    return registerSaveableKey(argument);
                case 21:
                    return buildTextContextMenu(argument);
                case 22:
                    return consumeIfMatched(argument);
                case 23:
                    return addTextFieldMenuItems(argument);
                case 24:
                    return scrollByDelta(argument);
                case 25:
                    return applyAnimationFrame(argument);
                case 26:
                    return finishVelocityTracking(argument);
                case 27:
                    return animateToValue(argument);
                default:
                    {
                        // Draws the content with a horizontal gap cut out around the indicator.
                        v0_2 sizeState = (v0_2) source;
                        u.x0_2 contentPadding = (u.x0_2) target;
                        i1.d_2 alignment = (i1.d_2) extra;
                        l0_2 drawScope = (l0_2) argument;
                        // The high 32 bits of the stored size are the indicator width as float
                        // bits, and the low 32 bits its height. A width of zero or less draws the
                        // content with no clip at all.
                        long indicatorSize = ((o1.e_2) sizeState.get()).a;
                        float indicatorWidth = Float.intBitsToFloat((int) (indicatorSize >> 32));
                        if (indicatorWidth > 0.0F) {
                            float gap = drawScope.u(n5_2.a);
                            r1.b_2 canvasScope = drawScope.a;
                            float startPadding = drawScope.u(contentPadding.d(drawScope.getLayoutDirection()));
                            float endPadding = drawScope.u(contentPadding.a(drawScope.getLayoutDirection()));
                            // The indicator's left edge comes from alignment.a, given the rounded
                            // indicator width and the rounded canvas width minus both paddings,
                            // and is then shifted by the start padding. Which padding counts as
                            // start and end follows the layout direction.
                            float left = alignment.a(w6.a_2.r(indicatorWidth),
                                    w6.a_2.r(Float.intBitsToFloat((int) (canvasScope.c() >> 32)) - startPadding - endPadding),
                                    drawScope.getLayoutDirection()) + startPadding;
                            float two = 2;
                            float halfWidth = indicatorWidth / two;
                            float center = left + halfWidth;
                            // center minus halfWidth is the left edge again, so the gap runs from
                            // the left edge minus the gap size to the right edge plus the gap
                            // size, kept inside 0 and the canvas width. Example: left 100, width
                            // 40, gap 4 and canvas 300 give 96 to 144.
                            float gapStart = center - halfWidth - gap;
                            float clipLeft = gapStart < 0.0F ? 0.0F : gapStart;
                            float gapEnd = center + halfWidth + gap;
                            float canvasWidth = Float.intBitsToFloat((int) (canvasScope.c() >> 32));
                            float clipRight = gapEnd > canvasWidth ? canvasWidth : gapEnd;
                            float indicatorHeight = Float.intBitsToFloat((int) (indicatorSize & 0xffffffffL));
                            // The vertical band goes from minus half the indicator height to plus
                            // half. Example: a height of 20 gives -10 to 10.
                            float clipTop = -indicatorHeight / two;
                            float clipBottom = indicatorHeight / two;
                            a3.m_2 drawContext = canvasScope.b;
                            // The draw size is saved and h().o() is called before the clip is set.
                            // The finally block hands the saved size to b.n_2.y, so the clip is
                            // undone even if drawing the content throws.
                            long savedSize = drawContext.j();
                            drawContext.h().o();
                            try {
                                ((a3.m_2) ((o2.i_2) drawContext.b).b_4).h().i(clipLeft, clipTop, clipRight, clipBottom, 0);
                                drawScope.a();
                            } finally {
                                b.n_2.y(drawContext, savedSize);
                            }
                        } else {
                            drawScope.a();
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a kind 24 instance that runs scrollByDelta, storing the scrollable, the continuation
     * and the scroll scope in the fields that method reads.
     */
    public SelectionMenuAction(q.h_2 scrollable, k2 behavior, x0_2 continuation, s1_2 scrollScope) {
        this.kind = 24;
        this.source = scrollable;
        this.target = continuation;
        this.extra = scrollScope;
    }

    /**
     * Builds a kind 25 instance that runs applyAnimationFrame, with the last value, the scroll
     * scope and the velocity holder in source, target and extra.
     */
    public SelectionMenuAction(r_2 previousValue, q.q1_2 scrollScope, r_2 velocity, q.j_2 spec) {
        this.kind = 25;
        this.source = previousValue;
        this.target = scrollScope;
        this.extra = velocity;
    }

    /**
     * Generic erasure turns the cast into a plain rethrow of the same object, so checked
     * exceptions pass without being declared. The method never returns, and its return type only
     * lets call sites write throw before it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
