/*
 * Stores the label, saved fields and last result of ResponseStreamAssembler.processChunk; o
 * records a result and calls processChunk again, passing itself.
 */
package app.agent2;

import org.json.JSONObject;

public final class SuspendState extends l6.c_2 {
   public int I$0;
   public int I$1;
   public long J$0;
   public int label;
   public t6.e_2 L$0;
   public JSONObject L$1;
   public JSONObject L$2;
   public Object L$3;
   public JSONObject L$4;
   public JSONObject L$5;
   public Object result;
   public final ResponseStreamAssembler this$0;

   public SuspendState(ResponseStreamAssembler assembler, l6.c_2 completion) {
      super(completion);
      this.this$0 = assembler;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes -2147483646 and its
      // low bits still read 2.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.processChunk(null, null, this);
   }
}
