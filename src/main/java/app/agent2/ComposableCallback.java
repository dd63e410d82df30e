/*
 * Two-argument callback that uses the mode fixed at construction to pass its stored viewModel,
 * navigator and the composer from its first argument to either remoteAgentContent or
 * remoteAgentActions, then returns f6.n_2.a.
 */
package app.agent2;

public final class ComposableCallback implements t6.e_2 {
   public final int mode;
   public final SessionState2 viewModel;
   public final RemoteSessionController navigator;

   public ComposableCallback(SessionState2 viewModel, RemoteSessionController navigator, int flags, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.navigator = navigator;
   }

   @Override
   public final Object d(Object object, Object o2) {
      w0.r_2 composer = (w0.r_2) object;
      ((Integer) o2).intValue();
      // Mode 0 selects remoteAgentContent, and every other value, not only 1, falls through to
      // remoteAgentActions.
      switch (this.mode) {
         case 0: {
            int changed = w0.b_2.B(1);
            AgentScreensKt.remoteAgentContent(this.viewModel, this.navigator, composer, changed);
            break;
         }
         default: {
            int changed = w0.b_2.B(1);
            AgentScreensKt.remoteAgentActions(this.viewModel, this.navigator, composer, changed);
            break;
         }
      }

      return f6.n_2.a;
   }
}
