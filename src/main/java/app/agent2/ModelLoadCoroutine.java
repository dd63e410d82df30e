/*
 * Suspend body that refreshes one part of the session's remote data, chosen by kind: 0 refreshes
 * modelVendors, 1 calls loadAccount, 2 refreshes androidRecharge, 3 refreshes points, and any
 * other kind refreshes ticketModels. d is the two-argument entry point: it builds a fresh instance
 * through m, bound to the given continuation, and runs that instance's body o with Unit. The body
 * finishes in one pass and returns Unit.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModelLoadCoroutine extends l6.i_2 implements t6.e_2 {
   /**
    * Selects the branch in d, m and o, and is carried into every instance that m creates.
    */
   public final int kind;
   public final ApiClient session;

   public ModelLoadCoroutine(ApiClient session, Continuation continuation, int kind) {
      // The 2 passed to the superclass matches the two arguments d receives, a scope and a
      // continuation.
      super(2, continuation);
      this.kind = kind;
      this.session = session;
   }

   @Override
   public final Object d(Object o, Object o1) {
      // Every branch does the same thing: the body runs on the instance returned by m, not on this
      // one.
      int kind = this.kind;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch (kind) {
      case 0: {
         ModelLoadCoroutine coroutine = (ModelLoadCoroutine) m(continuation, scope);
         Unit unit = Unit.INSTANCE;
         coroutine.o(unit);
         return unit;
      }
      case 1: {
         ModelLoadCoroutine coroutine = (ModelLoadCoroutine) m(continuation, scope);
         Unit unit = Unit.INSTANCE;
         coroutine.o(unit);
         return unit;
      }
      case 2: {
         ModelLoadCoroutine coroutine = (ModelLoadCoroutine) m(continuation, scope);
         Unit unit = Unit.INSTANCE;
         coroutine.o(unit);
         return unit;
      }
      case 3: {
         ModelLoadCoroutine coroutine = (ModelLoadCoroutine) m(continuation, scope);
         Unit unit = Unit.INSTANCE;
         coroutine.o(unit);
         return unit;
      }
      default: {
         ModelLoadCoroutine coroutine = (ModelLoadCoroutine) m(continuation, scope);
         Unit unit = Unit.INSTANCE;
         coroutine.o(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation m(Continuation continuation, Object o) {
      switch (this.kind) {
      case 0:
         return new ModelLoadCoroutine(this.session, continuation, 0);
      case 1:
         return new ModelLoadCoroutine(this.session, continuation, 1);
      case 2:
         return new ModelLoadCoroutine(this.session, continuation, 2);
      case 3:
         return new ModelLoadCoroutine(this.session, continuation, 3);
      default:
         return new ModelLoadCoroutine(this.session, continuation, 4);
      }
   }

   @Override
   public final Object o(Object o) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ApiClient session = this.session;
      switch (kind) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The incoming result is handed to y7.g_2.t before any refresh runs.
         y7.g_2.t(o);
         ApiClient.refresh(session, "modelVendors", null, 6);
         return unit;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         y7.g_2.t(o);
         // Kind 1 is the only branch that calls loadAccount instead of refresh.
         session.loadAccount();
         return unit;
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         y7.g_2.t(o);
         ApiClient.refresh(session, "androidRecharge", null, 6);
         return unit;
      }
      case 3: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         y7.g_2.t(o);
         ApiClient.refresh(session, "points", null, 6);
         return unit;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         y7.g_2.t(o);
         ApiClient.refresh(session, "ticketModels", null, 6);
         return unit;
      }
      }
   }
}
