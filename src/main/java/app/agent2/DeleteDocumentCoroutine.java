/*
 * Deletes the document at a content Uri through DocumentsContract, using the stored
 * ContentResolver, as a restartable block. d casts its two arguments, has m build a fresh instance
 * bound to the given completion, and then runs o on that new instance with f6.n_2.a. The mode
 * chosen at construction changes only what a failed delete returns.
 */
package app.agent2;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DeleteDocumentCoroutine extends l6.i_2 implements t6.e_2 {
   /**
    * Mode 0 reports a failed delete as false. m turns any other value into 1, and that mode
    * reports a failure as f6.n_2.a.
    */
   public final int mode;
   public final ContentResolver resolver;
   public final Uri uri;

   public DeleteDocumentCoroutine(ContentResolver resolver, Uri uri, j6.c_2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final Object d(Object scope, Object completion) {
      int mode = this.mode;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      j6.c_2 continuation = (j6.c_2)completion;
      // Both cases are identical, and o runs on the copy from m, never on this instance.
      switch(mode) {
         case 0:
            return ((DeleteDocumentCoroutine)this.m(continuation, coroutineScope)).o(f6.n_2.a);
         default:
            return ((DeleteDocumentCoroutine)this.m(continuation, coroutineScope)).o(f6.n_2.a);
      }
   }

   @Override
   public final j6.c_2 m(j6.c_2 completion, Object value) {
      // Only resolver and uri are carried over. For example, mode 5 yields a copy with mode 1.
      switch(this.mode) {
         case 0:
            return new DeleteDocumentCoroutine(this.resolver, this.uri, completion, 0);
         default:
            return new DeleteDocumentCoroutine(this.resolver, this.uri, completion, 1);
      }
   }

   @Override
   public final Object o(Object result) {
      // y7.g_2.t is applied to the incoming result before the delete runs, in either mode.
      y7.g_2.t(result);
      switch(this.mode) {
         case 0:
            boolean deleted = false;

            try {
               deleted = DocumentsContract.deleteDocument(this.resolver, this.uri);
            } catch (Exception e) {
               // a failed delete is reported as false
            }

            return deleted;
         default:
            Object outcome;
            try {
               // On success the boolean from deleteDocument is returned boxed, so a caller in this
               // mode gets either a Boolean or f6.n_2.a.
               outcome = DocumentsContract.deleteDocument(this.resolver, this.uri);
            } catch (Exception e) {
               outcome = f6.n_2.a;
            }

            return outcome;
      }
   }
}
