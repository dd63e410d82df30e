package app.agent2;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.functions.TypedList;
import app.support.ComposeRuntime;
import org.json.JSONObject;
import t6.c_2;
import u6.j_2;

/**
 * Pure mapping functions chosen by caseIndex; session and turn cases return copies and leave the
 * input unchanged.
 */
public final class StateReducer implements c_2 {

    public final int caseIndex;

    public StateReducer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object e(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    JSONObject row = (JSONObject) obj;
                    j_2.f("row", row);
                    return AgentScreensKt.optString("name", "待获取", row);
                }
                case 1:
                    j_2.f("it", (n7.p_2) obj);
                    return Boolean.TRUE;
                case 2: {
                    String text = (String) obj;
                    j_2.f("it", text);
                    return text;
                }
                case 3: {
                    ConversationTurn turn = (ConversationTurn) obj;
                    j_2.f("it", turn);
                    // Same call as cases 6 and 13 apart from the status and flag it sets; cases 6
                    // and 13 are identical.
                    return ConversationTurn.copy(turn, null, null, null, null, null, null, true, null, null, 13311);
                }
                case 4: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    // Cases 4, 11 and 12 produce the same result; keep them in step.
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, null, null, null, true, null, null, 223), 33554431);
                }
                case 5: {
                    Map.Entry entry = (Map.Entry) obj;
                    j_2.f("<destruct>", entry);
                    // Only the value is encoded, so keys must already be URL-safe. "a b&c" becomes
                    // "a+b%26c". encode throws a checked exception, which rethrow lets through.
                    return ComposeRuntime.join((String) entry.getKey(), "=", URLEncoder.encode((String) entry.getValue(), c7.a_2.a.name()));
                }
                case 6: {
                    ConversationTurn turn = (ConversationTurn) obj;
                    j_2.f("it", turn);
                    return ConversationTurn.copy(turn, null, null, AgentRunStatus.Stopped, null, null, null, false, null, null, 16319);
                }
                case 7: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, "工具未获支持，原有授权未改变", null, null, false, null, null, 251), 33554431);
                }
                case 8: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    ConversationState chat = session.chat;
                    // Builds a fresh ConversationState that keeps only the sessions list and
                    // storageError from the old chat.
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, new ConversationState(null, null, chat.sessions, chat.storageError, 175), 33554431);
                }
                case 9: {
                    RemoteData remoteData = (RemoteData) obj;
                    j_2.f("it", remoteData);
                    return new TypedList(3, AgentScreensKt.toJsonObjectList(remoteData.value));
                }
                case 10: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, "正在停止本地智能体…", null, null, false, null, null, 251), 33554431);
                }
                case 11: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, null, null, null, true, null, null, 223), 33554431);
                }
                case 12: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, null, null, null, true, null, null, 223), 33554431);
                }
                case 13: {
                    ConversationTurn turn = (ConversationTurn) obj;
                    j_2.f("it", turn);
                    return ConversationTurn.copy(turn, null, null, AgentRunStatus.Stopped, null, null, null, false, null, null, 16319);
                }
                case 14: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    return MobileState.copy(session, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(session.chat, null, false, "客户端已停止接收，可在用量记录中查看用量。", null, null, false, null, null, 249), 33554431);
                }
                case 15: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    Map map = session.resources;
                    // Marks the publicationCheck entry as loading while leaving other resources in
                    // place; case 22 replaces the same key with an error.
                    return MobileState.copy(session, false, null, null, null, null, g6.t_2.J(map, new f6.g_2("publicationCheck", new RemoteData(null, true, null, false, null, 29))), true, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67107999);
                }
                case 16: {
                    MobileState session = (MobileState) obj;
                    j_2.f("it", session);
                    ConversationState conversationState = new ConversationState(null, null, null, null, 255);
                    String id = UUID.randomUUID().toString();
                    j_2.e("toString(...)", id);
                    // Each call draws a new random UUID, so two resets never share an id.
                    return MobileState.copy(session, false, null, null, null, null, null, false, g6.s_2.a, null, null, id, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, conversationState, 33553279);
                }
                case 17:
                    // Cases 17 and 18 each switch AuthMode and set the matching notice in one
                    // step.
                    return MobileState.copy((MobileState) obj, false, null, null, null, null, null, false, null, "注册成功，请使用邮箱和密码登录", null, null, 0L, false, null, false, null, null, false, null, 0L, AuthMode.Login, null, 0L, false, 0L, null, 66059967);
                case 18:
                    return MobileState.copy((MobileState) obj, false, null, null, null, null, null, false, null, "如账户可用，重置验证码将发送到邮箱", null, null, 0L, false, null, false, null, null, false, null, 0L, AuthMode.Reset, null, 0L, false, 0L, null, 66059967);
                case 19: {
                    MobileState session = (MobileState) obj;
                    return MobileState.copy(session, false, null, null, null, null, g6.t_2.H("storePending", session.resources), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
                }
                case 20:
                    return ConversationTurn.copy((ConversationTurn) obj, null, null, AgentRunStatus.Completed, null, null, null, false, null, null, 16319);
                case 21: {
                    ConversationTurn turn = (ConversationTurn) obj;
                    j_2.f("it", turn);
                    return ConversationTurn.copy(turn, null, null, AgentRunStatus.Completed, null, null, null, false, null, null, 16319);
                }
                case 22: {
                    MobileState session = (MobileState) obj;
                    Map map = session.resources;
                    return MobileState.copy(session, false, null, null, null, null, g6.t_2.J(map, new f6.g_2("publicationCheck", new RemoteData(null, false, "检测尚未完成", false, null, 27))), false, null, null, "等待协议检测超时，请稍后核对；当前未提交模型", null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108255);
                }
                case 23: {
                    p2.k_2 element = (p2.k_2) obj;
                    j_2.f("$this$semantics", element);
                    p2.v_2.b(element, "搜索模型");
                    return f6.n_2.a;
                }
                case 24: {
                    String text = (String) obj;
                    j_2.f("it", text);
                    return text;
                }
                case 25: {
                    p2.k_2 element = (p2.k_2) obj;
                    j_2.f("$this$semantics", element);
                    p2.v_2.b(element, "更换上游 API 密钥");
                    return f6.n_2.a;
                }
                case 26:
                    // The & 255 stops sign extension: byte -1 becomes 255, giving "ff". Byte 10
                    // gives "0a"; output is always two lowercase digits.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 27: {
                    String text = (String) obj;
                    j_2.f("it", text);
                    String trimmed = c7.i_2.o0(text).toString();
                    Locale locale = Locale.ROOT;
                    j_2.e("ROOT", locale);
                    // Locale.ROOT keeps the result independent of the device language, for example
                    // Turkish dotted and dotless i.
                    String lowerCase = trimmed.toLowerCase(locale);
                    j_2.e("toLowerCase(...)", lowerCase);
                    return lowerCase;
                }
                case 28:
                    j_2.f("it", (MessageDraft) obj);
                    // The input draft is discarded; a new empty one is returned every time.
                    return new MessageDraft();
                default: {
                    p2.k_2 element = (p2.k_2) obj;
                    j_2.f("$this$semantics", element);
                    p2.v_2.c(element, 0);
                    return f6.n_2.a;
                }
            }
        } catch (Throwable th) {
            // Any Throwable leaves unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
