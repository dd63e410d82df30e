/*
 * Builds one of five callbacks chosen by kind and applies it to the object given to invoke. Kind 0
 * returns a MobileState whose resource entry for a key holds a failed RemoteData. Kind 1 returns a
 * SessionState2 updated from a new RemoteSnapshot. Kind 2 returns a SessionState2 with the reply
 * to one pending operation applied. Kind 3 draws a shape with a paint, and any other kind returns
 * a new s0.u6_2. The slots first, second and third hold different types for each kind and are cast
 * back inside invoke, so the constructor used must match the kind.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.ui.compose.StringUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReducerStep implements Function1 {
   public final int kind;
   public final Object first;
   /**
    * For each kind: keep the old data (0), show the image-removed notice (1), enable
    * session.create handling when set and awaited-request handling when clear (2), or mirror the
    * drawing (3).
    */
   public final boolean flag;
   public final Object second;
   public final Object third;

   public ReducerStep(int kind, Object first, Object second, Object third, boolean flag) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
      case 0: {
         String key = (String) this.first;
         // previous must be non-null even when flag is false, since its hasMore is always carried
         // over.
         RemoteData previous = (RemoteData) this.second;
         Exception error = (Exception) this.third;
         MobileState state = (MobileState) o;
         Map remoteData = state.resources;
         // The stored code is the ApiException's code, or null when the error is any other
         // exception type.
         ApiException apiException;
         // keeps the old data only when asked to, and records the failure
         RemoteData failed = new RemoteData(this.flag ? previous.value : null, false, ApiClient.errorMessage(error),
               previous.hasMore,
               (apiException = error instanceof ApiException ? (ApiException) error : null) != null
                     ? Integer.valueOf(apiException.code) : null, 2);
         return MobileState.copy$default(state, false, null, null, null, null, g6.t_2.J(remoteData, new Pair(key, failed)),
               false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L,
               false, 0L, null, 67108831);
      }
      // For example, previous and current on the same host with epochs 1 and 2 and flag false give
      // the restart notice; equal epochs keep state.notice.
      case 1: {
         RemoteSnapshot current = (RemoteSnapshot) this.first;
         c7.g_2 tabsHolder = (c7.g_2) this.second;
         RemoteSnapshot previous = (RemoteSnapshot) this.third;
         SessionState2 state = (SessionState2) o;
         u6.j_2.f("it", state);
         // When flag is set, the notice about removed images is shown and the restart check is
         // skipped. The restart notice needs a previous snapshot of the same host whose epoch
         // differs from the current one. Otherwise the existing notice is kept.
         return SessionState2.copy$default(state, null, null, false, null, current, current.online, false, false, false,
               false, (RemoteTabs) tabsHolder.b, null, null, null, current.error,
               this.flag
                     ? "电脑连接已更新，旧连接图片已移除，请重新选择；文字草稿保留。"
                     : u6.j_2.b(previous != null ? previous.hostId : null, current.hostId)
                           && !previous.hostEpoch.equals(current.hostEpoch)
                           ? "电脑已重启，已重新读取对话。"
                           : state.notice,
               null, 80847);
      }
      case 2: {
         String status = (String) this.first;
         RemotePending pending = (RemotePending) this.second;
         JSONObject payload = (JSONObject) this.third;
         SessionState2 state = (SessionState2) o;
         u6.j_2.f("s", state);
         String awaitingRequestId = state.errorOperation;
         boolean creatingSession = state.setupOpen;
         RemoteTabs tabs = state.tabs;
         boolean accepted = u6.j_2.b(status, "providerAccepted");
         boolean flag = this.flag;
         // Session and draft changes apply only when status is providerAccepted, so a rejection
         // leaves tabs as they were.
         if (accepted) {
            if (flag && u6.j_2.b(pending.type, "session.create")) {
               String sessionId = ApiUtils.getString("sessionId", "", payload);
               // A sessionId for which c7.i_2.a0 is true is treated as absent, so the tabs are not
               // switched.
               if (c7.i_2.a0(sessionId)) {
                  sessionId = null;
               }
               if (sessionId != null) {
                  tabs = tabs.showSession(pending.target, ProtocolUtils.normalizeUuid(sessionId));
               }
            }
            String action = pending.type;
            RemoteTarget target = pending.target;
            Long draftRevision = pending.expiresAt;
            String draftKey = pending.label;
            // the sent draft is cleared only if it was not edited in the meantime
            if (u6.j_2.b(action, "message.send") && draftKey != null && draftRevision != null
                  && tabs.getDraft(target, draftKey).revision == draftRevision.longValue()) {
               tabs = tabs.transformDraft(target, draftKey, new StateReducer(28));
            }
         }
         // A created session needs flag, an open setup, the pending target matching buildTabKey(),
         // acceptance and the type session.create. In that case sessionReady is true and
         // stillCreating is false.
         boolean sessionCreated = flag && creatingSession && u6.j_2.b(state.buildTabKey(), pending.target)
               && u6.j_2.b(status, "providerAccepted") && u6.j_2.b(pending.type, "session.create");
         // Only the operation named by errorOperation, and only when flag is clear, changes the
         // error and clears the awaited id.
         boolean awaitedRequest = !flag && u6.j_2.b(awaitingRequestId, pending.operation);
         boolean sessionReady = state.chatOpen || sessionCreated;
         boolean stillCreating = creatingSession && !sessionCreated;
         Iterable pendingList = state.pending;
         // Every pending entry with this operation id is dropped, duplicates included, and the
         // others keep their order.
         ArrayList list = new ArrayList<>();
         for (Object item : pendingList) {
            if (!u6.j_2.b(((RemotePending) item).operation, pending.operation)) {
               list.add(item);
            }
         }
         // Example: status rejected, flag false, matching operation. The error becomes the
         // payload's error field or the default rejection text, and remainingRequestId is null. An
         // accepted reply sets the error to null instead.
         String errorMessage = !awaitedRequest ? state.error
               : u6.j_2.b(status, "providerAccepted") ? null
               : ApiUtils.getString("error", "操作已被拒绝。", payload);
         String remainingRequestId = awaitedRequest ? null : awaitingRequestId;
         // The notice is null on acceptance and the rejection text otherwise, whether or not the
         // operation was awaited.
         return SessionState2.copy$default(state, null, null, false, null, null, false, false, false, sessionReady,
               stillCreating, tabs, list, null, errorMessage, null,
               u6.j_2.b(status, "providerAccepted") ? null : "操作已被拒绝。", remainingRequestId, 20735);
      }
      case 3: {
         Function0 visible = (Function0) this.first;
         p1.f_2 shape = (p1.f_2) this.second;
         p1.l_2 paint = (p1.l_2) this.third;
         h2.l0_2 scope = (h2.l0_2) o;
         scope.a();
         r1.b_2 drawScope = scope.a;
         // visible is invoked on every call, and nothing is drawn when it returns false.
         if ((Boolean) visible.invoke()) {
            if (this.flag) {
               // mirrored horizontally around the center
               long pivot = drawScope.V();
               a3.m_2 drawContext = drawScope.b;
               long size = drawContext.j();
               // StringUtils.restoreCanvas sits in finally, so it runs with the saved size even if
               // drawing throws.
               drawContext.h().o();
               try {
                  ((o2.i_2) drawContext.b).w(-1.0F, 1.0F, pivot);
                  drawScope.e(shape, paint);
               } finally {
                  StringUtils.restoreCanvas(drawContext, size);
               }
            } else {
               drawScope.e(shape, paint);
            }
         }
         return Unit.INSTANCE;
      }
      default: {
         Function0 firstAction = (Function0) this.first;
         Function0 secondAction = (Function0) this.second;
         Function1 callback = (Function1) this.third;
         s0.v6_2 scope = (s0.v6_2) o;
         // A new s0.u6_2 is built on each call from the flag, both actions, the scope and the
         // callback.
         return new s0.u6_2(this.flag, firstAction, secondAction, scope, callback);
      }
      }
   }

   /**
    * Kind 1: current snapshot, tabs holder, notice flag, previous snapshot.
    */
   public ReducerStep(RemoteSnapshot first, c7.g_2 second, boolean flag, RemoteSnapshot third) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Kind 0: resource key, keep-old-data flag, previous data and error.
    */
   public ReducerStep(String first, boolean flag, RemoteData second, ApiClient session, Exception third) {
      this.kind = 0;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Kind 4, handled by the default branch of invoke.
    */
   public ReducerStep(boolean flag, Function0 first, Function0 second, Function1 third) {
      this.kind = 4;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
