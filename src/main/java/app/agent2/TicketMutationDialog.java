/*
 * Builds the body of a ticket form dialog as a sequence of fields laid out with spacing 12. In
 * editable mode the sequence is a title field, kind and category pickers, a description field, a
 * model list, a key selector and an optional model selector. An attachment list always follows,
 * and a banner is added while lockedMessageState holds a message. Text edits go through
 * StateSetterCallback instances bound to the matching state: 19 for the title, 20 for the
 * description, 21 for keys and 22 for models. Category options are derived from the current kind,
 * so changing the kind changes the category list. When isEditable is false, kind and category are
 * shown as labeled values and the model section is skipped.
 */
package app.agent2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class TicketMutationDialog implements t6.f_2 {
   public final w0.z0_2 titleState;
   public final boolean isEditable;
   public final w0.z0_2 kindState;
   public final w0.z0_2 categoryState;
   public final w0.z0_2 descriptionState;
   public final MobileState viewModel;
   public final ApiClient modelSelector;
   public final w0.z0_2 keysState;
   public final w0.z0_2 modelsState;
   public final ApiClient reasonSelector;
   public final SearchState formData;
   public final String hint;
   public final w0.z0_2 lockedMessageState;

   public TicketMutationDialog(w0.z0_2 titleState, boolean isEditable, w0.z0_2 kindState, w0.z0_2 categoryState, w0.z0_2 descriptionState, MobileState viewModel, ApiClient modelSelector, w0.z0_2 keysState, w0.z0_2 modelsState, ApiClient reasonSelector, SearchState formData, String hint, w0.z0_2 lockedMessageState) {
      this.titleState = titleState;
      this.isEditable = isEditable;
      this.kindState = kindState;
      this.categoryState = categoryState;
      this.descriptionState = descriptionState;
      this.viewModel = viewModel;
      this.modelSelector = modelSelector;
      this.keysState = keysState;
      this.modelsState = modelsState;
      this.reasonSelector = reasonSelector;
      this.formData = formData;
      this.hint = hint;
      this.lockedMessageState = lockedMessageState;
   }

   @Override
   public final Object c(Object object, Object object2, Object object3) {
      u.u_2 dialogScope = (u.u_2) object;
      w0.r_2 composer = (w0.r_2) object2;
      int changed = (Integer) object3;
      u6.j_2.f("$this$MutationDialog", dialogScope);
      // This is the same changed-bits test as in ProductItemPanel: changed 16 skips the body and
      // calls composer.Y().
      if (composer.V(changed & 1, (changed & 0x11) != 16)) {
         u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         w0.o1_2 localMap = composer.l();
         i1.o_2 baseModifier = i1.o_2.a;
         i1.r_2 materializedModifier = i1.a_2.c(baseModifier, composer);
         h2.k_2.f.getClass();
         h2.i_2 factory = h2.j_2.b;
         composer.h0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.r0();
         }

         w0.b_2.y(columnPolicy, h2.j_2.f, composer);
         w0.b_2.y(localMap, h2.j_2.e, composer);
         h2.h_2 setCompositeKeyHash = h2.j_2.g;
         if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
            b.n_2.w(keyHash, composer, keyHash, setCompositeKeyHash);
         }

         w0.b_2.y(materializedModifier, h2.j_2.d, composer);
         w0.z0_2 titleState = this.titleState;
         String title = (String) titleState.getValue();
         i1.r_2 titleModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F);
         boolean titleChanged = composer.f(titleState);
         Object onTitleChange = composer.Q();
         w0.u0_2 emptyMarker = w0.n_2.a;
         if (titleChanged || onTitleChange == emptyMarker) {
            // Kind 19 passes the typed title through c7.i_2.n0 with 200 before storing it.
            onTitleChange = new StateSetterCallback(titleState, 19);
            composer.o0(onTitleChange);
         }

         t6.c_2 titleCallback = (t6.c_2) onTitleChange;
         e1.e_2 titleLabel = AgentHistoryScreen.titleLabel;
         e1.e_2 titleSupporting = e1.k_2.d(-328915171, new ScreenContent(titleState, 13), composer);
         boolean isEditable = this.isEditable;
         s0.n5_2.a(title, titleCallback, titleModifier, isEditable, null, titleLabel, null, null, null, titleSupporting, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253360);
         // A LinkedHashMap keeps insertion order, so the picker lists the ticket label before the
         // appeal label.
         LinkedHashMap kindOptions = g6.t_2.F(new f6.g_2("ticket", "\u5de5\u5355"), new f6.g_2("appeal", "\u7533\u8bc9"));
         w0.q2_2 kindState = this.kindState;
         w0.z0_2 categoryState = this.categoryState;
         if (isEditable) {
            composer.e0(1421661259);
            // The picker gets the label for the current kind key, while kindLabels holds all
            // labels in map order.
            String kindLabel = (String) g6.t_2.E((String) kindState.getValue(), kindOptions);
            Collection kindValues = kindOptions.values();
            u6.j_2.e("<get-values>(...)", kindValues);
            List kindLabels = g6.l_2.c0(kindValues);
            // The handler is rebuilt when kindState, kindOptions or categoryState changes, and it
            // is built with categoryState as well as kindState.
            boolean kindInvalid = composer.f(kindState) | composer.h(kindOptions) | composer.f(categoryState);
            Object onKindSelect = composer.Q();
            if (kindInvalid || onKindSelect == emptyMarker) {
               onKindSelect = new c.e_2(kindOptions, kindState, categoryState, 17);
               composer.o0(onKindSelect);
            }

            SelectionComponents.OptionPicker(kindLabel, kindLabels, "ticket-create-kind", null, null, (t6.c_2) onKindSelect, composer, 384, 24);
            composer.q(false);
         } else {
            composer.e0(1421667053);
            AgentScreensKt.labeledValue("\u7c7b\u578b", (String) g6.t_2.E((String) kindState.getValue(), kindOptions), composer, 6);
            composer.q(false);
         }

         // Category options are recomputed from the current kind value on every pass, so they
         // follow the kind chosen above.
         LinkedHashMap categoryOptions = TicketSupport.categoryLabels((String) kindState.getValue());
         if (isEditable) {
            composer.e0(1421671090);
            // When the stored category key is not in the map for the current kind, the lookup is
            // done against the new options, not the previous kind's.
            String categoryLabel = (String) g6.t_2.E((String) categoryState.getValue(), categoryOptions);
            List categoryLabels = g6.l_2.c0(categoryOptions.values());
            boolean categoryInvalid = composer.f(categoryState) | composer.h(categoryOptions);
            Object onCategorySelect = composer.Q();
            if (categoryInvalid || onCategorySelect == emptyMarker) {
               onCategorySelect = new LabelSelector(categoryOptions, categoryState, 2);
               composer.o0(onCategorySelect);
            }

            SelectionComponents.OptionPicker(categoryLabel, categoryLabels, "ticket-create-category", null, null, (t6.c_2) onCategorySelect, composer, 384, 24);
            composer.q(false);
         } else {
            composer.e0(1421677110);
            AgentScreensKt.labeledValue("\u5206\u7c7b", (String) g6.t_2.E((String) categoryState.getValue(), categoryOptions), composer, 6);
            composer.q(false);
         }

         w0.z0_2 descriptionState = this.descriptionState;
         String description = (String) descriptionState.getValue();
         i1.r_2 descriptionModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F);
         boolean descriptionChanged = composer.f(descriptionState);
         Object onDescriptionChange = composer.Q();
         if (descriptionChanged || onDescriptionChange == emptyMarker) {
            // Kind 20 passes the description through n0 with 10000, compared with 200 for the
            // title.
            onDescriptionChange = new StateSetterCallback(descriptionState, 20);
            composer.o0(onDescriptionChange);
         }

         s0.n5_2.a(description, (t6.c_2) onDescriptionChange, descriptionModifier, isEditable, null, AgentHistoryScreen.descriptionLabel, null, null, null, e1.k_2.d(-1843867194, new ScreenContent(descriptionState, 14), composer), false, null, null, null, false, 0, 4, null, null, composer, 1573248, 805306752, 7860144);
         MobileState viewModel = this.viewModel;
         // The model and key selectors appear only in editable mode, and the other branch only
         // calls e0 with a key and adds no content.
         if (isEditable) {
            composer.e0(1122624848);
            RemoteData ticketModels = viewModel.getResource("ticketModels");
            ApiClient modelSelector = this.modelSelector;
            boolean selectorChanged = composer.h(modelSelector);
            Object onRefresh = composer.Q();
            if (selectorChanged || onRefresh == emptyMarker) {
               // The refresh action wraps modelSelector with code 19 and is rebuilt only when
               // modelSelector changes.
               onRefresh = new AccountRefreshAction(modelSelector, 19);
               composer.o0(onRefresh);
            }

            AgentScreensKt.ListState(48, 8, ticketModels, "\u53ef\u5173\u8054\u6a21\u578b", (t6.a_2) onRefresh, composer, false);
            w0.z0_2 keysState = this.keysState;
            String selectedKeys = (String) keysState.getValue();
            boolean keysChanged = composer.f(keysState);
            Object onKeySelect = composer.Q();
            if (keysChanged || onKeySelect == emptyMarker) {
               // Kind 21 expects a JSONObject: a selection stores its id, and a null stores the
               // empty string.
               onKeySelect = new StateSetterCallback(keysState, 21);
               composer.o0(onKeySelect);
            }

            AgentScreensKt.keySelector(viewModel, modelSelector, selectedKeys, null, "ticketKeys", null, false, true, (t6.c_2) onKeySelect, composer, 12607488, 104);
            // The model choices come from the value of the same ticketModels resource that
            // ListState shows above.
            List models = AgentScreensKt.jsonList(ticketModels.value);
            w0.z0_2 modelsState = this.modelsState;
            String selectedModel = (String) modelsState.getValue();
            e1.e_2 modelItem = e1.k_2.d(-421324179, new d0.b0_2(14, ticketModels, modelSelector), composer);
            boolean modelsChanged = composer.f(modelsState);
            Object onModelSelect = composer.Q();
            if (modelsChanged || onModelSelect == emptyMarker) {
               onModelSelect = new StateSetterCallback(modelsState, 22);
               composer.o0(onModelSelect);
            }

            // The models, the current selection, an item renderer built from ticketModels and
            // modelSelector, and a label for the no-model choice are passed together. A choice is
            // stored unchanged through kind 22.
            AgentScreensKt.optionalSelector(models, selectedModel, "\u6a21\u578b", modelItem, "\u4e0d\u5173\u8054\u6a21\u578b", (t6.c_2) onModelSelect, composer, 28032, 0);
         } else {
            composer.e0(1114046590);
         }

         // This single q(false) closes whichever of the two e0 groups above was opened.
         composer.q(false);
         w0.q2_2 lockedMessageState = this.lockedMessageState;
         // A non-null locked message marks the attachment list as locked and also, below, adds the
         // info banner.
         boolean locked = (String) lockedMessageState.getValue() != null;
         AttachmentUi.renderAttachmentList(viewModel, this.reasonSelector, this.formData, locked, this.hint, composer, 0);
         if ((String) lockedMessageState.getValue() != null) {
            composer.e0(1421706302);
            SelectionComponents.InfoBanner("\u672c\u6b21\u5185\u5bb9\u5df2\u9501\u5b9a\u3002\u7ed3\u679c\u4e0d\u786e\u5b9a\u65f6\u91cd\u8bd5\u540c\u4e00\u63d0\u4ea4\uff0c\u6216\u5148\u5237\u65b0\u5de5\u5355\u5217\u8868\u6838\u5bf9\uff1b\u518d\u6b21\u6253\u5f00\u8868\u5355\u624d\u53ef\u521b\u5efa\u53e6\u4e00\u6761\u5de5\u5355\u3002", composer, 6);
         } else {
            // The unlocked branch passes e0 the same key, 1114046590, as the model section's
            // non-editable branch.
            composer.e0(1114046590);
         }

         composer.q(false);
         // This q(true) pairs with the h0() call near the top, the same pattern as in
         // ProductItemPanel.
         composer.q(true);
      } else {
         composer.Y();
      }

      return f6.n_2.a;
   }
}
