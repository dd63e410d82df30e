/*
 * Renders one store product from a JSONObject inside a panel: a full-width box holding the image
 * gallery, then the name, an optional description, the delivery type, the points text and an
 * exchange button. The image tap and the button both wrap the same onClick and item in a
 * JsonResultAction, told apart by mode 2 and mode 3. Each action is built again only when onClick
 * or item reports a change or its slot still holds emptyMarker. The button is disabled while this
 * item is pending, while the view model is busy, or while the storePending resource holds a value.
 */
package app.agent2;

import org.json.JSONObject;

public final class ProductItemPanel implements t6.f_2 {
   public final JSONObject item;
   public final boolean showRewards;
   public final boolean pending;
   public final MobileState productViewModel;
   public final t6.c_2 onClick;

   public ProductItemPanel(JSONObject item, boolean showRewards, boolean pending, MobileState productViewModel, t6.c_2 onClick) {
      this.item = item;
      this.showRewards = showRewards;
      this.pending = pending;
      this.productViewModel = productViewModel;
      this.onClick = onClick;
   }

   @Override
   public final Object c(Object object, Object object2, Object object3) {
      u.u_2 panelScope = (u.u_2) object;
      w0.r_2 composer = (w0.r_2) object2;
      int changed = (Integer) object3;
      u6.j_2.f("$this$Panel", panelScope);
      // The body runs only when the second argument is true, and otherwise composer.Y() is called.
      // It is false only when bits 0x11 of changed equal exactly 0x10, so changed 16 gives false
      // and changed 17 or 0 gives true.
      if (composer.V(changed & 1, (changed & 0x11) != 16)) {
         i1.o_2 baseModifier = i1.o_2.a;
         i1.r_2 boxModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 180);
         f2.p0 measurePolicy = u.n_2.d(i1.c_2.a, false);
         // keyHash comes from composer.T. It is compared with composer.Q() below and is passed to
         // b.n_2.w when composer.S is set or the two differ.
         int keyHash = Long.hashCode(composer.T);
         w0.o1_2 localMap = composer.l();
         i1.r_2 materializedModifier = i1.a_2.c(boxModifier, composer);
         h2.k_2.f.getClass();
         h2.i_2 factory = h2.j_2.b;
         // The calls from h0() down to q(true) enclose only the gallery, and the name, description
         // and button are emitted after q(true).
         composer.h0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.r0();
         }

         w0.b_2.y(measurePolicy, h2.j_2.f, composer);
         w0.b_2.y(localMap, h2.j_2.e, composer);
         h2.h_2 setCompositeKeyHash = h2.j_2.g;
         if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
            b.n_2.w(keyHash, composer, keyHash, setCompositeKeyHash);
         }

         w0.b_2.y(materializedModifier, h2.j_2.d, composer);
         MobileState viewModel = this.productViewModel;
         // The environment value read from the view model is passed to the gallery as its second
         // argument.
         String settingValue = viewModel.environment.a();
         t6.c_2 onClick = this.onClick;
         boolean clickChanged = composer.f(onClick);
         JSONObject item = this.item;
         boolean imageInvalid = clickChanged | composer.h(item);
         Object imageAction = composer.Q();
         w0.u0_2 emptyMarker = w0.n_2.a;
         // On the first pass the slot holds emptyMarker, so the action is always built and handed
         // to o0 at least once.
         if (imageInvalid || imageAction == emptyMarker) {
            imageAction = new JsonResultAction(onClick, item, 2);
            composer.o0(imageAction);
         }

         StoreScreens.showImageGallery(item, settingValue, false, (t6.a_2) imageAction, composer, 0, 4);
         composer.q(true);
         // When the name is missing, jsonString falls back to the fixed placeholder passed as its
         // second argument.
         String name = AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", item);
         w0.r2_2 typographyLocal = s0.aa.a;
         s0.n9.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).g, composer, 0, 0, 131070);
         String description = AgentScreensKt.jsonString("description", "", item);
         // A description for which c7.i_2.a0 returns true is set to null, so only the non-null
         // branch draws a second text line.
         if (c7.i_2.a0(description)) {
            description = null;
         }

         if (description == null) {
            // Each branch passes its own key to e0 and closes with q(false), so both branches open
            // and close the same number of groups.
            composer.e0(-1213410974);
            composer.q(false);
         } else {
            composer.e0(-1213410973);
            s0.n9.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).k, composer, 0, 0, 131070);
            composer.q(false);
         }

         // One label is shown when fulfillmentType equals shipping and another for any other
         // value. optString returns an empty string for a missing key, so a missing type gets the
         // second label.
         AgentScreensKt.labeledValue("\u4ea4\u4ed8\u65b9\u5f0f", u6.j_2.b(item.optString("fulfillmentType"), "shipping") ? "\u90ae\u5bc4\u5546\u54c1" : "\u7ebf\u4e0a\u5151\u6362", composer, 6);
         s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
         boolean showRewards = this.showRewards;
         // showRewards selects the field: rewardPoints when true and pointsPrice otherwise. The
         // formatted number gets a prefix and a suffix for rewards, or only the suffix for a
         // price.
         String points = AgentHistoryScreen.formatPoints(AgentScreensKt.jsonString(showRewards ? "rewardPoints" : "pointsPrice", "", item));
         String pointsText;
         if (showRewards) {
            pointsText = b.n_2.C("\u53ef\u9886 ", points, " \u79ef\u5206");
         } else {
            pointsText = b.n_2.B(points, " \u79ef\u5206");
         }

         s0.n9.b(pointsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).g, composer, 0, 0, 131070);
         boolean pending = this.pending;
         // For example, pending false, busy false and a null storePending value give enabled true,
         // and any one of them set gives false.
         boolean enabled = !(pending || viewModel.busy || viewModel.getResource("storePending").value != null);
         // The string given to a_2.a is store-product- followed by the item id, so id 42 gives
         // store-product-42.
         i1.r_2 buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 48, 0.0F, 2), "store-product-" + AgentScreensKt.getId(item));
         boolean buttonInvalid = composer.f(onClick) | composer.h(item);
         Object buttonAction = composer.Q();
         if (buttonInvalid || buttonAction == emptyMarker) {
            // Mode 3 rather than 2 marks this as the button action, although it is built from the
            // same onClick and item as the image action.
            buttonAction = new JsonResultAction(onClick, item, 3);
            composer.o0(buttonAction);
         }

         s0.o_2.b((t6.a_2) buttonAction, buttonModifier, enabled, null, null, null, null, null, e1.k_2.d(1951170706, new ExchangeStatusButton(pending, showRewards), composer), composer, 805306368, 504);
      } else {
         composer.Y();
      }

      return f6.n_2.a;
   }
}
