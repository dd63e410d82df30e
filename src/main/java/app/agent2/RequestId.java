/*
 * Wraps a request id string, with equality and hash based only on that string, and prints as
 * RequestId(value=...).
 */
package app.agent2;

import app.ui.compose.StringUtils;

public final class RequestId implements Identifier {
   public final String value;

   public RequestId(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RequestId)) {
         return false;
      }
      RequestId requestId = (RequestId) other;
      if (!u6.j_2.b(this.value, requestId.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // value must be non-null here, since its hashCode is called directly; equal ids give equal
      // hashes.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concat("RequestId(value=", this.value, ")");
   }
}
