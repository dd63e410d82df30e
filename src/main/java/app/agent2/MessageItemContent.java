/*
 * Renders one lazy-list item in one of two modes chosen by kind, reading the JSON object at the
 * given index from items. Kind 0 shows a clickable surface for an article, whose click lambda
 * captures the article and the selected-article state, followed by an s0.o_2.h call. Any other
 * kind shows a speaker label and then the message through ArticleContent mode 1. The type expected
 * in owner depends on kind.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

public final class MessageItemContent implements t6.g_2 {
   public final int kind;
   public final List items;
   /**
    * Cast to w0.z0_2 in kind 0 and to SessionState2 in the other branch; a mismatched owner fails
    * with ClassCastException when the item is drawn.
    */
   public final Object owner;

   public MessageItemContent(List items, Object owner, int kind) {
      this.kind = kind;
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final Object k(Object itemScope, Object index, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)itemScope;
            int position = ((Number)index).intValue();
            w0.r_2 composer = (w0.r_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            w0.z0_2 selectedArticle = (w0.z0_2)this.owner;
            int flags;
            // Change bits follow one scheme in both branches: 4 or 2 for the scope when mask 6 is
            // clear, 32 or 16 for the position when mask 48 is clear.
            if ((changed & 6) == 0) {
               flags = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.d(position) ? 32 : 16;
            }

            if (composer.V(flags & 1, (flags & 147) != 146)) {
               JSONObject article = (JSONObject)this.items.get(position);
               composer.e0(-157658646);
               w0.r2_2 colorSchemeKey = s0.y0_2.a;
               long containerColor = ((s0.x0_2)composer.j(colorSchemeKey)).p;
               // Full-width modifier tagged "article-" followed by the article's id.
               i1.r_2 itemModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), "article-" + AgentScreensKt.getId(article));
               // The click lambda is rebuilt when the state or the article reports a change, or
               // when nothing has been stored yet; otherwise the stored ConnectionTask is reused.
               boolean invalid = composer.f(selectedArticle) | composer.h(article);
               Object onClick = composer.Q();
               if (invalid || onClick == w0.n_2.a) {
                  onClick = new ConnectionTask(article, selectedArticle);
                  composer.o0(onClick);
               }

               s0.h8_2.c((t6.a_2)onClick, itemModifier, false, null, containerColor, 0L, 0.0F, null, null, e1.k_2.d(-1649307686, new ArticleContent(article, 0), composer), composer, 0, 1004);
               s0.o_2.h(null, 0.0F, ((s0.x0_2)composer.j(colorSchemeKey)).B, composer, 0, 3);
               composer.q(false);
            } else {
               composer.Y();
            }

            return f6.n_2.a;
         }
         default: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)itemScope;
            int position = ((Number)index).intValue();
            w0.r_2 composer = (w0.r_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.d(position) ? 32 : 16;
            }

            if (composer.V(flags & 1, (flags & 147) != 146)) {
               JSONObject message = (JSONObject)this.items.get(position);
               composer.e0(-164417750);
               String speaker;
               // optString gives "" for a missing role, so only "user" gets the fixed label, and
               // every other role looks up the executor's label.
               if (u6.j_2.b(message.optString("role"), "user")) {
                  speaker = "\u7528\u6237";
               } else {
                  speaker = (String)ProtocolUtils.agentLabels.get(((SessionState2)this.owner).executor);
                  // An executor with no entry in agentLabels shows an empty speaker.
                  if (speaker == null) {
                     speaker = "";
                  }
               }

               s0.n9.b(speaker, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).n, composer, 0, 0, 131070);
               o0.v0_2.b(null, e1.k_2.d(-1793050373, new ArticleContent(message, 1), composer), composer, 48);
               composer.q(false);
            } else {
               composer.Y();
            }

            return f6.n_2.a;
         }
      }
   }
}
