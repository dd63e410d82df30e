/*
 * One-argument callback that writes into a single mutable state, choosing the conversion by kind.
 * Most kinds store the incoming string unchanged. Kinds 1, 18, 19 and 26 pass it through c7.i_2.n0
 * with 200, and kinds 20 and 23 with 10000. Kind 2 maps a display label back to its key in
 * PaymentHistory.statusLabels, kind 21 stores the id of a JSONObject, and any kind outside 0 to 28
 * stores the argument cast to f2.w_2. Callers pick the kind when they build the instance:
 * TicketMutationDialog uses 19 for the title, 20 for the description, 21 for keys and 22 for
 * models.
 */
package app.agent2;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class StateSetterCallback implements t6.c_2 {
   public final int kind;
   public final w0.z0_2 state;

   /**
    * The argument order is the state first and then the kind, the reverse of the field order.
    */
   public StateSetterCallback(w0.z0_2 mutableState, int kind) {
      this.kind = kind;
      this.state = mutableState;
   }

   @Override
   public final Object e(Object obj) {
      switch (this.kind) {
         case 0: {
            String string = (String) obj;
            // Each string kind casts the argument to String, which throws ClassCastException for
            // any other type, and passes it to u6.j_2.f before storing it.
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 1: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            // Kind 1 and kinds 18, 19 and 26 share the limit 200, while kinds 20 and 23 use 10000.
            this.state.setValue(c7.i_2.n0(200, string));
            break;
         }
         case 2: {
            String string = (String) obj;
            u6.j_2.f("label", string);
            // The scan walks statusLabels in its iteration order and stops at the first entry for
            // which u6.j_2.b(value, label) is true. When two keys share a label, the one iterated
            // first is stored.
            Iterator iterator = PaymentHistory.statusLabels.entrySet().iterator();

            // Reverse lookup: find the key whose label matches
            Map.Entry entry = null;
            while (true) {
               if (!iterator.hasNext()) {
                  break;
               }

               Map.Entry element = (Map.Entry) iterator.next();
               if (u6.j_2.b(element.getValue(), string)) {
                  entry = element;
                  break;
               }
            }

            String key = null;
            if (entry != null) {
               key = (String) entry.getKey();
            }

            // When no entry matches, the empty string is stored rather than null.
            this.state.setValue(key == null ? "" : key);
            break;
         }
         case 3: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 4: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 5: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 6: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 7: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 8: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 9: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 10: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 11: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 12: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 13: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 14: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 15: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 16: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 17: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 18: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(c7.i_2.n0(200, string));
            break;
         }
         case 19: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(c7.i_2.n0(200, string));
            break;
         }
         case 20: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(c7.i_2.n0(10000, string));
            break;
         }
         case 21: {
            JSONObject jSONObject = (JSONObject) obj;
            String id = null;
            // Unlike the string kinds, this kind accepts null and stores the empty string for it.
            // A non-null object stores its id, or the empty string when getId returns null.
            if (jSONObject != null) {
               id = AgentScreensKt.getId(jSONObject);
            }

            this.state.setValue(id == null ? "" : id);
            break;
         }
         case 22: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 23: {
            String it = (String) obj;
            u6.j_2.f("it", it);
            this.state.setValue(c7.i_2.n0(10000, it));
            break;
         }
         case 24: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 25: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 26: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(c7.i_2.n0(200, string));
            break;
         }
         case 27: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         case 28: {
            String string = (String) obj;
            u6.j_2.f("it", string);
            this.state.setValue(string);
            break;
         }
         // Kinds outside 0 to 28 cast the argument to f2.w_2 without a null check and store it.
         default:
            this.state.setValue((f2.w_2) obj);
            break;
      }

      return f6.n_2.a;
   }
}
