/*
 * Builds the composable dialog for editing the email addresses a model is shared with. It loads a
 * supplyDetail resource through LoadAccountAction, then reads the stored emails, a positive id and
 * modelShareMemberLimit from it. Editing is enabled only when the load finished without error and
 * those values pass checks. Entered lines are checked for pattern, duplicates, the account's own
 * email and the member limit, and DispatchAction saves them. Remembered slots are read with
 * composer.Q and written with o0 in a fixed order, and that order must be the same on every
 * composition.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.ComposeRuntime;

public abstract class ModelSharingDialog {
    /**
     * Accepts text with no whitespace, exactly one @ and a dot after it; both stored and entered
     * addresses are checked with it.
     */
    public static final c7.g_2 EMAIL_PATTERN = new c7.g_2("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");

    public static final void showModelSharing(int flag, ApiClient apiClient, MobileState mobileState, JSONObject jSONObject, t6.a_2 function0, w0.r_2 composer) {
        u6.j_2.f("state", mobileState);
        u6.j_2.f("actions", apiClient);
        u6.j_2.f("onDismiss", function0);
        composer.f0(-1131810174);
        // Each parameter takes a bit pair, with the higher bit when composer.h or composer.f
        // returns true: 4/2 for mobileState, 32/16 for apiClient, 256/128 for jSONObject and
        // 2048/1024 for function0.
        int changed = flag | (composer.h(mobileState) ? 4 : 2) | (composer.f(apiClient) ? 32 : 16) | (composer.h(jSONObject) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each pair. The masked value equals 1170 only when
        // bit 0 is clear and every parameter took its low value (2, 16, 128, 1024).
        if (composer.V(changed & 1, (changed & 0x493) != 1170)) {
            // The own model's detail read afresh for the dialog (supplyDetail with the id after the colon).
            String sharingKey = ComposeRuntime.concat("supplyDetail:", AgentScreensKt.getId(jSONObject));
            // A Boolean state created once and starting false. It is passed to LoadAccountAction,
            // and while it reads false a placeholder RemoteData is used instead of the stored
            // resource.
            Object loadedSlot = composer.Q();
            w0.u0_2 emptyMarker = w0.n_2.a;
            if (loadedSlot == emptyMarker) {
                loadedSlot = w0.b_2.u(Boolean.FALSE);
                composer.o0(loadedSlot);
            }
            w0.z0_2 loaded = (w0.z0_2) loadedSlot;
            int actionsChanged = changed & 0x70;
            // The load effect is rebuilt when apiClient's change bits read 32 or the key differs,
            // and it is handed to w0.b_2.h together with sharingKey.
            boolean reload = actionsChanged == 32 | composer.f(sharingKey);
            Object effectSlot = composer.Q();
            if (reload || effectSlot == emptyMarker) {
                LoadAccountAction loadAction = new LoadAccountAction(apiClient, sharingKey, loaded, null, 1);
                composer.o0(loadAction);
                effectSlot = loadAction;
            }
            w0.b_2.h(sharingKey, (t6.e_2) effectSlot, composer);
            RemoteData remoteData;
            if ((Boolean) loaded.getValue()) {
                remoteData = mobileState.getResource(sharingKey);
            } else {
                remoteData = new RemoteData(null, true, null, false, null, 29);
            }
            JSONObject valueJson = remoteData.asJsonObject();
            Long longId;
            // longId is non-null only for a positive value from readLong. A missing, zero or
            // negative value gives null, which blocks editing and reaches the save action as null.
            if (valueJson == null || (longId = AgentScreensKt.readLong(valueJson)) == null || longId.longValue() <= 0L) {
                longId = null;
            }
            JSONArray emailArray;
            if (valueJson != null) {
                emailArray = valueJson.optJSONArray("emails");
            } else {
                emailArray = null;
            }
            ArrayList emails;
            // Keeps only the String entries of the emails array. Dropped entries shrink the list,
            // and the size check below then rejects the whole stored list.
            if (emailArray != null) {
                z6.b_2 range = h5.e_2.z(0, emailArray.length());
                emails = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (true) {
                    z6.c_2 rangeIterator = (z6.c_2) iterator;
                    if (!rangeIterator.c) {
                        break;
                    }
                    Object item = emailArray.opt(rangeIterator.nextInt());
                    String email;
                    if (item instanceof String) {
                        email = (String) item;
                    } else {
                        email = null;
                    }
                    if (email != null) {
                        emails.add(email);
                    }
                }
            } else {
                emails = null;
            }
            c7.g_2 pattern = ModelSharingDialog.EMAIL_PATTERN;
            Iterable validEmails;
            validation: {
                invalid: {
                    // The stored list is accepted when every entry is a string of at most 254
                    // characters that matches EMAIL_PATTERN, and an empty array passes. Otherwise
                    // both lists become null and withinLimit ends 0.
                    if (emails != null && emails.size() == emailArray.length()) {
                        if (!emails.isEmpty()) {
                            int size = emails.size();
                            int index = 0;
                            while (index < size) {
                                Object item = emails.get(index);
                                index++;
                                String email = (String) item;
                                if (email.length() > 254 || !pattern.b(email)) {
                                    break invalid;
                                }
                            }
                        }
                        validEmails = emails;
                        break validation;
                    }
                }
                emails = null;
                validEmails = null;
            }
            int withinLimit;
            if (validEmails != null) {
                int size = emails.size();
                long totalLength = 0L;
                int index = 0;
                while (index < size) {
                    Object item = emails.get(index);
                    index++;
                    // Each address counts its length plus one separator, so two 20-character
                    // addresses give 42. A total over 64000 makes the stored list unusable.
                    totalLength = ((String) item).length() + 1L + totalLength;
                }
                if (totalLength <= 64000L) {
                    withinLimit = 1;
                } else {
                    withinLimit = 0;
                }
            } else {
                withinLimit = 0;
            }
            // currentEmails stays the empty g6.q_2.a list unless the stored list passed.
            // Locale.ROOT keeps the lower-casing the same whatever the device locale.
            List currentEmails = g6.q_2.a;
            if (withinLimit != 0) {
                if (validEmails == null) {
                    validEmails = currentEmails;
                }
                ArrayList lowered = new ArrayList<>(g6.m_2.C(validEmails));
                currentEmails = lowered;
                for (String email : (Iterable<String>) validEmails) {
                    Locale locale = Locale.ROOT;
                    u6.j_2.e("ROOT", locale);
                    String lower = email.toLowerCase(locale);
                    u6.j_2.e("toLowerCase(...)", lower);
                    lowered.add(lower);
                }
            }
            String limitText;
            if (valueJson != null) {
                limitText = AgentScreensKt.optString("modelShareMemberLimit", "", valueJson);
            } else {
                limitText = null;
            }
            // memberLimit is the positive number parsed from modelShareMemberLimit, otherwise
            // null.
            Long memberLimit = c7.p_2.R(limitText == null ? "" : limitText);
            if (memberLimit == null || memberLimit.longValue() <= 0L) {
                memberLimit = null;
            }
            // limitKnown is 1 when a limit was parsed, or when the key is present with a JSON null
            // value. A missing key, a missing valueJson, or an unparsable, zero or negative value
            // gives 0, which blocks editing.
            int limitKnown = memberLimit == null && (valueJson == null || !valueJson.has("modelShareMemberLimit")
                    || !valueJson.isNull("modelShareMemberLimit")) ? 0 : 1;
            boolean editable;
            if (!remoteData.loading && remoteData.error == null && longId != null && withinLimit != 0 && limitKnown != 0) {
                editable = true;
            } else {
                editable = false;
            }
            // The text and saving states are both recreated whenever valueJson differs. Newly
            // loaded data therefore resets the editor to the stored list joined by newlines and
            // clears saving.
            boolean textReset = composer.f(valueJson);
            Object textSlot = composer.Q();
            if (textReset || textSlot == emptyMarker) {
                textSlot = w0.b_2.u(g6.l_2.P(currentEmails, "\n", null, null, null, 62));
                composer.o0(textSlot);
            }
            w0.z0_2 emailText = (w0.z0_2) textSlot;
            boolean savingReset = composer.f(valueJson);
            Object savingSlot = composer.Q();
            if (savingReset || savingSlot == emptyMarker) {
                savingSlot = w0.b_2.u(Boolean.FALSE);
                composer.o0(savingSlot);
            }
            w0.z0_2 saving = (w0.z0_2) savingSlot;
            boolean textChanged = composer.f((String) emailText.getValue());
            Object linesSlot = composer.Q();
            // The entered list is rebuilt only when the text value differs. b7.g_2,
            // StateReducer(27) and b7.i_2 are chained over the text and then collected with
            // b7.l_2.D.
            if (textChanged || linesSlot == emptyMarker) {
                String value = (String) emailText.getValue();
                u6.j_2.f("<this>", value);
                b7.g_2 lines = new b7.g_2(2, value);
                StateReducer lineMapper = new StateReducer(27);
                b7.i_2 mappedLines = new b7.i_2(2, lines, lineMapper);
                SharingLambdas emailLineLambda = SharingLambdas.EMAIL_LINE;
                linesSlot = b7.l_2.D(new b7.g_2(mappedLines));
                composer.o0(linesSlot);
            }
            List enteredEmails = (List) linesSlot;
            Set enteredSet = g6.l_2.f0(enteredEmails);
            JSONObject account = mobileState.account;
            String accountEmail;
            String ownEmail;
            if (account != null && (accountEmail = AgentScreensKt.optString("email", "", account)) != null) {
                Locale locale = Locale.ROOT;
                u6.j_2.e("ROOT", locale);
                ownEmail = accountEmail.toLowerCase(locale);
                u6.j_2.e("toLowerCase(...)", ownEmail);
            } else {
                ownEmail = null;
            }
            String error;
            // The first failing check sets error, in this order: an invalid or overlong line,
            // duplicates (set smaller than list), the account's own lower-cased email, then the
            // limit. The limit counts the creator, so with memberLimit 3, three entries give 4 > 3
            // and fail unless all of them are already in currentEmails.
            check: {
                if (!enteredEmails.isEmpty()) {
                    for (String entry : (List<String>) enteredEmails) {
                        if (entry.length() <= 254 && pattern.b(entry)) {
                            continue;
                        }
                        error = "\u6bcf\u884c\u8bf7\u8f93\u5165\u4e00\u4e2a\u6709\u6548\u90ae\u7bb1\u3002";
                        break check;
                    }
                }
                if (enteredSet.size() != enteredEmails.size()) {
                    error = "\u5171\u4eab\u90ae\u7bb1\u4e0d\u80fd\u91cd\u590d\u3002";
                } else if (g6.l_2.F((Iterable) enteredSet, ownEmail)) {
                    error = "\u521b\u5efa\u8005\u5df2\u62e5\u6709\u8bbf\u95ee\u6743\u9650\uff0c\u65e0\u9700\u6dfb\u52a0\u81ea\u5df1\u7684\u90ae\u7bb1\u3002";
                } else if (memberLimit != null && enteredSet.size() + 1L > memberLimit && !currentEmails.containsAll((Collection) enteredSet)) {
                    error = "\u5df2\u8d85\u8fc7\u5171\u4eab\u4eba\u6570\u4e0a\u9650\uff08\u542b\u521b\u5efa\u8005\uff09\u3002";
                } else {
                    error = null;
                }
            }
            boolean canSave;
            // Equality is checked on sets, so reordering lines alone never enables saving. Saving
            // is also blocked while a save is in progress.
            if (editable && !(Boolean) saving.getValue() && error == null && !enteredSet.equals(g6.l_2.f0(currentEmails))) {
                canSave = true;
            } else {
                canSave = false;
            }
            // The save action is rebuilt whenever saving, apiClient, the model JSON, longId or the
            // entered list differs.
            boolean saveChanged = composer.f(saving) | actionsChanged == 32 | composer.h(jSONObject) | composer.f(longId) | composer.h(enteredEmails);
            Object saveSlot = composer.Q();
            if (saveChanged || saveSlot == emptyMarker) {
                DispatchAction saveAction = new DispatchAction(apiClient, jSONObject, longId, enteredEmails, saving);
                composer.o0(saveAction);
                saveSlot = saveAction;
            }
            t6.a_2 onSave = (t6.a_2) saveSlot;
            boolean canSaveChanged = composer.g(canSave);
            Object enabledSlot = composer.Q();
            if (canSaveChanged || enabledSlot == emptyMarker) {
                boolean enabled = canSave;
                // A remembered lambda reporting canSave, rebuilt only when canSave changes.
                enabledSlot = (t6.a_2) () -> Boolean.valueOf(enabled);
                composer.o0(enabledSlot);
            }
            // The dialog content is a composable keyed -1659444532 that wraps HomeScreenContent.
            // The flag word moves mobileState's bits left by 3 and function0's right by 3 into the
            // dialog's parameter positions.
            AgentHistoryScreen.ActionDialog("\u7ba1\u7406\u5171\u4eab", mobileState, function0, canSave, onSave, null, false, (t6.a_2) enabledSlot,
                    e1.k_2.d(-1659444532, new HomeScreenContent(remoteData, apiClient, sharingKey, editable, memberLimit, mobileState, error, emailText, valueJson, loaded, saving), composer), composer,
                    changed << 3 & 0x70 | 0x6000006 | changed >> 3 & 0x380, 96);
        } else {
            composer.Y();
        }
        // When a scope exists, it gets a ChargeHandler built from the same arguments and flag.
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChargeHandler(mobileState, apiClient, apiClient, jSONObject, function0, flag, 2);
        }
    }
}
