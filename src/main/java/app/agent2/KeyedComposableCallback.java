/*
 * Two-argument callback that calls WelcomeAnimation with the groupId, itemId and modifier it was
 * built with, plus the composer taken from its first argument, and returns f6.n_2.a.
 */
package app.agent2;

/**
 * Both modes make the same WelcomeAnimation call, so `mode` currently has no effect on the output.
 */
public final class KeyedComposableCallback implements t6.e_2 {
   public final int mode;
   public final int groupId;
   public final int itemId;
   public final i1.r_2 modifier;
   public final int flags;

   public KeyedComposableCallback(int groupId, int itemId, i1.r_2 modifier, int flags, int mode) {
      this.mode = mode;
      this.groupId = groupId;
      this.itemId = itemId;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object d(Object object, Object o2) {
      w0.r_2 composer = (w0.r_2) object;
      ((Integer) o2).intValue();
      switch (this.mode) {
         case 0: {
            // The stored flags are OR-ed with 1 before going to w0.b_2.B, so flags 6 becomes 7 and
            // flags 7 stays 7.
            int changed = w0.b_2.B(this.flags | 1);
            AgentScreensKt.WelcomeAnimation(this.groupId, this.itemId, this.modifier, composer, changed);
            break;
         }
         default: {
            int changed = w0.b_2.B(this.flags | 1);
            AgentScreensKt.WelcomeAnimation(this.groupId, this.itemId, this.modifier, composer, changed);
            break;
         }
      }

      return f6.n_2.a;
   }
}
