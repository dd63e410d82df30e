/*
 * Immutable pairing of a string id with a JSON payload; the id is passed to u6.j_2.f under the
 * label "id" before it is stored.
 */
package app.agent2;

import org.json.JSONObject;

public final class MessageItem implements PointsMarker {
   public final String id;
   public final JSONObject payload;

   public MessageItem(String id, JSONObject payload) {
      u6.j_2.f("id", id);
      this.id = id;
      this.payload = payload;
   }

   public final String getId() {
      return this.id;
   }
}
