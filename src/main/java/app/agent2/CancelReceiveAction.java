/*
 * Cancels a receive when invoked: it calls c() on the connection and c(null) on the job, then
 * hands an ApiException to the channel through h, and returns Unit.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelReceiveAction implements Function0 {
   public final int kind;
   public final r7.m_2 connection;
   public final e7.m1_2 job;
   public final g7.q_2 channel;

   public CancelReceiveAction(r7.m_2 connection, e7.m1_2 job, g7.q_2 channel, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.job = job;
      this.channel = channel;
   }

   @Override
   public final Object invoke() {
      // Both branches run the same steps; kind 0 reports AgentRequests.malformedError(), and any
      // other kind reports an item built by AttachmentUi.createReadOnlyItem from the
      // stopped-receiving message.
      switch (this.kind) {
      case 0: {
         this.connection.c();
         this.job.c(null);
         ApiException error = AgentRequests.malformedError();
         ((g7.p_2) this.channel).h(error);
         break;
      }
      default: {
         this.connection.c();
         this.job.c(null);
         ApiException error = AttachmentUi.createReadOnlyItem("已停止接收，结果与结算待核对");
         ((g7.p_2) this.channel).h(error);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
