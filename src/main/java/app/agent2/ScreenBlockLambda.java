/*
 * Renders one fixed piece of UI content chosen by the integer given to the constructor. Each call
 * of d switches on that integer, casts its two arguments to a w0.r_2 composer and an Integer flag
 * value, and passes the low two flag bits to composer.V. When V returns true the branch emits its
 * content, and when it returns false the branch calls composer.Y instead. Ids 0 to 28 each have
 * their own branch, and every branch returns f6.n_2.a.
 */
package app.agent2;

// Each id selects one small composable content block.
public final class ScreenBlockLambda implements t6.e_2 {
   /**
    * Set once by the constructor and used only as the switch key in d; because it is final, the
    * branch an instance renders cannot change after construction.
    */
   public final int $arity;

   public ScreenBlockLambda(int arity) {
      this.$arity = arity;
   }

   @Override
   public final Object d(Object composerArg, Object changedArg) {
      w0.r_2 composer;
      int changed;
      switch(this.$arity) {
      // Id 0 shows "Select a model directly". Like most text ids, it fills every optional slot
      // with null or zero and passes 6, 0 and 262142 as the trailing ints.
      case 0:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         // The first argument is bit 0 of changed. The second is true unless the low two bits
         // equal binary 10: changed = 2 gives 0 and false, changed = 3 gives 1 and true, and
         // changed = 6 gives 0 and false because 6 & 3 is 2.
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("直接选择模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Unlike ids 26 and 27, id 1 passes null as the second argument of s0.j3_2.b. It adds a
      // modifier from d_2.o(i1.o_2.a, 18) and trailing ints 432 and 8.
      case 1:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.j3_2.b(h5.g_2.r(), null, androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 18), 0L, composer, 432, 8);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Id 2 shows "Search API keys".
      case 2:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("搜索 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 3 and 4 show a concurrency-limit label and the hint "Enter an integer from 1 to
      // 10000." The hint only states the range; nothing here checks a value against it.
      case 3:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("并发上限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 4:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("输入 1 至 10000 的整数。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 5 and 6 show a queue-limit label and its hint. The hint allows 0 to 10000 and says 0
      // means no queue for models that support queuing, so its lower bound is 0 where the
      // concurrency hint's is 1.
      case 5:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("排队上限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 6:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("输入 0 至 10000 的整数；对支持排队的模型，0 表示不排队。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 7 to 9 show "Display name", "Card multiplier" and a hint that the multiplier is for
      // card display only and is not used in billing.
      case 7:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("显示名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 8:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("卡片倍率", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 9:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("仅用于卡片展示，不参与计费。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 10 and 11 show "API base address" and "Upstream model ID".
      case 10:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("API 基础地址", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 11:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("上游模型 ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 12 and 13 show "New upstream API key" and a hint that the key is cleared when the page
      // is closed or rebuilt and must be entered again.
      case 12:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("新的上游 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 13:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("关闭或重建页面后清除，需重新输入。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Id 14 labels a shared mailbox field that takes one address per line; this class only shows
      // the label and splits nothing.
      case 14:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("共享邮箱（每行一个）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 15 and 16 show "Order number" and "Redemption code".
      case 15:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("订单编号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 16:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("兑换码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 17 and 18 show a top-up label naming a payment method and "Custom amount (USD)".
      case 17:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("支付宝充值", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 18:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("自定义金额（USD）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 19 to 21 show "Enter project directory", "Project directory on the computer" and a
      // hint that the default directory comes from the target computer's current user and can be
      // changed.
      case 19:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("输入项目目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 20:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("电脑上的项目目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 21:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("默认目录由目标电脑的当前用户提供，可修改。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Id 22 shows "Reading images".
      case 22:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("正在读取图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Id 23 is the only branch that builds a layout node of its own rather than making a single
      // call; its two child calls come after the node's properties are set.
      case 23:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            // Inline layout node: divider followed by a hint text.
            u.t_2 measurePolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
            // Long.hashCode folds composer.T into an int as (int)(T ^ (T >>> 32)). For example, T
            // = 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.o_2 modifierCompanion = i1.o_2.a;
            i1.r_2 modifier = i1.a_2.c(modifierCompanion, composer);
            h2.i_2 nodeConstructor = h2.j_2.b;
            composer.h0();
            // composer.S picks the path: when true the node is made through k with h2.j_2.b, and
            // otherwise r0 is called. The same flag also forces the key write below.
            if (composer.S) {
               composer.k(nodeConstructor);
            } else {
               composer.r0();
            }

            // The measure policy, local map, key hash and modifier each go through their own
            // h2.j_2 setter, in that order, after the k or r0 call and before the children.
            w0.b_2.y(measurePolicy, h2.j_2.f, composer);
            w0.b_2.y(localMap, h2.j_2.e, composer);
            h2.h_2 keyHashSetter = h2.j_2.g;
            // The key hash goes through b.n_2.w when S is true, or when composer.Q() differs from
            // keyHash under u6.j_2.b. When S is false and Q() already matches, the write is
            // skipped.
            if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
               b.n_2.w(keyHash, composer, keyHash, keyHashSetter);
            }

            w0.b_2.y(modifier, h2.j_2.d, composer);
            // The first child is s0.w5_2.b with a modifier from d_2.e(modifierCompanion, 1.0F).
            // The second is the text "Read the current session's images from an authorized
            // computer."
            s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            s0.n9.b("从已授权电脑读取当前会话的图片。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.q(true);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 24 and 25 show "Reply" and "Session history".
      case 24:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("答复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 25:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("会话记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Ids 26 and 27 pass "Close this conversation tab; the task keeps running" or "New remote
      // session" as the second argument of s0.j3_2.b, with trailing ints 48 and 12 instead of id
      // 1's 432 and 8.
      case 26:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.j3_2.b(h5.f_2.h(), "关闭此对话标签，任务继续运行", null, 0L, composer, 48, 12);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      case 27:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.j3_2.b(h5.c_2.s(), "新建远程会话", null, 0L, composer, 48, 12);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // Id 28 shows a down arrow. Unlike the other text ids, it puts the .f field of the s0.z9
      // read through composer.j(s0.aa.a) in the last object slot and passes 131070 as the last
      // int.
      case 28:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.n9.b("↓", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9)composer.j(s0.aa.a)).f, composer, 6, 0, 131070);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      // The default covers every id outside 0 to 28 and passes 0 as the changed flags of
      // showHeaderRow.
      default:
         composer = (w0.r_2)composerArg;
         changed = (Integer)changedArg;
         if (composer.V(changed & 1, (changed & 3) != 2)) {
            AgentHistoryScreen.showHeaderRow(composer, 0);
         } else {
            composer.Y();
         }

         return f6.n_2.a;
      }
   }
}
