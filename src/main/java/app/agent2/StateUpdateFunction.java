/*
 * Applies one of four updates chosen by the variant, each driven by the single boolean flag.
 * Variant 0 applies p2.v_2.g with the flag and p2.v_2.f with 3 to a semantics receiver. The other
 * variants build a new MobileState through copyWith from the one passed in.
 */
package app.agent2;

import java.util.Map;

import f6.Unit;
import t6.Function1;
import u6.Intrinsics;

public final class StateUpdateFunction implements Function1 {

    public final boolean enabled;
    public final int variant;

    public StateUpdateFunction(int i, boolean z) {
        this.variant = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                p2.k_2 s = (p2.k_2) obj;
                Intrinsics.f("$this$semantics", s);
                boolean showPopupMenu = this.enabled;
                p2.v_2.g(s, showPopupMenu);
                p2.v_2.f(s, 3);
                return Unit.a;
            case 1:
                MobileState current = (MobileState) obj;
                Map settings = current.resources;
                // When the flag is set, "storeSavedAddress" and the resources map are passed to
                // g6.t_2.H; otherwise the map is passed unchanged. Either way true goes in the
                // seventh argument.
                return MobileState.copyWith(current, false, null, null, null, null, this.enabled ? g6.t_2.H("storeSavedAddress", settings) : settings, true, null, null, null, null, 0, false, null, false, null, null, false, null, 0, null, null, 0, false, 0, null, 67079327);
            case 2:
                MobileState current2 = (MobileState) obj;
                AuthMode authKey = AuthMode.Login;
                boolean z = this.enabled;

                // Exactly one of the two messages is set: the re-login notice when the flag is
                // true, the session-cleanup warning when it is false. The auth mode becomes Login
                // in both cases.
                return MobileState.copyWith(current2, false, null, null, null, null, null, false, null, z ? "密码已更新，请重新登录" : null, !z ? "密码已更新，但本地会话清理失败，请清除应用数据后重新登录" : null, null, 0, false, null, false, null, null, false, null, 0, authKey, null, 0, false, 0, null, 66059455);
            default:
                MobileState current3 = (MobileState) obj;
                z = this.enabled;

                // Only the chat state is rebuilt through ConversationState.copy. Its message is
                // the stopped-receiving notice when the flag is true and the unconfirmed-cleanup
                // warning when it is false.
                return MobileState.copyWith(current3, false, null, null, null, null, null, false, null, null, null, null, 0, false, null, false, null, null, false, null, 0, null, null, 0, false, 0, ConversationState.copy(current3.chat, null, false, z ? "客户端已停止接收，可在用量记录中查看用量。" : "本地智能体清理未确认，已阻止新的运行与身份切换；请重启应用核对", null, null, false, null, null, 249), 33554431);
        }
    }
}
