/*
 * Renders one chat message as a lazy-list item. k reads the JSON message at the given index from
 * messages and emits a column holding a role-dependent block, a row with the message text, one
 * image button per attachment id, and a truncation notice when flagged. A "user" role gets a
 * width-limited rounded bubble, and any other role gets markdown through RenderText. Attachment
 * buttons are matched against the snapshot held by attachmentState and filtered by the current
 * session. Click lambdas are kept across passes through the composer's Q/o0 calls and rebuilt only
 * when a captured value reports a change.
 */
package app.agent2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.tasks.ContentLambda;

public final class ChatMessageContent implements t6.g_2 {
   public final List messages;
   /**
    * Supplies the connected flag and the snapshot whose attachments list is searched for each
    * attachment id.
    */
   public final SessionState2 attachmentState;
   public final PendingUpload callbacks;
   public final w0.z0_2 sending;
   public final w0.z0_2 selectedImage;
   public final kotlinx.coroutines.CoroutineScope imageSource;
   public final RemoteSessionController renderer;
   public final w0.z0_2 retryState;
   /**
    * Current session; when it is null, each candidate's sessionId is compared against null
    * instead.
    */
   public final RemoteSession session;

   public ChatMessageContent(List messages, SessionState2 attachmentState, PendingUpload callbacks, w0.z0_2 sending, w0.z0_2 selectedImage, kotlinx.coroutines.CoroutineScope imageSource, RemoteSessionController renderer, w0.z0_2 retryState, RemoteSession session) {
      this.messages = messages;
      this.attachmentState = attachmentState;
      this.callbacks = callbacks;
      this.sending = sending;
      this.selectedImage = selectedImage;
      this.imageSource = imageSource;
      this.renderer = renderer;
      this.retryState = retryState;
      this.session = session;
   }

   @Override
   public final Object k(Object itemScope, Object index, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)itemScope;
      int position = ((Number)index).intValue();
      w0.r_2 composer = (w0.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      i1.i_2 horizontalAlignment = i1.c_2.m;
      int flags;
      // Bits in mask 6 describe the scope argument; when the caller left them clear, composer.f is
      // asked and 4 or 2 is set, e.g. changed=0 with f returning false gives flags=2.
      if ((changed & 6) == 0) {
         flags = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The position uses mask 48 the same way: 32 when composer.d reports a change, otherwise 16.
      if ((changed & 48) == 0) {
         flags |= composer.d(position) ? 32 : 16;
      }

      if (composer.V(flags & 1, (flags & 147) != 146)) {
         JSONObject message = (JSONObject)this.messages.get(position);
         composer.e0(9585413);
         // Outer column node; every node here follows the same sequence: h0, then k(nodeFactory)
         // when S is set or r0 otherwise, then the measure policy, local map, compound key and
         // modifier setters, and a later q(true) to close it.
         u.t_2 measurePolicy = u.s_2.a(u.j_2.g(6), i1.c_2.p, composer, 6);
         int compoundKey = Long.hashCode(composer.T);
         w0.o1_2 localMap = composer.l();
         i1.o_2 modifier = i1.o_2.a;
         i1.r_2 materialized = i1.a_2.c(modifier, composer);
         h2.i_2 nodeFactory = h2.j_2.b;
         composer.h0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.r0();
         }

         h2.h_2 setMeasurePolicy = h2.j_2.f;
         w0.b_2.y(measurePolicy, setMeasurePolicy, composer);
         h2.h_2 setLocalMap = h2.j_2.e;
         w0.b_2.y(localMap, setLocalMap, composer);
         h2.h_2 setCompoundKey = h2.j_2.g;
         // The compound key is written only when S is set or the value from Q differs from it.
         if (composer.S || !u6.j_2.b(composer.Q(), compoundKey)) {
            b.n_2.w(compoundKey, composer, compoundKey, setCompoundKey);
         }

         h2.h_2 setModifier = h2.j_2.d;
         w0.b_2.y(materialized, setModifier, composer);
         // The role is read with "" as its fallback, so only a value equal to "user" takes the
         // bubble branch, which opens its own group key.
         if (u6.j_2.b(AgentScreensKt.stringOrDefault("role", "", message), "user")) {
            composer.e0(-678354892);
            i1.r_2 bubbleRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            u.f1_2 bubbleRowPolicy = u.e1_2.a(u.j_2.b, horizontalAlignment, composer, 6);
            int bubbleRowKey = Long.hashCode(composer.T);
            w0.o1_2 bubbleRowLocalMap = composer.l();
            i1.r_2 bubbleRowMaterialized = i1.a_2.c(bubbleRowModifier, composer);
            composer.h0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.r0();
            }

            w0.b_2.y(bubbleRowPolicy, setMeasurePolicy, composer);
            w0.b_2.y(bubbleRowLocalMap, setLocalMap, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), bubbleRowKey)) {
               b.n_2.w(bubbleRowKey, composer, bubbleRowKey, setCompoundKey);
            }

            w0.b_2.y(bubbleRowMaterialized, setModifier, composer);
            c0.d_2 bubbleShape = c0.e_2.a(20);
            long bubbleColor = p1.f0_2.d(4294243572L);
            // d_2.t is given 320 and c0.e_2.a is given 20 for the bubble; its body is
            // ArticleContent mode 2 for this message.
            s0.h8_2.a(androidx.compose.foundation.layout.d_2.t(modifier, 0.0F, 320, 1), bubbleShape, bubbleColor, 0L, 0.0F, 0.0F, null, e1.k_2.d(-195997362, new ArticleContent(message, 2), composer), composer, 12583302, 120);
            composer.q(true);
            composer.q(false);
         } else {
            composer.e0(2056338522);
            MarkdownRendererKt.RenderText(AgentScreensKt.stringOrDefault("text", "", message), null, composer, 0, 2);
            composer.q(false);
         }

         i1.r_2 contentModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
         // The same role test picks the row arrangement: u.j_2.b for "user", u.j_2.a for every
         // other role.
         u.f1_2 contentPolicy = u.e1_2.a(u6.j_2.b(AgentScreensKt.stringOrDefault("role", "", message), "user") ? u.j_2.b : u.j_2.a, horizontalAlignment, composer, 0);
         int contentKey = Long.hashCode(composer.T);
         w0.o1_2 contentLocalMap = composer.l();
         i1.r_2 contentMaterialized = i1.a_2.c(contentModifier, composer);
         composer.h0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.r0();
         }

         w0.b_2.y(contentPolicy, setMeasurePolicy, composer);
         w0.b_2.y(contentLocalMap, setLocalMap, composer);
         if (composer.S || !u6.j_2.b(composer.Q(), contentKey)) {
            b.n_2.w(contentKey, composer, contentKey, setCompoundKey);
         }

         w0.b_2.y(contentMaterialized, setModifier, composer);
         AgentHistoryScreen.showTextBlock(AgentScreensKt.stringOrDefault("text", "", message), composer, 0);
         composer.q(true);
         composer.e0(2056349955);
         // One button per id in the message's attachments array; the group opened just above wraps
         // the whole loop and is closed after it.
         for (String attachmentId : (List<String>)ProtocolUtils.toStringList(message.optJSONArray("attachments"))) {
            SessionState2 state = this.attachmentState;
            RemoteSnapshot config = state.snapshot;
            JSONObject image;
            if (config != null) {
               // Look up the uploaded image with this id that belongs to the current session
               Iterator iterator = ((Iterable)config.attachments).iterator();

               // The first candidate whose id and sessionId both match wins; if the iterator runs
               // out, image ends up null.
               while(true) {
                  if (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     JSONObject candidateJson = (JSONObject)candidate;
                     if (!u6.j_2.b(AgentScreensKt.stringOrDefault("id", "", candidateJson), attachmentId)) {
                        continue;
                     }

                     String sessionId = AgentScreensKt.stringOrDefault("sessionId", "", candidateJson);
                     RemoteSession currentSession = this.session;
                     if (!u6.j_2.b(sessionId, currentSession != null ? currentSession.sessionId : null)) {
                        continue;
                     }

                     image = (JSONObject)candidate;
                     break;
                  }

                  image = null;
                  break;
               }
            } else {
               image = null;
            }

            // All three must hold: connected, sending false, and the matched image has ready equal
            // to Boolean.TRUE; e.g. connected with no matching attachment gives false because
            // image is null.
            boolean enabled = state.connected && !(Boolean)this.sending.getValue() && (image != null ? u6.j_2.b(image.opt("ready"), Boolean.TRUE) : false);
            i1.r_2 imageModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), "remote-image-view-" + attachmentId);
            boolean callbacksChanged = composer.h(this.callbacks);
            // Non-short-circuit | evaluates every composer check on each pass instead of stopping
            // at the first change.
            boolean invalid = composer.f(this.sending) | callbacksChanged | composer.f(this.selectedImage) | composer.h(this.imageSource) | composer.h(this.renderer) | composer.f(attachmentId) | composer.f(this.retryState);
            Object onClick = composer.Q();
            if (invalid || onClick == w0.n_2.a) {
               onClick = new LaunchLoadAction(this.callbacks, this.imageSource, this.sending, this.renderer, attachmentId, this.retryState, this.selectedImage);
               composer.o0(onClick);
            }

            s0.o_2.s((t6.a_2)onClick, imageModifier, enabled, null, null, null, e1.k_2.d(-162338137, new ContentLambda(1, image), composer), composer, 805306368, 504);
         }

         composer.q(false);
         // optBoolean yields false when the key is missing, so the notice appears only for an
         // explicit true.
         if (message.optBoolean("truncated")) {
            composer.e0(2056403920);
            s0.n9.b("此条消息已截断。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).l, composer, 6, 0, 131070);
         } else {
            // An empty group in the non-truncated case, so both branches open one group that the
            // following q(false) closes.
            composer.e0(-696830706);
         }

         composer.q(false);
         composer.q(true);
         composer.q(false);
      } else {
         composer.Y();
      }

      return f6.n_2.a;
   }
}
