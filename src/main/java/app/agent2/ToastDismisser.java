/*
 * Cleanup callback whose a() cancels any toast held in toastState and, unless secureFlag is set,
 * clears the secure flag from window.
 */
package app.agent2;

import android.view.Window;
import android.widget.Toast;

public final class ToastDismisser implements w0.h0_2 {
   public final boolean secureFlag;
   public final Window window;
   public final w0.z0_2 toastState;

   public ToastDismisser(boolean secureFlag, Window window, w0.z0_2 toastState) {
      this.secureFlag = secureFlag;
      this.window = window;
      this.toastState = toastState;
   }

   @Override
   public final void a() {
      // toastState may hold null, in which case only the window step runs.
      Toast toast = (Toast)this.toastState.getValue();
      if (toast != null) {
         toast.cancel();
      }

      // With secureFlag true, or with no window, the window flags are left unchanged.
      if (!this.secureFlag) {
         Window window = this.window;
         if (window != null) {
            // 8192 is FLAG_SECURE
            window.clearFlags(8192);
         }
      }
   }
}
