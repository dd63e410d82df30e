/*
 * Calls TicketSupport.UsdCostDisplay with the stored MobileState, json string and JSONObject when
 * d receives a w0.r_2 composer. It passes flags from w0.b_2.B(1) and returns f6.n_2.a.
 */
package app.agent2;

import org.json.JSONObject;

public final class JsonApplyAction implements t6.e_2 {
   public final int $r8$classId;
   public final MobileState name;
   public final String json;
   public final JSONObject owner;

   public JsonApplyAction(MobileState name, String json, JSONObject owner, int flags, int classId) {
      this.$r8$classId = classId;
      this.name = name;
      this.json = json;
      this.owner = owner;
   }

   @Override
   public final Object d(Object composer, Object changed) {
      int classId = this.$r8$classId;
      w0.r_2 currentComposer = (w0.r_2)composer;
      // Both class-id cases make the same call, so $r8$classId does not change the result.
      switch(classId) {
         case 0: {
            int updatedFlags = w0.b_2.B(1);
            TicketSupport.UsdCostDisplay(this.name, this.json, this.owner, currentComposer, updatedFlags);
            break;
         }
         default: {
            int updatedFlags = w0.b_2.B(1);
            TicketSupport.UsdCostDisplay(this.name, this.json, this.owner, currentComposer, updatedFlags);
            break;
         }
      }

      return f6.n_2.a;
   }
}
