// Platform stand-in: support tickets with their messages and attachments (support answers each message), and the articles.
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class TicketApi {
    static final String STAFF = State.seedId("account:support");
    static final Map<String, Set<String>> CATEGORIES = Map.of(
            "ticket", Set.of("technical-support", "model-error", "node-connection", "account", "other", "program-bug"),
            "appeal", Set.of("billing-dispute", "model-review", "service-quality", "other"));
    static final Set<String> MEDIA = Set.of("image/png", "image/jpeg", "application/pdf", "text/plain",
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
    static final int PAGE = 20;

    private TicketApi() {}

    static void register() throws Exception {
        Platform.on("GET", "/me/tickets", TicketApi::list);
        Platform.on("POST", "/me/tickets", TicketApi::create);
        Platform.on("GET", "/me/tickets/{id}", c -> detail(own(c)));
        Platform.on("GET", "/me/tickets/{id}/messages", TicketApi::messages);
        Platform.on("POST", "/me/tickets/{id}/messages", TicketApi::reply);
        Platform.on("POST", "/me/tickets/{id}/status", TicketApi::status);
        Platform.on("PUT", "/me/ticket-attachments/{id}", TicketApi::upload);
        Platform.on("GET", "/me/ticket-attachments/{id}", TicketApi::download);
        Platform.on("DELETE", "/me/ticket-attachments/{id}", TicketApi::deleteAttachment);
        Platform.open("GET", "/articles", TicketApi::articles);
        Platform.open("GET", "/articles/{id}", TicketApi::article);
    }

    // ---- seed ----

    static void seed(State s, String demoId, String modelId, JSONObject key) throws Exception {
        JSONObject t = ticket(s, State.seedId("ticket:demo"), demoId, "模型回复偶尔中断", "ticket", "model-error");
        t.put("deployment_id", modelId).put("deployment_name", s.models.get(modelId).optString("name"))
                .put("api_key_id", key.optString("id")).put("api_key_name", key.optString("name"));
        Instant at = Instant.now().minus(Duration.ofDays(2));
        addMessage(t, demoId, "昨天下午调用时有两次回复只输出了一半，请帮忙查看。", new JSONArray(), at);
        addMessage(t, STAFF, "您好，已收到。请提供出现问题的请求编号，我们会核对日志。", new JSONArray(), at.plus(Duration.ofHours(1)));
        t.put("created_at", Util.at(at));

        s.articles.add(article("article:welcome", "欢迎使用模型服务平台", "公告", true, 10,
                "# 欢迎使用模型服务平台\n\n这里可以浏览模型、管理 API 密钥、查看用量并兑换积分。\n\n"
                        + "## 快速开始\n\n1. 在「我的」中创建 API 密钥\n2. 在「模型大厅」挑选模型\n3. 在智能体页直接对话\n\n"
                        + "| 项目 | 说明 |\n| --- | --- |\n| 每日抢积分 | 每天可领取一次 |\n| 新人礼包 | 新账户可领取 200 积分 |\n"));
        s.articles.add(article("article:pricing", "计费说明更新", "计费", false, 5,
                "# 计费说明更新\n\n自本月起，用量按 **百万 Token** 计价，缓存读取按较低费率计费。\n\n- 输入与输出分别计费\n- 私人线上模型调用免费\n"));
        s.articles.add(article("article:maintenance", "例行维护通知", "维护", false, 1,
                "# 例行维护通知\n\n本周六凌晨 2:00 至 4:00 进行例行维护，期间部分模型可能短暂不可用。\n"));
    }

    private static JSONObject article(String seed, String title, String category, boolean pinned, int daysAgo, String content) throws Exception {
        String summary = content.replaceAll("(?m)^#.*$", "").replaceAll("[*|#\\-]", "").trim();
        return new JSONObject().put("id", State.seedId(seed)).put("title", title).put("category", category)
                .put("pinned", pinned).put("status", "published").put("author", "平台运营")
                .put("publishedAt", Util.at(Instant.now().minus(Duration.ofDays(daysAgo))))
                .put("summary", Util.clip(summary.replaceAll("\\s+", " "), 60))
                .put("contentFormat", "markdown").put("content", content);
    }

    private static JSONObject ticket(State s, String id, String accountId, String title, String kind, String category) throws Exception {
        String number = "T" + DateTimeFormatter.BASIC_ISO_DATE.format(Util.today()) + String.format("%04d", s.tickets.size() + 1);
        JSONObject t = new JSONObject().put("id", id).put("ticket_number", number).put("title", title)
                .put("kind", kind).put("category", category).put("status", "open").put("version", 1)
                .put("created_at", Util.now()).put("updated_at", Util.now())
                .put("request_id", JSONObject.NULL).put("deployment_id", JSONObject.NULL).put("deployment_name", JSONObject.NULL)
                .put("api_key_id", JSONObject.NULL).put("api_key_name", JSONObject.NULL)
                .put("_account", accountId).put("_messages", new JSONArray());
        s.tickets.put(id, t);
        return t;
    }

    private static JSONObject addMessage(JSONObject t, String actor, String body, JSONArray attachments, Instant at) throws Exception {
        JSONObject m = new JSONObject().put("id", Util.uuid()).put("actor_id", actor)
                .put("actor", actor.equals(STAFF) ? "support" : "customer").put("body", body)
                .put("attachments", attachments).put("created_at", Util.at(at));
        t.optJSONArray("_messages").put(m);
        t.put("updated_at", Util.at(at)).put("message_count", t.optJSONArray("_messages").length());
        return m;
    }

    // ---- tickets ----

    private static JSONObject own(Platform.Call c) throws Exception {
        JSONObject t = state.tickets.get(c.var("id"));
        if (t == null || !c.accountId().equals(t.optString("_account"))) throw fail(404, "ticket_not_found", "工单不存在");
        return t;
    }

    private static Object list(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : state.tickets.values()) {
            if (!c.accountId().equals(t.optString("_account"))) continue;
            if (!c.q("status").isEmpty() && !c.q("status").equals("all") && !t.optString("status").equals(c.q("status"))) continue;
            if (!c.q("kind").isEmpty() && !c.q("kind").equals("all") && !t.optString("kind").equals(c.q("kind"))) continue;
            if (!Util.contains(t.optString("title") + " " + t.optString("ticket_number"), c.q("q"))) continue;
            list.add(t);
        }
        list.sort((a, b) -> b.optString("updated_at").compareTo(a.optString("updated_at")));
        return Util.page(list, c);
    }

    /** The ticket with its newest page of messages (oldest first) and the cursor of older ones. */
    private static JSONObject detail(JSONObject t) throws Exception {
        List<JSONObject> all = Util.objects(t.optJSONArray("_messages"));
        int start = Math.max(0, all.size() - PAGE);
        JSONArray page = new JSONArray();
        for (JSONObject m : all.subList(start, all.size())) page.put(Util.out(m));
        return Util.out(t).put("messages", page).put("messages_next_cursor", start > 0 ? String.valueOf(start) : JSONObject.NULL);
    }

    /** Older messages: cursor is where the page already shown begins; the answer ends there. */
    private static Object messages(Platform.Call c) throws Exception {
        JSONObject t = own(c);
        List<JSONObject> all = Util.objects(t.optJSONArray("_messages"));
        int end = c.q("cursor").isEmpty() ? all.size() : Math.max(0, Math.min(all.size(), Util.parseInt(c.q("cursor"), all.size())));
        int start = Math.max(0, end - PAGE);
        JSONArray page = new JSONArray();
        for (JSONObject m : all.subList(start, end)) page.put(Util.out(m));
        return new JSONObject().put("messages", page).put("next_cursor", start > 0 ? String.valueOf(start) : JSONObject.NULL);
    }

    private static String text(JSONObject body, String key, int max, String what) throws Exception {
        String v = body.optString(key, "").trim();
        if (v.isEmpty() || v.length() > max) throw fail(400, "invalid_" + key, what + "须为 1 至 " + max + " 个字符");
        return v;
    }

    /** Takes the listed uploads for a message: they must be the account's and not sent yet. */
    private static JSONArray claim(Platform.Call c, JSONObject body, String ticketId) throws Exception {
        List<String> ids = Util.stringList(body.optJSONArray("attachmentIds"));
        if (ids.size() > 5) throw fail(400, "too_many_attachments", "每条消息最多 5 个附件");
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject a = state.attachments.get(id);
            if (a == null || !c.accountId().equals(a.optString("_account"))) throw fail(400, "attachment_not_found", "附件不存在或已过期，请重新添加");
            if (a.has("_ticket")) throw fail(409, "attachment_used", "附件已随其他消息发送");
        }
        for (String id : ids) {
            JSONObject a = state.attachments.get(id);
            a.put("_ticket", ticketId);
            out.put(Util.out(a));
        }
        return out;
    }

    private static Object create(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String id = body.optString("ticketId");
        if (!Util.isUuid(id)) throw fail(400, "invalid_ticket_id", "工单标识无效");
        JSONObject existing = state.tickets.get(id);
        if (existing != null) {
            if (!c.accountId().equals(existing.optString("_account"))) throw fail(409, "ticket_exists", "工单标识已被使用");
            return detail(existing);
        }
        String title = text(body, "title", 200, "标题");
        String message = text(body, "message", 10000, "内容");
        String kind = body.optString("kind", "ticket");
        if (!CATEGORIES.containsKey(kind)) throw fail(400, "invalid_kind", "工单类型无效");
        String category = body.optString("category");
        if (!CATEGORIES.get(kind).contains(category)) throw fail(400, "invalid_category", "请选择问题分类");
        JSONObject t = ticket(state, id, c.accountId(), title, kind, category);
        String deploymentId = body.optString("deploymentId", "");
        if (!deploymentId.isEmpty()) {
            JSONObject m = state.models.get(deploymentId);
            t.put("deployment_id", deploymentId).put("deployment_name", m == null ? JSONObject.NULL : m.optString("name"));
        }
        String keyId = body.optString("apiKeyId", "");
        if (!keyId.isEmpty()) {
            JSONObject k = state.keys.get(keyId);
            t.put("api_key_id", keyId).put("api_key_name", k == null || !c.accountId().equals(k.optString("_account")) ? JSONObject.NULL : k.optString("name"));
        }
        if (!body.optString("requestId", "").isEmpty()) t.put("request_id", body.optString("requestId"));
        try {
            addMessage(t, c.accountId(), message, claim(c, body, id), Instant.now());
        } catch (Platform.Fail f) {
            state.tickets.remove(id);
            throw f;
        }
        addMessage(t, STAFF, "您好，已收到您的工单「" + title + "」（编号 " + t.optString("ticket_number") + "），我们会尽快处理。",
                new JSONArray(), Instant.now().plusMillis(1));
        return detail(t);
    }

    private static Object reply(Platform.Call c) throws Exception {
        JSONObject t = own(c);
        JSONObject body = c.body();
        String messageId = body.optString("messageId", "");
        for (JSONObject m : Util.objects(t.optJSONArray("_messages"))) {
            if (!messageId.isEmpty() && messageId.equals(m.optString("_clientId"))) {
                return new JSONObject().put("sent", true).put("id", m.optString("id")).put("ticketId", t.optString("id"));
            }
        }
        if (t.optString("status").equals("closed")) throw fail(409, "ticket_closed", "工单已关闭，请先重新打开");
        String text = text(body, "message", 10000, "内容");
        JSONObject m = addMessage(t, c.accountId(), text, claim(c, body, t.optString("id")), Instant.now());
        if (!messageId.isEmpty()) m.put("_clientId", messageId);
        addMessage(t, STAFF, "已收到您的补充：「" + Util.clip(text, 40) + "」，我们会继续跟进。", new JSONArray(), Instant.now().plusMillis(1));
        return new JSONObject().put("sent", true).put("id", m.optString("id")).put("ticketId", t.optString("id"))
                .put("message", Util.out(m));
    }

    private static Object status(Platform.Call c) throws Exception {
        JSONObject t = own(c);
        JSONObject body = c.body();
        Util.requireVersion(body, t);
        String status = body.optString("status");
        if (!status.equals("open") && !status.equals("closed")) throw fail(400, "invalid_status", "状态无效");
        t.put("status", status).put("version", t.optLong("version") + 1).put("updated_at", Util.now());
        return Util.out(t).put("updated", true).put("operationId", body.optString("operationId"));
    }

    // ---- attachments ----

    private static Object upload(Platform.Call c) throws Exception {
        String id = c.var("id");
        if (!Util.isUuid(id)) throw fail(400, "invalid_attachment_id", "附件标识无效");
        String filename = c.q("filename").isEmpty() ? c.header("X-Filename") : c.q("filename");
        String media = c.header("Content-Type").split(";")[0].trim().toLowerCase(java.util.Locale.ROOT);
        if (filename.isEmpty() || filename.contains("/") || filename.contains("\\") || filename.length() > 200) {
            throw fail(400, "invalid_filename", "文件名不能为空或含路径");
        }
        if (!MEDIA.contains(media)) throw fail(415, "unsupported_type", "仅支持PNG、JPEG、PDF、UTF-8文本和Office文档");
        if (c.raw.length < 1 || c.raw.length > 10 * 1024 * 1024) throw fail(413, "invalid_size", "附件须为1字节至10 MiB");
        JSONObject existing = state.attachments.get(id);
        if (existing != null) {
            if (!c.accountId().equals(existing.optString("_account"))) throw fail(409, "attachment_exists", "附件标识已被使用");
            return Util.out(existing);
        }
        JSONObject a = new JSONObject().put("id", id).put("filename", filename).put("mediaType", media)
                .put("byteLength", String.valueOf(c.raw.length)).put("createdAt", Util.now())
                .put("url", "/api/v1/me/ticket-attachments/" + id)
                .put("_account", c.accountId()).put("_bytes", java.util.Base64.getEncoder().encodeToString(c.raw));
        state.attachments.put(id, a);
        return Util.out(a);
    }

    private static JSONObject readable(Platform.Call c) throws Exception {
        JSONObject a = state.attachments.get(c.var("id"));
        if (a == null) throw fail(404, "attachment_not_found", "附件不存在");
        boolean mine = c.accountId().equals(a.optString("_account"));
        JSONObject t = a.has("_ticket") ? state.tickets.get(a.optString("_ticket")) : null;
        if (!mine && (t == null || !c.accountId().equals(t.optString("_account")))) throw fail(404, "attachment_not_found", "附件不存在");
        return a;
    }

    private static Object download(Platform.Call c) throws Exception {
        JSONObject a = readable(c);
        Platform.Reply r = new Platform.Reply();
        r.contentType = a.optString("mediaType");
        r.body = java.util.Base64.getDecoder().decode(a.optString("_bytes"));
        r.headers.put("Content-Disposition", "attachment; filename*=UTF-8''"
                + java.net.URLEncoder.encode(a.optString("filename"), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
        return r;
    }

    private static Object deleteAttachment(Platform.Call c) throws Exception {
        JSONObject a = state.attachments.get(c.var("id"));
        if (a == null || !c.accountId().equals(a.optString("_account"))) throw fail(404, "attachment_not_found", "附件不存在");
        if (a.has("_ticket")) throw fail(409, "attachment_used", "附件已随消息发送，不能删除");
        state.attachments.remove(c.var("id"));
        return new JSONObject().put("deleted", true).put("id", c.var("id"));
    }

    // ---- articles ----

    private static Object articles(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : state.articles) {
            if (!Util.contains(a.optString("title") + " " + a.optString("summary") + " " + a.optString("content"), c.q("q"))) continue;
            list.add(a);
        }
        list.sort((a, b) -> a.optBoolean("pinned") != b.optBoolean("pinned") ? (a.optBoolean("pinned") ? -1 : 1)
                : b.optString("publishedAt").compareTo(a.optString("publishedAt")));
        return Util.page(list, c);
    }

    private static Object article(Platform.Call c) throws Exception {
        for (JSONObject a : state.articles) if (a.optString("id").equals(c.var("id"))) return Util.out(a);
        throw fail(404, "article_not_found", "文章不存在");
    }
}
