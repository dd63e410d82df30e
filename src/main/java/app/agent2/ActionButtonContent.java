/*
 * Supplies the inner content for a set of Compose buttons and lazy-list items from one class,
 * choosing what to draw by the index fixed at construction. A caller builds an instance with an
 * index and later invokes c with a receiver scope, a composer and a boxed Integer of flags. Each
 * case casts these, passes the receiver to j_2.f, then asks composer.V whether to draw: on true it
 * hands one fixed label string to n9.b (or, in one case, calls w5_2.b), and on false it calls
 * composer.Y(). The immutable index is the only state, so one instance can be reused across calls.
 */
package app.agent2;

import androidx.compose.foundation.lazy.a_2;
import f6.n_2;
import s0.n9;
import s0.w5_2;
import t6.f_2;
import u.g1_2;
import u6.j_2;
import w0.r_2;

// Content lambdas of the buttons and list items; each case draws its label, or skips when the composer allows it.
public final class ActionButtonContent implements f_2 {
  /**
   * Selects which branch of c runs and never changes after construction, so an instance always
   * yields the same content. Values 0 to 28 each have their own case, and any other value,
   * negative or larger, falls through to default.
   */
  public final int index;

  /**
   * No range check is made here; an out-of-range index is accepted and only routes c to the
   * default branch later.
   */
  public ActionButtonContent(int index) {
    this.index = index;
  }

  /**
   * receiver must match the type each case casts to, arg1 must be the composer and arg2 a boxed
   * Integer. A receiver of the wrong type throws ClassCastException before anything is drawn, and
   * a null arg2 throws NullPointerException on unboxing. Every path returns the same n_2.a, so the
   * result tells the caller nothing about whether content was drawn.
   */
  @Override
  public final Object c(Object receiver, Object arg1, Object arg2) {
    // Each case repeats the same steps (cast, j_2.f, composer.V, then n9.b or Y) and differs only
    // in the receiver type, the name string passed to j_2.f and the label, so a new button needs a
    // new case here plus an instance built with its index.
    switch (index) {
      case 0: {
        // The cast only makes the receiver's type explicit for the j_2.f call below; the receiver
        // is not used anywhere else in the case.
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        // This call comes before composer.V, so it runs on every invocation, including those that
        // end in composer.Y().
        j_2.f("$this$Button", Button);
        // The decision uses two values taken from i: its low bit, and whether bits 0 and 4 (mask
        // 0x11) differ from exactly 16. For example i = 16 gives 0 and false, i = 17 gives 1 and
        // true, and i = 0 gives 0 and true. A true result draws the label; false goes to
        // composer.Y() instead.
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          // Only the first string differs between the text cases; the other arguments, including
          // composer and the trailing integers, are identical in each, so editing one call leaves
          // the others unchanged.
          n9.b("进入对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          // Reached when V returns false; no n9.b call is made on this path.
          composer.Y();
        }
        return n_2.a;
      }
      // Same flow as case 0, but the receiver is passed under the OutlinedButton name while its
      // type is still g1_2.
      case 1: {
        g1_2 OutlinedButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$OutlinedButton", OutlinedButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("找回原订单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // TextButton cases share the g1_2 receiver type with Button and OutlinedButton, so the three
      // kinds differ here only by the name string given to j_2.f.
      case 2: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("查询订单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 3: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("重置筛选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 4: {
        g1_2 OutlinedButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$OutlinedButton", OutlinedButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("会员购买记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 5: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("重试读取抢积分时间", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 6: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("确认兑换", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 7: {
        g1_2 OutlinedButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$OutlinedButton", OutlinedButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("刷新订单状态", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 8: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("继续支付宝付款", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 9: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("支付宝充值", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 10: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("获取报价", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 11: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("确认并打开支付宝", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 12: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // Case 13 repeats case 0 exactly, same receiver name and same label, so both indices produce
      // identical content.
      case 13: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("进入对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 14: {
        g1_2 Button = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$Button", Button);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("启动会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 15: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("取消读取", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // Cases 16, 17 and default all pass a TextButton receiver and the same label, so index 16,
      // index 17 and any unmatched index render alike.
      case 16: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 17: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 18: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("已关闭对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 19: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("更早的消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 20: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("未能读取记录，点击重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // Cases 21 and 22 expect an a_2 receiver from the lazy-list package instead of g1_2, so
      // passing a button scope to these indices fails the cast.
      case 21: {
        a_2 item = (a_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$item", item);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          // Unlike every other case, no label string is passed: w5_2.b receives nulls, zeros and
          // the composer, so this item's content comes wholly from that call.
          w5_2.b(null, 0L, 0L, 0, 0.0F, composer, 0, 31);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 22: {
        a_2 item = (a_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$item", item);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          // Case 22 hands its label to n9.b from a list-item scope rather than a button scope,
          // with the same remaining arguments as the button cases.
          n9.b("暂无消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 23: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("读取对话失败，点击重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 24: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("查看完整会话记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 25: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("恢复原会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 26: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("移除图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // Same receiver name and label as case 12, so indices 12 and 27 produce the same content.
      case 27: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      case 28: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("复制密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
      // Catches every index not listed above, for example 29, 100 or -1, and casts the receiver to
      // g1_2; a wrong index therefore yields this label rather than an error, unless the receiver
      // is not a g1_2.
      default: {
        g1_2 TextButton = (g1_2) receiver;
        r_2 composer = (r_2) arg1;
        int i = (Integer) arg2;
        j_2.f("$this$TextButton", TextButton);
        if (composer.V(i & 1, (i & 0x11) != 16)) {
          n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.Y();
        }
        return n_2.a;
      }
    }
  }
}
