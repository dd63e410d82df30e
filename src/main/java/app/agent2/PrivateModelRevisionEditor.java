/*
 * Renders an owner's controls for one private model-supply row, and the form that submits a new
 * revision of that model. renderRow shows the revision summary through showRevisionHistory, along
 * with listing, edit, limits, sharing and delete buttons and the dialogs they open. Every action
 * is gated on the loaded "supplyDetail" resource matching the row's id and version.
 * renderDismissable wraps renderEditForm in a group keyed by environment, edition, account and row
 * id. renderEditForm keeps the form in remembered slots, validates it, and fingerprints the
 * connection settings to decide whether an earlier publication check can be reused;
 * buildRequestBody turns the same state into the update JSON. Shared predicates (isOwnedLlm,
 * isEditableListing, listingPath, canDeleteRow, canRelist) hold the ownership rules, and all four
 * composables compute a "dirty" bitmask of changed arguments before deciding whether to run their
 * body.
 */
package app.agent2;

import java.net.URI;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PrivateModelRevisionEditor {
   /**
    * The three inference paths a form may select; renderEditForm falls back to a value taken from
    * this list when the row's stored inferencePath is not one of them.
    */
   public static final List inferencePaths = h5.d_2.p(new String[]{"/v1/chat/completions", "/v1/responses", "/v1/messages"});

   /**
    * Draws one row's owner actions and any open dialog. Dialog visibility lives in four remembered
    * slots: listingTarget, deleteTarget, sharingOpen and limitsOpen. Buttons change those slots,
    * and the second half of the method reads them back to decide which dialog to compose on this
    * pass.
    */
   public static final void renderRow(MobileState state, ApiClient actions, JSONObject row, t6.a_2 onEdit, t6.a_2 onDeleted, w0.r_2 composer, int changed) {
      DeployStage environment = state.environment;
      Edition model = state.edition;
      boolean busy = state.busy;
      composer.f0(1266220323);
      // Each argument gets a 3-bit group: state in bits 1–3 (4 = changed, 2 = unchanged), actions
      // in bits 4–6 (32/16), row in bits 7–9 (256/128), onEdit in bits 10–12 (2048/1024) and
      // onDeleted in bits 13–15 (16384/8192). Unlike the other composables here, the groups are
      // OR-ed without first checking the caller's bits in changed.
      int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16) | (composer.h(row) ? 256 : 128)
            | (composer.h(onEdit) ? 2048 : 1024) | (composer.h(onDeleted) ? 16384 : 8192);
      // Mask 0x2493 picks bit 0 plus the "unchanged" bit of each group, and 9362 (0x2492) is those
      // unchanged bits with bit 0 clear. So the second argument is false only when all five groups
      // report unchanged and bit 0 is clear; in that case the else branch calls composer.Y()
      // instead of the body.
      if(composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
         JSONObject account = state.account;
         String accountId;
         if(account != null) {
            accountId = AgentScreensKt.getId(account);
         } else {
            accountId = null;
         }

         // A missing account yields "" rather than null, so the string comparisons and the
         // listingPath and isOwnedLlm calls below get a non-null id.
         if(accountId == null) {
            accountId = "";
         }

         // Actions are only enabled once the loaded supply detail matches this row and revision
         JSONObject detail;
         boolean detailMatches;
         // A detail still loading, or one that failed, never counts as a match. Comparing both id
         // and version keeps a detail left over from another row, or from an older revision of
         // this row, from enabling the buttons.
         if(!state.getResource("supplyDetail").loading && state.getResource("supplyDetail").error == null
               && (detail = state.getResource("supplyDetail").asJsonObject()) != null
               && u6.j_2.b(AgentScreensKt.getId(detail), AgentScreensKt.getId(row))
               && u6.j_2.b(AgentScreensKt.getVersion(detail), AgentScreensKt.getVersion(row))) {
            detailMatches = true;
         } else {
            detailMatches = false;
         }

         String listingUrl = listingPath(accountId, row);
         // The bitwise | evaluates every comparison on each pass instead of stopping at the first
         // true one. The slot is replaced when the row id, the account id, the edition ordinal or
         // the environment ordinal differs from the previous pass.
         boolean listingKeysChanged = composer.f(AgentScreensKt.getId(row)) | composer.f(accountId);
         boolean listingChanged = composer.d(model.ordinal()) | listingKeysChanged | composer.d(environment.ordinal());
         Object remembered = composer.Q();
         w0.u0_2 empty = w0.n_2.a;
         // A replaced slot starts at null, so switching row, account, edition or environment
         // closes any listing dialog left open for the previous one.
         if(listingChanged || remembered == empty) {
            remembered = w0.b_2.u(null);
            composer.o0(remembered);
         }

         w0.z0_2 listingTarget = (w0.z0_2)remembered;
         boolean deleteKeysChanged = composer.f(AgentScreensKt.getId(row)) | composer.f(accountId);
         boolean deleteChanged = composer.d(model.ordinal()) | deleteKeysChanged | composer.d(environment.ordinal());
         remembered = composer.Q();
         // Same keys as the listing slot, so a pending delete confirmation is dropped when the row
         // identity or the context changes.
         if(deleteChanged || remembered == empty) {
            remembered = w0.b_2.u(null);
            composer.o0(remembered);
         }

         w0.z0_2 deleteTarget = (w0.z0_2)remembered;
         boolean sharingKeysChanged = composer.f(AgentScreensKt.getId(row)) | composer.f(accountId);
         boolean sharingChanged = composer.d(model.ordinal()) | sharingKeysChanged | composer.d(environment.ordinal());
         remembered = composer.Q();
         // The sharing and limits flags start at false and use the same four keys, so a context
         // switch closes these sheets as well.
         if(sharingChanged || remembered == empty) {
            remembered = w0.b_2.u(Boolean.FALSE);
            composer.o0(remembered);
         }

         w0.z0_2 sharingOpen = (w0.z0_2)remembered;
         boolean limitsKeysChanged = composer.f(AgentScreensKt.getId(row)) | composer.f(accountId);
         boolean limitsChanged = composer.d(model.ordinal()) | limitsKeysChanged | composer.d(environment.ordinal());
         remembered = composer.Q();
         if(limitsChanged || remembered == empty) {
            remembered = w0.b_2.u(Boolean.FALSE);
            composer.o0(remembered);
         }

         w0.z0_2 limitsOpen = (w0.z0_2)remembered;
         // Buttons, the revision summary and the offline note are shown only for a row that
         // isOwnedLlm accepts for this account; other rows get no owner controls.
         if(isOwnedLlm(accountId, row)) {
            composer.e0(-727136596);
            // The row group sits in bits 7–9 here; shifting right by 6 and masking with 0xe moves
            // it into bits 1–3, the first-argument group of showRevisionHistory. For example, 256
            // (changed) becomes 4 and 128 (unchanged) becomes 2.
            showRevisionHistory(row, composer, dirty >> 6 & 0xe);
            u.f1_2 rowMeasure = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.o_2 modifier = i1.o_2.a;
            i1.r_2 materialized = i1.a_2.c(modifier, composer);
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.r0();
            }

            w0.b_2.y(rowMeasure, h2.j_2.f, composer);
            w0.b_2.y(localMap, h2.j_2.e, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            if(composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
               b.n_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            w0.b_2.y(materialized, h2.j_2.d, composer);
            // listingPath returns null unless the row is owned with status approved or offline and
            // visibility private or public; in that case no listing button is drawn.
            if(listingUrl != null) {
               composer.e0(2126589932);
               // All action buttons share the same enablement rule: a matching supply detail, and
               // the screen not busy.
               boolean listingEnabled = detailMatches && !busy;
               i1.r_2 listingModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), "model-listing");
               // The click handler captures both row and listingTarget, so it is rebuilt when
               // either changes; a stale handler could otherwise write an old row into the slot.
               // The listing dialog further down opens once listingTarget holds a row.
               boolean listingClickChanged = composer.f(listingTarget) | composer.h(row);
               remembered = composer.Q();
               if(listingClickChanged || remembered == empty) {
                  remembered = new JsonValueSetter(row, listingTarget, 6);
                  composer.o0(remembered);
               }

               s0.o_2.s((t6.a_2)remembered, listingModifier, listingEnabled, null, null, null, e1.k_2.d(860285882, new DetailPanelRenderer(row, 4), composer), composer, 805306416, 504);
            } else {
               composer.e0(2120568864);
            }

            composer.q(false);
            // actions is declared as ApiClient, so this instanceof fails only when actions is
            // null.
            if(isEditableListing(accountId, row) && actions instanceof ApiClient) {
               composer.e0(2126912704);
               // The edit button calls onEdit directly rather than going through a remembered
               // slot, so the caller owns what editing opens. It appears only for rows
               // isEditableListing accepts.
               boolean editEnabled = detailMatches && !busy;
               // dirty >> 9 & 0xe moves the onEdit group (bits 10–12) into bits 1–3, matching
               // onEdit's position as the first argument of the call.
               s0.o_2.s(onEdit, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), "model-edit"), editEnabled, null, null, null, AgentHistoryScreen.editLabel, composer, dirty >> 9 & 0xe | 0x30000030, 504);
            } else {
               composer.e0(2120568864);
            }

            composer.q(false);
            composer.q(true);
            boolean limitsEnabled = detailMatches && !busy;
            float buttonHeight = 48;
            i1.r_2 limitsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2), "model-limits");
            boolean limitsClickChanged = composer.f(limitsOpen);
            remembered = composer.Q();
            if(limitsClickChanged || remembered == empty) {
               // Limits are offered for every owned row, whatever its visibility, unlike sharing
               // and delete below.
               remembered = new DefaultValueSetter(limitsOpen, 20);
               composer.o0(remembered);
            }

            s0.o_2.s((t6.a_2)remembered, limitsModifier, limitsEnabled, null, null, null, AgentHistoryScreen.limitsLabel, composer, 805306416, 504);
            // Sharing and delete are offered only for private rows; public owned rows get listing,
            // edit when eligible, and limits.
            if(u6.j_2.b(AgentScreensKt.stringField("visibility", "", row), "private")) {
               composer.e0(-726313639);
               boolean sharingEnabled = detailMatches && !busy;
               i1.r_2 sharingModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2), "model-sharing");
               boolean sharingClickChanged = composer.f(sharingOpen);
               remembered = composer.Q();
               if(sharingClickChanged || remembered == empty) {
                  remembered = new DefaultValueSetter(sharingOpen, 21);
                  composer.o0(remembered);
               }

               s0.o_2.s((t6.a_2)remembered, sharingModifier, sharingEnabled, null, null, null, AgentHistoryScreen.sharingLabel, composer, 805306416, 504);
               boolean deleteEnabled = detailMatches && !busy;
               i1.r_2 deleteModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2), "model-delete");
               // Rebuilt when deleteTarget or row changes, for the same reason as the listing
               // handler; the delete dialog appears once deleteTarget holds a row.
               boolean deleteClickChanged = composer.f(deleteTarget) | composer.h(row);
               remembered = composer.Q();
               if(deleteClickChanged || remembered == empty) {
                  remembered = new JsonValueSetter(row, deleteTarget, 7);
                  composer.o0(remembered);
               }

               // The delete button's content lambda receives detailMatches and state, so its label
               // can follow the detail's loading state separately from the button's enabled flag.
               s0.o_2.s((t6.a_2)remembered, deleteModifier, deleteEnabled, null, null, null, e1.k_2.d(1467140429, new ButtonContent2(detailMatches, state), composer), composer, 805306416, 504);
               composer.q(false);
            } else {
               composer.e0(-733069345);
               composer.q(false);
            }

            // A note that the model is listed but its connection or node is unavailable, and that
            // relisting will not restore the node, appears only when status is approved and
            // "online" is false. A missing "online" field counts as false, so it also shows the
            // note.
            if(u6.j_2.b(AgentScreensKt.stringField("status", "", row), "approved") && !row.optBoolean("online", false)) {
               composer.e0(1362063765);
               s0.n9.b("模型已上架，当前连接或节点不可用。重新上架不会恢复节点连接。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).l, composer, 6, 0, 131070);
            } else {
               composer.e0(-733069345);
            }

            composer.q(false);
         } else {
            composer.e0(-733069345);
         }

         composer.q(false);
         // The limits flag is keyed only on row id, account and context, so ownership is checked
         // again here in case the same row id no longer passes isOwnedLlm.
         if((Boolean)limitsOpen.getValue() && isOwnedLlm(accountId, row)) {
            composer.e0(-725558076);
            String rowId = AgentScreensKt.getId(row);
            boolean closeChanged = composer.f(limitsOpen);
            remembered = composer.Q();
            if(closeChanged || remembered == empty) {
               remembered = new DefaultValueSetter(limitsOpen, 22);
               composer.o0(remembered);
            }

            t6.a_2 closeLimits = (t6.a_2)remembered;
            // dirty & 0x7e keeps just the state and actions groups (bits 1–6), matching
            // ModelLimitsDialog's first two parameters.
            AgentScreensKt.ModelLimitsDialog(state, actions, rowId, closeLimits, composer, dirty & 0x7e);
         } else {
            composer.e0(-733069345);
         }

         composer.q(false);
         // Visibility is not one of the sharing flag's keys, so a row that stopped being private
         // while the flag was true does not open the sheet.
         if((Boolean)sharingOpen.getValue() && isOwnedLlm(accountId, row) && u6.j_2.b(AgentScreensKt.stringField("visibility", "", row), "private")) {
            composer.e0(-725375703);
            boolean closeChanged = composer.f(sharingOpen);
            remembered = composer.Q();
            if(closeChanged || remembered == empty) {
               remembered = new DefaultValueSetter(sharingOpen, 23);
               composer.o0(remembered);
            }

            // dirty & 0x3fe keeps the state, actions and row groups (bits 1–9) and drops bit 0 and
            // the two callback groups.
            ModelSharingSheet.show(dirty & 0x3fe, actions, state, row, (t6.a_2)remembered, composer);
         } else {
            composer.e0(-733069345);
         }

         composer.q(false);
         // The delete dialog is composed only while deleteTarget holds a row; the remembered
         // "deleting" flag below is keyed on that row, so a new delete request starts with
         // deleting = false.
         JSONObject deleteRow = (JSONObject)deleteTarget.getValue();
         if(deleteRow == null) {
            composer.e0(-725235088);
            composer.q(false);
         } else {
            composer.e0(-725235087);
            boolean deletingChanged = composer.f(deleteRow);
            remembered = composer.Q();
            if(deletingChanged || remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 deleting = (w0.z0_2)remembered;
            // The same seven resource names reach both the confirm handler and the dialog content,
            // so whatever the two do with them, they work on one list.
            List refreshKeys = g6.k_2.z(new String[]{"supply", "accessible", "models", "favorites", "authorized", "keys", "groups"});
            // Confirmation needs no delete in progress and canDeleteRow, which re-checks that the
            // stored deleteRow still has the current row's id and version. A delete opened on an
            // older version of the row therefore stays disabled.
            boolean deleteEnabled = !(Boolean)deleting.getValue() && canDeleteRow(detailMatches, row, deleteRow, accountId);
            boolean dismissChanged = composer.f(deleteTarget);
            remembered = composer.Q();
            if(dismissChanged || remembered == empty) {
               remembered = new DefaultValueSetter(deleteTarget, 24);
               composer.o0(remembered);
            }

            t6.a_2 dismissDelete = (t6.a_2)remembered;
            // (dirty & 0x70) == 32 tests whether the actions group reported "changed", which
            // forces a new confirm handler bound to the current ApiClient.
            boolean confirmChanged = composer.f(deleting) | (dirty & 0x70) == 32 | composer.h(deleteRow);
            remembered = composer.Q();
            if(confirmChanged || remembered == empty) {
               remembered = new MultiTaskLambda(actions, deleteRow, refreshKeys, deleting, 4);
               composer.o0(remembered);
            }

            t6.a_2 confirmDelete = (t6.a_2)remembered;
            // This handler captures detailMatches, row, deleteRow and accountId, so any change in
            // them replaces it; a stale capture would judge the delete against old data.
            boolean afterChanged = composer.f(deleting) | composer.g(detailMatches) | composer.h(row) | composer.h(deleteRow) | composer.f(accountId);
            remembered = composer.Q();
            if(afterChanged || remembered == empty) {
               remembered = new ActionTask(deleting, detailMatches, row, deleteRow, accountId);
               composer.o0(remembered);
            }

            t6.a_2 afterDelete = (t6.a_2)remembered;
            e1.e_2 deleteContent = e1.k_2.d(177870213, new DeleteModelDialog(deleteRow, state, deleteTarget, onDeleted, actions, deleting, detailMatches, row, accountId, refreshKeys), composer);
            int shifted = dirty << 3;
            // shifted = dirty << 3 moves state from bits 1–3 to bits 4–6 (the second argument of
            // SubmitDialog) and onDeleted from bits 13–15 to bits 16–18 (its sixth argument); the
            // two masks keep just those groups.
            AgentHistoryScreen.SubmitDialog("删除模型", state, dismissDelete, deleteEnabled, confirmDelete, onDeleted, false, afterDelete, deleteContent, composer, shifted & 0x70 | 0x6000006 | shifted & 0x70000, 64);
            composer.q(false);
         }

         JSONObject listingRow = (JSONObject)listingTarget.getValue();
         if(listingRow == null) {
            composer.e0(-723962631);
         } else {
            composer.e0(-723962630);
            // A listing row with no status falls back to the default argument rather than
            // "approved", so it is treated as offline and the dialog offers to relist it.
            boolean approved = u6.j_2.b(AgentScreensKt.stringField("status", "待获取", listingRow), "approved");
            boolean relist = !approved;
            boolean relistingChanged = composer.f(listingRow);
            remembered = composer.Q();
            if(relistingChanged || remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 relisting = (w0.z0_2)remembered;
            // An approved row gets the "pause model supply" title and any other status the "bring
            // model back online" title; relist carries the same choice into the confirm handler
            // and dialog content.
            String title = !approved ? "重新上线模型" : "暂停模型供给";
            // canRelist checks the supply detail against listingRow rather than the live row, so a
            // detail belonging to another row or revision disables confirmation.
            boolean relistEnabled = !(Boolean)relisting.getValue() && canRelist(state, listingRow, accountId);
            boolean dismissChanged = composer.f(listingTarget);
            remembered = composer.Q();
            if(dismissChanged || remembered == empty) {
               remembered = new DefaultValueSetter(listingTarget, 18);
               composer.o0(remembered);
            }

            t6.a_2 dismissRelist = (t6.a_2)remembered;
            // Rebuilt when listingRow, accountId, the relisting flag, the actions group (== 32) or
            // the relist direction changes, so the request sent matches what the dialog shows.
            boolean confirmChanged = composer.h(listingRow) | composer.f(accountId) | composer.f(relisting) | (dirty & 0x70) == 32 | composer.g(relist);
            remembered = composer.Q();
            if(confirmChanged || remembered == empty) {
               remembered = new ActionTask(listingRow, accountId, actions, relist, relisting);
               composer.o0(remembered);
            }

            t6.a_2 confirmRelist = (t6.a_2)remembered;
            boolean afterChanged = composer.f(relisting) | composer.h(state) | composer.h(listingRow) | composer.f(accountId);
            remembered = composer.Q();
            if(afterChanged || remembered == empty) {
               remembered = new MultiTaskLambda(3, state, listingRow, accountId, relisting);
               composer.o0(remembered);
            }

            // Only the state group is forwarded (dirty << 3 & 0x70 puts bits 1–3 into bits 4–6);
            // onDeleted is not passed here, so a null goes in that position instead.
            AgentHistoryScreen.SubmitDialog(title, state, dismissRelist, relistEnabled, confirmRelist, null, false, (t6.a_2)remembered, e1.k_2.d(916227260, new RetryOrderContent(relist, listingRow, state, listingTarget, actions, relisting, accountId), composer), composer, dirty << 3 & 0x70 | 0x6000000, 96);
         }

         composer.q(false);
      } else {
         composer.Y();
      }

      w0.t1_2 scope = composer.u();
      if(scope != null) {
         // The stored object captures the caller's original changed value, not dirty, along with
         // the same five arguments.
         scope.d = new ConversationLambda(state, actions, row, onEdit, onDeleted, changed);
      }
   }

   /**
    * True only when the detail matched, the pending deleteRow is the same row at the same version,
    * and the row is an owned private LLM. A row that was republished with a new version between
    * opening and confirming the dialog fails the version check.
    */
   public static final boolean canDeleteRow(boolean detailMatches, JSONObject row, JSONObject deleteRow, String accountId) {
      return detailMatches && u6.j_2.b(AgentScreensKt.getId(row), AgentScreensKt.getId(deleteRow)) && u6.j_2.b(AgentScreensKt.getVersion(row), AgentScreensKt.getVersion(deleteRow))
            && isOwnedLlm(accountId, row) && u6.j_2.b(AgentScreensKt.stringField("visibility", "", row), "private");
   }

   /**
    * Ownership is tested on the loaded detail rather than on the row. For example, a row whose
    * detail is still loading, or whose detail version is 4 while the row says 3, returns false.
    */
   public static final boolean canRelist(MobileState state, JSONObject row, String accountId) {
      JSONObject detail = state.getResource("supplyDetail").asJsonObject();
      return detail != null && !state.getResource("supplyDetail").loading && state.getResource("supplyDetail").error == null
            && u6.j_2.b(AgentScreensKt.getId(detail), AgentScreensKt.getId(row)) && u6.j_2.b(AgentScreensKt.getVersion(detail), AgentScreensKt.getVersion(row))
            && isOwnedLlm(accountId, detail);
   }

   /**
    * Wraps renderEditForm in a keyed group so the form's remembered slots are tied to environment,
    * edition, account and row id. The dirty bits follow the same 3-bit layout as renderRow, with
    * editorActions at bits 7–9, row at 10–12 and onDismiss at 13–15.
    */
   public static final void renderDismissable(MobileState state, ApiClient actions, ApiClient editorActions, JSONObject row, t6.a_2 onDismiss, w0.r_2 composer, int changed) {
      composer.f0(1253647600);
      int dirty;
      // A group is computed only when the caller left it zero; a non-zero group in changed is
      // reused as is.
      if((changed & 6) == 0) {
         dirty = (composer.h(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         // Bit 0x40 chooses which of two comparison calls (composer.h or composer.f) tests
         // actions; editorActions uses bit 0x200 the same way.
         dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.f(editorActions) : composer.h(editorActions)) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composer.h(row) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composer.h(onDismiss) ? 16384 : 8192;
      }

      if(composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
         DeployStage environment = state.environment;
         Edition model = state.edition;
         JSONObject account = state.account;
         // A missing account leaves accountId null, so the key string built below contains the
         // text "null" in that position; Java string concatenation does not throw on null.
         String accountId = account != null ? AgentScreensKt.getId(account) : null;
         String rowId = AgentScreensKt.getId(row);
         // Keyed group: the editor restarts whenever the screen, account or row changes
         composer.c0(-2130458374, environment + ":" + model + ":" + accountId + ":" + rowId);
         // dirty & 0xfffe clears bit 0 and forwards all five argument groups unchanged, since both
         // methods take the same parameters in the same order.
         renderEditForm(state, actions, editorActions, row, onDismiss, composer, dirty & 0xfffe);
         composer.q(false);
      } else {
         composer.Y();
      }

      w0.t1_2 scope = composer.u();
      if(scope != null) {
         scope.d = new ChargeHandler(state, actions, editorActions, row, onDismiss, changed, 0);
      }
   }

   /**
    * Prints a short revision summary: the active revision, its review status, its reason when it
    * differs from the latest, then the latest revision, its status and reason, and a notice when
    * the latest is not the active one.
    */
   public static final void showRevisionHistory(JSONObject row, w0.r_2 composer, int changed) {
      composer.f0(-1898872108);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | (composer.h(row) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Only the row group exists here, so (dirty & 3) != 2 is false only when row reported
      // unchanged and bit 0 is clear.
      if(composer.V(dirty & 1, (dirty & 3) != 2)) {
         String activeRevision = AgentScreensKt.stringField("active_revision", "", row);
         // An active_revision rejected by c7.i_2.a0 becomes null, which suppresses the
         // active-revision line and also affects the active lookup below.
         if(c7.i_2.a0(activeRevision)) {
            activeRevision = null;
         }

         // Entries of "revisions" that are not JSON objects are skipped, because optJSONObject
         // yields null for them. With no array at all, g6.q_2.a is used as the iterable instead.
         JSONArray array = row.optJSONArray("revisions");
         Iterable revisions;
         if(array != null) {
            z6.b_2 indices = h5.e_2.z(0, array.length());
            ArrayList list = new ArrayList<>();
            revisions = list;
            Iterator iterator = indices.iterator();
            while(true) {
               z6.c_2 indexIterator = (z6.c_2)iterator;
               if(!indexIterator.c) {
                  break;
               }

               JSONObject revision = array.optJSONObject(indexIterator.nextInt());
               if(revision != null) {
                  list.add(revision);
               }
            }
         } else {
            revisions = null;
         }

         Iterable revisionList = revisions == null ? g6.q_2.a : revisions;
         if(activeRevision == null) {
            composer.e0(-284448141);
            composer.q(false);
         } else {
            composer.e0(-284448140);
            s0.n9.b("当前生效修订：".concat(activeRevision), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.q(false);
         }

         // The latest revision is the one with the highest revision number
         Iterator iterator = revisionList.iterator();
         Object latestValue;
         if(!iterator.hasNext()) {
            latestValue = null;
         } else {
            latestValue = iterator.next();
            if(iterator.hasNext()) {
               // Revision numbers are read with optLong, defaulting to 0, and only a strictly
               // larger number replaces the current pick. For revisions 3, 5, 5 the first 5 is
               // kept as latest.
               long latestNumber = ((JSONObject)latestValue).optLong("revision", 0L);
               do {
                  Object candidate = iterator.next();
                  long candidateNumber = ((JSONObject)candidate).optLong("revision", 0L);
                  if(latestNumber < candidateNumber) {
                     latestValue = candidate;
                     latestNumber = candidateNumber;
                  }
               } while(iterator.hasNext());
            }
         }

         JSONObject latest = (JSONObject)latestValue;
         Iterator activeIterator = revisionList.iterator();
         Object activeValue;
         // The active entry is the first one whose "revision" field, read as a string, equals
         // activeRevision. The latest entry, by contrast, was chosen numerically, so a revision
         // stored as "05" would be latest by number but would not match an active value of "5".
         do {
            if(!activeIterator.hasNext()) {
               activeValue = null;
               break;
            }

            activeValue = activeIterator.next();
         } while(!u6.j_2.b(AgentScreensKt.stringField("revision", "", (JSONObject)activeValue), activeRevision));

         JSONObject active = (JSONObject)activeValue;
         if(active == null) {
            composer.e0(-284143194);
            composer.q(false);
         } else {
            composer.e0(-284143193);
            s0.n9.b("当前审核状态：".concat(statusLabel(AgentScreensKt.stringField("status", "", active))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Reference comparison: when active and latest are the same object, the reason is
            // printed only once, in the latest section below.
            if(active != latest) {
               composer.e0(-917002590);
               String activeReason = AgentScreensKt.stringField("reason", "", active);
               if(c7.i_2.a0(activeReason)) {
                  activeReason = null;
               }

               if(activeReason == null) {
                  composer.e0(1637690783);
                  composer.q(false);
               } else {
                  composer.e0(1637690784);
                  s0.n9.b(activeReason, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).k, composer, 0, 0, 131070);
                  composer.q(false);
               }
            } else {
               composer.e0(1633272509);
            }

            composer.q(false);
            composer.q(false);
         }

         if(latest == null) {
            composer.e0(-283897612);
         } else {
            composer.e0(-283897611);
            // The latest line falls back to the default revision text when the field is missing,
            // and the status goes through statusLabel in the same way as the active line.
            s0.n9.b("最新修订：" + AgentScreensKt.stringField("revision", "待获取", latest) + " · " + statusLabel(AgentScreensKt.stringField("status", "", latest)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            String reason = AgentScreensKt.stringField("reason", "", latest);
            String latestReason = null;
            if(!c7.i_2.a0(reason)) {
               latestReason = reason;
            }

            if(latestReason == null) {
               composer.e0(-1163385454);
               composer.q(false);
            } else {
               composer.e0(-1163385453);
               s0.n9.b(latestReason, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).k, composer, 0, 0, 131070);
               composer.q(false);
            }

            // The notice that the latest revision is not yet in effect, and that supply still
            // follows the active revision, shows whenever the latest revision string differs from
            // activeRevision, including when no active revision is set.
            if(!u6.j_2.b(AgentScreensKt.stringField("revision", "", latest), activeRevision)) {
               composer.e0(-2115734610);
               s0.n9.b("最新修订尚未生效，当前供给仍以生效修订为准。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).l, composer, 6, 0, 131070);
            } else {
               composer.e0(-1168024386);
            }

            composer.q(false);
         }

         composer.q(false);
      } else {
         composer.Y();
      }

      w0.t1_2 scope = composer.u();
      if(scope != null) {
         scope.d = new AgentEffect(changed, 1, row);
      }
   }

   public static final String statusLabel(String status) {
      // Switching on hashCode first, then checking equals inside each case, keeps a different
      // string with a colliding hash from being labelled. A null status would throw here; the
      // callers pass fields read with an "" default.
      switch(status.hashCode()) {
      case -682587753:
         if(status.equals("pending")) {
            return "待审核";
         }
         break;
      case -608496514:
         if(status.equals("rejected")) {
            return "已拒绝";
         }
         break;
      case 1185244855:
         if(status.equals("approved")) {
            return "已通过";
         }
      }

      // Any status other than pending, rejected or approved, including "", gets the generic
      // "status to be confirmed" label.
      return "状态待确认";
   }

   /**
    * The edit form. Its state lives in remembered slots that are filled only on the first pass
    * (remembered == empty) and are never re-keyed, so later changes to row do not reseed them. The
    * method derives needsRecheck, a settings fingerprint, the validation error and canSubmit,
    * wires the follow-up handlers, and passes everything to RevisionConfirmContent.
    */
   public static final void renderEditForm(MobileState state, ApiClient actions, ApiClient editorActions, JSONObject row, t6.a_2 onDismiss, w0.r_2 composer, int changed) {
      try {
         composer.f0(1844039009);
         int dirty;
         if((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
         }

         if((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(editorActions) : composer.h(editorActions)) ? 256 : 128;
         }

         if((changed & 0xc00) == 0) {
            dirty |= composer.h(row) ? 2048 : 1024;
         }

         if((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
         }

         if(composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if(remembered == empty) {
               // Copying through toString and re-parsing gives the form its own JSONObject, so
               // later changes to the caller's row object do not alter the baseline the form is
               // compared against.
               remembered = w0.b_2.u(new JSONObject(row.toString()));
               composer.o0(remembered);
            }

            w0.z0_2 original = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(AgentScreensKt.stringField("name", "", (JSONObject)original.getValue()));
               composer.o0(remembered);
            }

            w0.z0_2 name = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               JSONObject originalRow = (JSONObject)original.getValue();
               // displayMultiplier is read first; pointsMultiplier, or else "1.00", is passed as
               // the fallback argument.
               remembered = w0.b_2.u(AgentScreensKt.stringField("displayMultiplier", AgentScreensKt.stringField("pointsMultiplier", "1.00", (JSONObject)original.getValue()), originalRow));
               composer.o0(remembered);
            }

            w0.z0_2 displayMultiplier = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(AgentScreensKt.stringField("endpoint", "", (JSONObject)original.getValue()));
               composer.o0(remembered);
            }

            w0.z0_2 endpoint = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(AgentScreensKt.stringField("model", "", (JSONObject)original.getValue()));
               composer.o0(remembered);
            }

            w0.z0_2 modelId = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               String path = AgentScreensKt.stringField("inferencePath", "", (JSONObject)original.getValue());
               List paths = inferencePaths;
               // A stored inferencePath outside inferencePaths is discarded, so the protocol
               // selector never starts on a value it cannot offer.
               if(!paths.contains(path)) {
                  path = null;
               }

               remembered = w0.b_2.u(path == null ? (String)g6.l_2.K(paths) : path);
               composer.o0(remembered);
            }

            w0.z0_2 protocol = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 replaceApiKey = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u("");
               composer.o0(remembered);
            }

            w0.z0_2 apiKey = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               // Two separate random ids are generated once per form instance: operationId is sent
               // in the request body, and checkOperationId is handed to the sync handler and the
               // confirm content.
               remembered = w0.b_2.u(UUID.randomUUID().toString());
               composer.o0(remembered);
            }

            w0.z0_2 operationId = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(UUID.randomUUID().toString());
               composer.o0(remembered);
            }

            w0.z0_2 checkOperationId = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(null);
               composer.o0(remembered);
            }

            // The publication-check id, status and message, the submitted revision and the result
            // message all start null and are filled later by the handlers built below.
            w0.z0_2 publicationCheckId = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(null);
               composer.o0(remembered);
            }

            w0.z0_2 publicationStatus = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(null);
               composer.o0(remembered);
            }

            w0.z0_2 publicationMessage = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(null);
               composer.o0(remembered);
            }

            w0.z0_2 submittedRevision = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(null);
               composer.o0(remembered);
            }

            w0.z0_2 resultMessage = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 submitting = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 syncing = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 recheckRequired = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = w0.b_2.u(Boolean.FALSE);
               composer.o0(remembered);
            }

            w0.z0_2 apiKeyVisible = (w0.z0_2)remembered;
            remembered = composer.Q();
            if(remembered == empty) {
               // The time of first composition, later passed as the checkedAt argument of
               // isReusableResult; the ModelPageEffects built with this slot is rebuilt when the
               // check result's id or expiresAt changes.
               remembered = w0.b_2.u(Instant.now());
               composer.o0(remembered);
            }

            w0.q2_2 now = (w0.z0_2)remembered;
            JSONObject account = state.account;
            boolean busy = state.busy;
            String accountId;
            if(account != null) {
               accountId = AgentScreensKt.getId(account);
            } else {
               accountId = null;
            }

            if(accountId == null) {
               accountId = "";
            }

            RemoteData supplyDetail = state.getResource("supplyDetail");
            String detailError = supplyDetail.error;
            boolean detailLoading = supplyDetail.loading;
            boolean detailMatches;
            if(!detailLoading && detailError == null) {
               JSONObject detail = supplyDetail.asJsonObject();
               // Stricter than the match in renderRow: besides id and version, the loaded detail
               // must itself pass isEditableListing. This matches against the form's original
               // copy, not the live row.
               detailMatches = detail != null && u6.j_2.b(AgentScreensKt.getId(detail), AgentScreensKt.getId((JSONObject)original.getValue()))
                     && u6.j_2.b(AgentScreensKt.getVersion(detail), AgentScreensKt.getVersion((JSONObject)original.getValue()))
                     && isEditableListing(accountId, detail);
            } else {
               detailMatches = false;
            }

            // A new publication check is needed when the connection settings differ from the original
            boolean needsRecheck;
            if(!(Boolean)recheckRequired.getValue()) {
               JSONObject originalRow = (JSONObject)original.getValue();
               String endpointText = (String)endpoint.getValue();
               String modelText = (String)modelId.getValue();
               String protocolText = (String)protocol.getValue();
               boolean keyReplaced = (Boolean)replaceApiKey.getValue();
               // With recheckRequired false, a recheck is still needed when the key is being
               // replaced, when endpoint or model differ from the original after c7.i_2.o0 is
               // applied to both sides, or when the protocol is not exactly equal. Changing only
               // the name or multiplier needs no recheck.
               needsRecheck = !(!keyReplaced && u6.j_2.b(c7.i_2.o0(endpointText).toString(), c7.i_2.o0(AgentScreensKt.stringField("endpoint", "", originalRow)).toString())
                     && u6.j_2.b(c7.i_2.o0(modelText).toString(), c7.i_2.o0(AgentScreensKt.stringField("model", "", originalRow)).toString())
                     && protocolText.equals(AgentScreensKt.stringField("inferencePath", "", originalRow)));
            } else {
               needsRecheck = true;
            }

            // Length-prefixed SHA-256 fingerprint of the connection settings
            String endpointValue = (String)endpoint.getValue();
            String modelValue = (String)modelId.getValue();
            String keyValue;
            if((Boolean)replaceApiKey.getValue()) {
               keyValue = (String)apiKey.getValue();
            } else {
               keyValue = "";
            }

            // The four parts are endpoint, model, the key (only when replaced, otherwise "") and
            // the protocol. The key is part of the hash, so any change of a replacement key also
            // changes the fingerprint.
            String[] parts = new String[4];
            String protocolValue = (String)protocol.getValue();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            parts[0] = c7.i_2.o0(endpointValue).toString();
            parts[1] = c7.i_2.o0(modelValue).toString();
            parts[2] = keyValue;
            parts[3] = protocolValue;
            Iterator iterator = g6.k_2.z(parts).iterator();
            while(iterator.hasNext()) {
               byte[] bytes = ((String)iterator.next()).getBytes(c7.a_2.a);
               // Each part is preceded by its byte length as a 4-byte big-endian int (ByteBuffer's
               // default order). "abc" is therefore hashed as 00 00 00 03 followed by its bytes,
               // which keeps ("ab","c") and ("a","bc") from producing the same digest.
               digest.update(ByteBuffer.allocate(4).putInt(bytes.length).array());
               digest.update(bytes);
            }

            // The 32-byte SHA-256 digest is turned into text byte by byte through the StateReducer
            // formatter; the resulting string is what isReusableResult and the confirm content
            // compare against.
            byte[] hash = digest.digest();
            t6.c_2 formatByte = new StateReducer(26);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            for(byte value : hash) {
               count++;
               if(count > 1) {
                  builder.append("");
               }

               builder.append((CharSequence)formatByte.e(Byte.valueOf(value)));
            }

            builder.append("");
            String fingerprint = builder.toString();
            RemoteData publicationCheck = state.getResource("publicationCheck");
            JSONObject checkResult = publicationCheck.asJsonObject();
            String checkId = (String)publicationCheckId.getValue();
            Instant checkedAt = (Instant)now.getValue();
            // Decides whether the existing publication check can stand in for a new one; canSubmit
            // accepts it only when needsRecheck is true.
            boolean checkReusable = ApiRequestUtils.isReusableResult(checkResult, checkId, fingerprint, checkedAt);
            String nameText = (String)name.getValue();
            String endpointText = (String)endpoint.getValue();
            String modelText = (String)modelId.getValue();
            // When the key is not being replaced, the literal "preserved" is validated in place of
            // the key field, so an untouched key does not block the form.
            String apiKeyText = (Boolean)replaceApiKey.getValue() ? (String)apiKey.getValue() : "preserved";
            String protocolText = (String)protocol.getValue();
            int nameLength = c7.i_2.o0(nameText).toString().length();
            String validationError;
            validation: {
               // Checks run in a fixed order and the first failure wins: name (1–120 characters
               // after c7.i_2.o0), model id (1–200), API key (at most 4096), protocol, then the
               // endpoint.
               if(1 <= nameLength && nameLength < 121) {
                  int modelLength = c7.i_2.o0(modelText).toString().length();
                  if(1 <= modelLength && modelLength < 201) {
                     if(!c7.i_2.a0(apiKeyText) && apiKeyText.length() <= 4096) {
                        if(!ApiRequestUtils.apiEndpoints.contains(protocolText)) {
                           validationError = "请选择实际使用的推理协议";
                        } else {
                           // The endpoint message is assigned before parsing, so a
                           // URISyntaxException exits the labelled block with that message already
                           // set.
                           validationError = "请输入有效的 API 基础地址";
                           URI uri;
                           try {
                              uri = new URI(c7.i_2.o0(endpointText).toString());
                           } catch(Exception e) {
                              break validation;
                           }

                           String host = uri.getHost();
                           if(host != null) {
                              String unbracketed = c7.i_2.p0(host, '[', ']');
                              if(unbracketed != null) {
                                 String lowerHost = unbracketed.toLowerCase(Locale.ROOT);
                                 String hostName = c7.i_2.q0(lowerHost, '.');
                                 if(hostName != null) {
                                    // The endpoint must be at most 2048 characters, use http or
                                    // https, and carry no user info, query or fragment. getPort()
                                    // is -1 when no port is given, which passes; an explicit port
                                    // 0 fails.
                                    if(c7.i_2.o0(endpointText).toString().length() <= 2048
                                          && g6.k_2.z(new String[]{"http", "https"}).contains(uri.getScheme()) && uri.getRawUserInfo() == null
                                          && uri.getRawQuery() == null && uri.getRawFragment() == null
                                          && uri.getPort() != 0 && uri.getPort() <= 65535) {
                                       // Reject local and internal host names
                                       if(!c7.i_2.T(hostName, '.') && !c7.i_2.T(hostName, ':')
                                             || hostName.equals("localhost")
                                             || c7.p_2.H(hostName, ".localhost", false)
                                             || c7.p_2.H(hostName, ".local", false)
                                             || c7.p_2.H(hostName, ".internal", false)
                                             || hostName.equals("localhost.localdomain")) {
                                          validationError = "在线模型需要公开 API 地址，不支持本机或内部主机名";
                                       } else {
                                          validationError = null;
                                       }
                                    } else {
                                       validationError = "API 地址仅支持 HTTP/HTTPS，不能含凭据、查询参数或片段";
                                    }
                                 } else {
                                    validationError = "API 地址须包含有效主机名";
                                 }
                              } else {
                                 validationError = "API 地址须包含有效主机名";
                              }
                           } else {
                              validationError = "API 地址须包含有效主机名";
                           }
                        }
                     } else {
                        validationError = "请输入有效的上游 API 密钥（最多4096字符）";
                     }
                  } else {
                     validationError = "模型 ID 须为1–200个字符";
                  }
               } else {
                  validationError = "显示名称须为1–120个字符";
               }
            }

            if(validationError == null) {
               // The multiplier is checked only after everything else passes, so its message
               // appears only once the other fields are valid.
               if(!ApiRequestUtils.isValidPrice((String)displayMultiplier.getValue())) {
                  validationError = "请输入有效卡片倍率";
               } else {
                  validationError = null;
               }
            }

            // Inputs lock while the screen is busy, a submit or sync is running, or a revision has
            // already been submitted.
            boolean inputEnabled = !busy && (String)submittedRevision.getValue() == null && !(Boolean)submitting.getValue() && !booleanValue(syncing);
            // Once submittedRevision is set, canSubmit no longer requires a detail match, valid
            // input or a reusable check; before that, all three are needed, with the check
            // required only when needsRecheck is true.
            boolean canSubmit = !busy && !(Boolean)submitting.getValue() && !booleanValue(syncing) && isEditableListing(accountId, (JSONObject)original.getValue())
                  && ((String)submittedRevision.getValue() != null || detailMatches && validationError == null && (!needsRecheck || checkReusable));
            // The editorActions handler is rebuilt when its group reports changed (== 256), or
            // when bit 0x200 is set and composer.h reports a difference.
            boolean editorActionsChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(editorActions);
            remembered = composer.Q();
            if(editorActionsChanged || remembered == empty) {
               remembered = new ResultHandler(editorActions, 2);
               composer.o0(remembered);
            }

            w0.b_2.d(editorActions, (t6.c_2)remembered, composer);
            String checkError = publicationCheck.error;
            boolean checkResultChanged = composer.h(checkResult);
            remembered = composer.Q();
            if(checkResultChanged || remembered == empty) {
               // Rebuilt for each new check result object; it receives the result together with
               // the publication status, message and check-id slots.
               remembered = new OrderStatusSync(checkResult, publicationStatus, publicationMessage, publicationCheckId, null, 0);
               composer.o0(remembered);
            }

            w0.b_2.g(checkResult, checkError, (t6.e_2)remembered, composer);
            String checkResultId = checkResult != null ? AgentScreensKt.stringField("id", "", checkResult) : null;
            String checkExpiresAt = checkResult != null ? AgentScreensKt.stringField("expiresAt", "", checkResult) : null;
            remembered = composer.Q();
            if(remembered == empty) {
               remembered = new ModelPageEffects((w0.z0_2)now, null);
               composer.o0(remembered);
            }

            w0.b_2.g(checkResultId, checkExpiresAt, (t6.e_2)remembered, composer);
            Long mutationRevision = state.mutationRevision;
            boolean stateChanged = composer.h(state);
            int dismissBits = dirty & 0xe000;
            // dismissBits == 16384 means the onDismiss group reported changed, so the completion
            // handler never holds an outdated onDismiss or state.
            boolean completionChanged = stateChanged | dismissBits == 16384;
            remembered = composer.Q();
            if(completionChanged || remembered == empty) {
               remembered = new ModelPageEffects(state, onDismiss, resultMessage, apiKey, submitting, null);
               composer.o0(remembered);
            }

            w0.b_2.h(mutationRevision, (t6.e_2)remembered, composer);
            // The key array combines the sync flag with the supply detail's value, loading flag
            // and error, so any change in the detail's load state is reflected in it.
            Object[] syncKeys = {booleanValue(syncing), supplyDetail.value, detailLoading, detailError};
            boolean syncChanged = composer.h(supplyDetail) | composer.f(accountId);
            remembered = composer.Q();
            if(syncChanged || remembered == empty) {
               remembered = new SessionSyncCoroutine(supplyDetail, accountId, syncing, original, checkOperationId, operationId, recheckRequired, submitting, null, 3);
               composer.o0(remembered);
            }

            w0.b_2.i(syncKeys, (t6.e_2)remembered, composer);
            // The dismiss action handed to the outer call is rebuilt on the same conditions as the
            // completion handler: a changed state or a changed onDismiss.
            boolean dismissChanged = composer.h(state) | dismissBits == 16384;
            remembered = composer.Q();
            if(dismissChanged || remembered == empty) {
               remembered = new GuardedAction(state, onDismiss, 0);
               composer.o0(remembered);
            }

            t6.a_2 guardedDismiss = (t6.a_2)remembered;
            i3.b0_2 securePolicy = i3.b0_2.SecureOn;
            // The confirm content receives every slot and derived value computed above; their
            // order in the constructor must match RevisionConfirmContent's parameters.
            a.a_2.a(guardedDismiss, new i3.t_2(securePolicy, false, 51),
                  e1.k_2.d(1098753450,
                  new RevisionConfirmContent(state, canSubmit, needsRecheck, checkResult, actions, fingerprint, onDismiss, inputEnabled, validationError, detailMatches, checkReusable, editorActions, publicationCheck, name, displayMultiplier, checkOperationId, endpoint,
                  publicationCheckId, publicationStatus, operationId, modelId, protocol, replaceApiKey, apiKey, submittedRevision, publicationMessage, original, submitting, syncing, apiKeyVisible, resultMessage), composer),
                  composer, 384, 0);
         } else {
            composer.Y();
         }

         w0.t1_2 scope = composer.u();
         if(scope != null) {
            scope.d = new ChargeHandler(state, actions, editorActions, row, onDismiss, changed, 1);
         }
      } catch(Throwable thrown) {
         // MessageDigest.getInstance declares a checked exception; rethrow passes it, or any other
         // Throwable, on unchanged without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the update request body from the form slots. Any unmet requirement stops it with
    * IllegalArgumentException("Failed requirement."): the original must have a version, the
    * multiplier must pass isValidPrice, and a replaced key must not be rejected by c7.i_2.a0.
    */
   public static final JSONObject buildRequestBody(w0.MutableState originalState, w0.MutableState nameState, w0.MutableState endpointState, w0.MutableState modelState, w0.MutableState protocolState, w0.MutableState replaceApiKeyState,
         w0.MutableState apiKeyState, w0.MutableState operationIdState, w0.MutableState displayMultiplierState) throws JSONException {
      JSONObject original = (JSONObject)originalState.getValue();
      String name = (String)nameState.getValue();
      String endpoint = (String)endpointState.getValue();
      String model = (String)modelState.getValue();
      String protocol = (String)protocolState.getValue();
      boolean replaceApiKey = (Boolean)replaceApiKeyState.getValue();
      String apiKey = (String)apiKeyState.getValue();
      String operationId = (String)operationIdState.getValue();
      String displayMultiplier = (String)displayMultiplierState.getValue();
      if(AgentScreensKt.getVersion(original) == null) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if(!ApiRequestUtils.isValidPrice(displayMultiplier)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if(replaceApiKey && c7.i_2.a0(apiKey)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // The version comes from the original copy, not from any edited value, and the operationId
      // generated once per form is sent with it. Name, endpoint and model go through c7.i_2.o0
      // before being put.
      JSONObject body = new JSONObject().put("version", AgentScreensKt.getVersion(original)).put("operationId", operationId)
            .put("displayMultiplier", displayMultiplier).put("name", c7.i_2.o0(name).toString())
            .put("endpoint", c7.i_2.o0(endpoint).toString()).put("model", c7.i_2.o0(model).toString())
            .put("modelType", "llm").put("inferencePath", protocol);
      // Without a replacement, no apiKey field is sent at all, rather than an empty one.
      if(replaceApiKey) {
         body.put("apiKey", apiKey);
      }

      // Carry over descriptive fields from the original row
      for(String key : (List<String>)g6.k_2.z(new String[]{"vendorId", "baseModelId", "vendor", "baseModel", "modelFormat", "modelPrecision", "contextProbeSource"})) {
         if(original.has(key) && !original.isNull(key)) {
            body.put(key, original.get(key));
         }
      }

      // Unlike the fields above, both context lengths are always sent, with 0 when missing or JSON
      // null; an original without contextLength yields "contextLength": 0.
      for(String key : (List<String>)g6.k_2.z(new String[]{"contextLength", "detectedContextLength"})) {
         body.put(key, original.has(key) && !original.isNull(key) ? original.get(key) : Integer.valueOf(0));
      }

      return body;
   }

   public static final boolean booleanValue(w0.z0_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Editable means an owned LLM that is private, has no node_id (or a JSON null one), and has an
    * endpoint value c7.i_2.a0 does not reject; a node-backed row fails even when its other fields
    * qualify.
    */
   public static final boolean isEditableListing(String accountId, JSONObject row) {
      return isOwnedLlm(accountId, row) && u6.j_2.b(AgentScreensKt.stringField("visibility", "", row), "private")
            && (!row.has("node_id") || row.isNull("node_id")) && !c7.i_2.a0(AgentScreensKt.stringField("endpoint", "", row));
   }

   /**
    * Maps an owned approved or offline row to its listing endpoint by visibility. An id of "abc"
    * gives "/me/deployments/abc/listing" when private and "/me/deployments/abc/public-listing"
    * when public; any other case returns null.
    */
   public static final String listingPath(String accountId, JSONObject row) {
      if(isOwnedLlm(accountId, row) && g6.k_2.z(new String[]{"approved", "offline"}).contains(AgentScreensKt.stringField("status", "", row))) {
         String visibility = AgentScreensKt.stringField("visibility", "", row);
         if(u6.j_2.b(visibility, "private")) {
            return "/me/deployments/" + AgentScreensKt.getId(row) + "/listing";
         }

         if(u6.j_2.b(visibility, "public")) {
            return "/me/deployments/" + AgentScreensKt.getId(row) + "/public-listing";
         }
      }

      return null;
   }

   /**
    * All checks must pass in order: the account id is accepted by c7.i_2.a0 and equals the row's
    * account_id, platformManaged is false, modelType is "llm", the version is above 0, and the id
    * parses as a UUID.
    */
   public static final boolean isOwnedLlm(String accountId, JSONObject row) {
      if(!c7.i_2.a0(accountId) && u6.j_2.b(AgentScreensKt.stringField("account_id", "", row), accountId)) {
         // optBoolean defaults to true, so a row with no platformManaged field is treated as
         // platform-managed and fails.
         if(!row.optBoolean("platformManaged", true) && u6.j_2.b(AgentScreensKt.stringField("modelType", "", row), "llm")) {
            Number version = AgentScreensKt.getVersion(row);
            // A version of 0, a negative version or a missing version returns false; for example
            // version 0 is rejected while 1 passes.
            if(version != null && version.longValue() > 0L) {
               // The row id must parse as a UUID
               Object parsed;
               try {
                  // A null id makes UUID.fromString throw NullPointerException, which the
                  // Throwable catch records as a failure just like a malformed id.
                  parsed = UUID.fromString(AgentScreensKt.getId(row));
               } catch(Throwable e) {
                  parsed = y7.g_2.k(e);
               }

               // Only a successful parse returns true; the parsed UUID itself is not used.
               if(!(parsed instanceof kotlin.Result.Failure)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is and
    * callers need no throws clause for checked types; the declared return value is never produced.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
