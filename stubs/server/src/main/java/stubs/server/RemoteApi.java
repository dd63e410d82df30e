// Platform stand-in: remote hosts, where the stand-in also plays the paired computer (its sessions, commands and operations).
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class RemoteApi {
    /** The app's own agent id in the remote protocol (ProtocolUtils.agentLabels' first key): sessions on the platform's model. */
    static final String SITE = "alrevik";
    static final Set<String> TYPES = Set.of("session.history.read", "session.create", "session.resume", "message.send",
            "approval.respond", "run.stop", "model.change", "attachment.prepare", "attachment.upload",
            "attachment.discard", "attachment.read");
    static final Set<String> IMAGE_TYPES = Set.of("image/png", "image/jpeg", "image/gif", "image/webp");
    static final int CHUNK = 16384;

    /** One paired computer: its listing row, its sessions, operations, image uploads and history pages. */
    static final class Host {
        final JSONObject row;
        long revision = 1;
        final JSONArray executors = new JSONArray();
        final Map<String, JSONObject> sessions = new LinkedHashMap<>();
        final Map<String, JSONObject> ops = new LinkedHashMap<>();
        final Map<String, JSONObject> images = new LinkedHashMap<>();
        final Map<String, ByteArrayOutputStream> imageBytes = new HashMap<>();
        final Map<String, String> pages = new HashMap<>();

        Host(JSONObject row) throws Exception {
            this.row = row;
        }

        void changed() {
            revision++;
        }
    }

    private RemoteApi() {}

    static void register() throws Exception {
        Platform.on("GET", "/me/remote-hosts", RemoteApi::list);
        Platform.on("GET", "/me/remote-hosts/{host}/snapshot", c -> snapshot(own(c)));
        Platform.on("POST", "/me/remote-hosts/{host}/commands", RemoteApi::command);
        Platform.on("GET", "/me/remote-hosts/{host}/operations/{op}", RemoteApi::operation);
    }

    // ---- seed ----

    static void seed(State s, String accountId, String keyId, String modelId) throws Exception {
        JSONObject row = new JSONObject().put("hostId", State.seedId("host:demo")).put("hostEpoch", State.seedId("host:demo:epoch:1"))
                .put("hostname", "dev-workstation").put("platform", "linux").put("distribution", "Debian GNU/Linux 12")
                .put("home", "/home/dev").put("online", true).put("enabled", true)
                .put("capabilities", new JSONArray().put(SITE).put("codex").put("claude-cli").put("opencode"))
                .put("lastSeenAt", Util.now()).put("_account", accountId);
        Host h = new Host(row);
        h.executors.put(executor("codex", "Codex", true, true, keyId, modelId));
        h.executors.put(executor("claude-cli", "Claude Code", true, true, keyId, modelId));
        h.executors.put(executor("opencode", "OpenCode", false, false, null, null));
        JSONObject session = newSession(h, "codex", "/home/dev/projects/demo");
        addTurn(session, "user", "看一下 README 的安装步骤", new JSONArray(), Instant.now().minus(Duration.ofHours(3)));
        addTurn(session, "assistant", "README 的安装步骤是：先安装依赖，再运行构建命令。", new JSONArray(), Instant.now().minus(Duration.ofHours(3)).plusSeconds(20));
        s.hosts.put(row.optString("hostId"), h);
    }

    private static JSONObject executor(String agent, String label, boolean authorized, boolean configured, String keyId, String modelId) throws Exception {
        JSONObject e = new JSONObject().put("agent", agent).put("id", agent).put("label", label)
                .put("authorized", authorized).put("configured", configured).put("online", authorized).put("attached", authorized && configured)
                .put("platform", configured ? SITE : JSONObject.NULL)
                .put("configuredKeyId", keyId == null ? "" : keyId).put("configuredModel", modelId == null ? "" : modelId);
        return e;
    }

    private static JSONObject newSession(Host h, String agent, String cwd) throws Exception {
        String id = Util.uuid();
        String title = cwd.replaceAll("/+$", "");
        title = title.substring(title.lastIndexOf('/') + 1);
        JSONObject s = new JSONObject().put("sessionId", id).put("id", id).put("agent", agent).put("cwd", cwd)
                .put("title", title.isEmpty() ? cwd : title).put("preview", "").put("status", "idle")
                .put("summary", JSONObject.NULL).put("model", SITE).put("platform", SITE).put("source", SITE)
                .put("branch", "main").put("revision", 1).put("modelRevision", 1)
                .put("runId", JSONObject.NULL).put("attemptId", JSONObject.NULL)
                .put("resumeToken", "resume-" + id.substring(0, 8)).put("lastSeq", 0).put("count", 0)
                .put("online", true).put("locked", false).put("hidden", false).put("closed", false)
                .put("capabilities", new JSONObject().put("send", true).put("steer", true).put("image", true)
                        .put("resume", true).put("interrupt", true).put("modelChange", true))
                .put("items", new JSONArray()).put("createdAt", Util.now()).put("updatedAt", System.currentTimeMillis())
                .put("_turns", new JSONArray());
        h.sessions.put(id, s);
        h.changed();
        return s;
    }

    private static JSONObject addTurn(JSONObject s, String role, String text, JSONArray attachments, Instant at) throws Exception {
        JSONArray turns = s.optJSONArray("_turns");
        JSONObject t = new JSONObject().put("id", Util.uuid()).put("role", role).put("text", text)
                .put("attachments", attachments).put("createdAt", Util.at(at)).put("seq", turns.length() + 1);
        turns.put(t);
        s.put("count", turns.length()).put("lastSeq", turns.length()).put("preview", Util.clip(text, 60))
                .put("updatedAt", at.toEpochMilli());
        return t;
    }

    // ---- reads ----

    private static Host own(Platform.Call c) throws Exception {
        Host h = state.hosts.get(c.var("host"));
        if (h == null || !c.accountId().equals(h.row.optString("_account"))) throw fail(404, "host_not_found", "远程服务尚未就绪或主机已移除");
        return h;
    }

    private static Object list(Platform.Call c) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (Host h : state.hosts.values()) if (c.accountId().equals(h.row.optString("_account"))) rows.add(h.row);
        return Util.page(rows, c);
    }

    private static JSONObject sessionOut(JSONObject s) throws Exception {
        JSONObject out = Util.out(s);
        JSONArray turns = s.optJSONArray("_turns");
        JSONArray recent = new JSONArray();
        for (int i = Math.max(0, turns.length() - 20); i < turns.length(); i++) recent.put(turns.opt(i));
        return out.put("turns", recent);
    }

    static JSONObject snapshot(Host h) throws Exception {
        JSONArray active = new JSONArray();
        JSONArray archived = new JSONArray();
        for (JSONObject s : h.sessions.values()) (s.optBoolean("closed") ? archived : active).put(sessionOut(s));
        JSONArray images = new JSONArray();
        for (JSONObject a : h.images.values()) images.put(Util.out(a));
        JSONArray ops = new JSONArray();
        List<JSONObject> all = new ArrayList<>(h.ops.values());
        for (JSONObject op : all.subList(Math.max(0, all.size() - 50), all.size())) ops.put(opOut(op, true));
        boolean online = h.row.optBoolean("online");
        return new JSONObject().put("hostId", h.row.optString("hostId")).put("hostEpoch", h.row.optString("hostEpoch"))
                .put("revision", h.revision).put("enabled", h.row.optBoolean("enabled")).put("home", h.row.optString("home"))
                .put("hostname", h.row.optString("hostname")).put("platform", h.row.optString("platform"))
                .put("distribution", h.row.optString("distribution")).put("online", online)
                .put("sessions", active).put("historySessions", archived).put("executors", h.executors)
                .put("attachments", images).put("operations", ops).put("truncated", false)
                .put("error", online ? JSONObject.NULL : "电脑离线");
    }

    private static JSONObject opOut(JSONObject op, boolean settled) throws Exception {
        JSONObject out = new JSONObject().put("operationId", op.optString("operationId")).put("type", op.optString("type"))
                .put("createdAt", op.optString("createdAt"));
        if (op.has("sessionId")) out.put("sessionId", op.optString("sessionId"));
        if (!settled) return out.put("status", "accepted");
        out.put("status", op.optString("status")).put("completedAt", op.optString("completedAt"));
        if (op.has("result")) out.put("result", op.opt("result"));
        if (op.has("error")) out.put("error", op.optString("error"));
        return out;
    }

    private static Object operation(Platform.Call c) throws Exception {
        Host h = own(c);
        JSONObject op = h.ops.get(c.var("op"));
        if (op == null) throw fail(404, "operation_not_found", "操作不存在");
        return opOut(op, true);
    }

    // ---- commands: the paired computer answers each from what it asked ----

    private static Object command(Platform.Call c) throws Exception {
        Host h = own(c);
        JSONObject env = c.body();
        if (env.optInt("protocolVersion") != 1) throw fail(400, "bad_protocol", "不支持的协议版本");
        String opId = env.optString("operationId");
        if (!Util.isUuid(opId)) throw fail(400, "bad_operation", "操作标识无效");
        JSONObject existing = h.ops.get(opId);
        if (existing != null) return opOut(existing, true);
        String type = env.optString("type");
        if (!TYPES.contains(type)) throw fail(400, "bad_type", "不支持的操作类型");
        if (!h.row.optBoolean("online")) throw fail(409, "host_offline", "电脑离线，请等待恢复连接");
        if (!h.row.optString("hostEpoch").equals(env.optString("expectedHostEpoch"))) {
            throw fail(409, "host_epoch_changed", "电脑已重新连接，请刷新后重试");
        }
        JSONObject op = new JSONObject().put("operationId", opId).put("type", type).put("createdAt", Util.now());
        if (env.has("sessionId")) op.put("sessionId", env.optString("sessionId"));
        h.ops.put(opId, op);
        try {
            JSONObject result = run(h, env, type, env.optJSONObject("payload") == null ? new JSONObject() : env.optJSONObject("payload"));
            op.put("status", "providerAccepted").put("result", result);
            if (result.has("sessionId")) op.put("sessionId", result.optString("sessionId"));
        } catch (Rejected r) {
            op.put("status", "rejected").put("error", r.getMessage());
        }
        op.put("completedAt", Util.now());
        h.changed();
        // the computer has taken it; its answer is read from the operation
        return opOut(op, false);
    }

    private static final class Rejected extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Rejected(String message) throws Exception {
            super(message);
        }
    }

    private static JSONObject session(Host h, JSONObject env) throws Exception {
        JSONObject s = h.sessions.get(env.optString("sessionId"));
        if (s == null) throw new Rejected("会话不存在或已关闭");
        return s;
    }

    private static void checkRevision(JSONObject s, JSONObject env) throws Exception {
        if (!env.has("expectedRevision") || env.optLong("expectedRevision", -1) != s.optLong("revision")) {
            throw new Rejected("会话版本已变化（当前 " + s.optLong("revision") + "），请刷新后重试");
        }
    }

    private static JSONObject executorOf(Host h, String agent) throws Exception {
        for (JSONObject e : Util.objects(h.executors)) if (e.optString("agent").equals(agent)) return e;
        return null;
    }

    private static void bump(JSONObject s) throws Exception {
        s.put("revision", s.optLong("revision") + 1).put("updatedAt", System.currentTimeMillis());
    }

    private static JSONObject run(Host h, JSONObject env, String type, JSONObject p) throws Exception {
        switch (type) {
            case "session.create": {
                String agent = p.optString("agent");
                JSONObject e = executorOf(h, agent);
                if (e == null || !e.optBoolean("authorized")) throw new Rejected("该执行器尚未通过远程授权");
                String cwd = p.optString("cwd").trim();
                if (cwd.isEmpty()) throw new Rejected("请输入目标电脑项目目录");
                if (!cwd.startsWith("/") && !cwd.startsWith("~")) throw new Rejected("目录须为绝对路径：" + cwd);
                JSONObject s = newSession(h, agent, cwd.startsWith("~") ? h.row.optString("home") + cwd.substring(1) : cwd);
                return new JSONObject().put("sessionId", s.optString("sessionId")).put("session", sessionOut(s));
            }
            case "session.resume": {
                JSONObject s = session(h, env);
                checkRevision(s, env);
                s.put("status", "idle").put("locked", false).put("hidden", false).put("closed", false);
                bump(s);
                return new JSONObject().put("sessionId", s.optString("sessionId")).put("status", "idle").put("revision", s.optLong("revision"));
            }
            case "model.change": {
                JSONObject s = session(h, env);
                checkRevision(s, env);
                JSONObject key = state.keys.get(p.optString("keyId"));
                JSONObject model = state.models.get(p.optString("modelId"));
                if (key == null || model == null || ModelApi.revoked(key)) throw new Rejected("密钥或模型无效，请在电脑端核对本站模型配置");
                s.put("model", SITE).put("platform", SITE).put("source", SITE).put("modelName", model.optString("name"))
                        .put("modelRevision", s.optLong("modelRevision") + 1);
                bump(s);
                return new JSONObject().put("sessionId", s.optString("sessionId")).put("modelRevision", s.optLong("modelRevision"))
                        .put("revision", s.optLong("revision"));
            }
            case "message.send":
                return send(h, env, p);
            case "approval.respond": {
                JSONObject s = session(h, env);
                JSONObject item = null;
                for (JSONObject it : Util.objects(s.optJSONArray("items"))) if (it.optString("id").equals(p.optString("approvalId"))) item = it;
                if (item == null) throw new Rejected("审批已失效");
                if (!item.optString("state").equals("open")) throw new Rejected("审批已在另一设备处理");
                String decision = p.optString("decision");
                if (!Util.stringList(item.optJSONArray("options")).contains(decision)) throw new Rejected("审批选项无效");
                item.put("state", "resolved").put("resolved", true).put("open", false).put("decision", decision);
                List<String> given = new ArrayList<>();
                JSONObject answers = p.optJSONObject("answers");
                if (answers != null) for (java.util.Iterator<String> keys = answers.keys(); keys.hasNext(); ) {
                    given.addAll(Util.stringList(answers.optJSONArray(keys.next())));
                }
                String asked = item.optJSONArray("questions").optJSONObject(0).optString("question");
                addTurn(s, "assistant", decision.equals("allow")
                        ? item.optString("_reply") + (given.isEmpty() ? "" : "（回答：" + String.join("、", given) + "）") : "已拒绝，未执行：" + asked,
                        new JSONArray(), Instant.now());
                s.put("status", "idle").put("runId", JSONObject.NULL).put("attemptId", JSONObject.NULL).put("summary", JSONObject.NULL);
                bump(s);
                return new JSONObject().put("sessionId", s.optString("sessionId")).put("approvalId", item.optString("id")).put("decision", decision);
            }
            case "run.stop": {
                JSONObject s = session(h, env);
                boolean wasRunning = s.optString("status").equals("running");
                for (JSONObject it : Util.objects(s.optJSONArray("items"))) {
                    if (it.optString("state").equals("open")) it.put("state", "cancelled").put("open", false);
                }
                s.put("status", "stopped").put("runId", JSONObject.NULL).put("attemptId", JSONObject.NULL).put("summary", JSONObject.NULL);
                if (wasRunning) addTurn(s, "assistant", "任务已停止。", new JSONArray(), Instant.now());
                bump(s);
                return new JSONObject().put("sessionId", s.optString("sessionId")).put("status", "stopped").put("stopped", wasRunning);
            }
            case "session.history.read":
                return history(h, env, p);
            case "attachment.prepare": {
                JSONObject s = session(h, env);
                String mime = p.optString("mime");
                long size = p.optLong("size", -1);
                if (!IMAGE_TYPES.contains(mime)) throw new Rejected("仅支持 PNG、JPEG、WebP 或 GIF 图片");
                if (size < 1 || size > 4 * 1024 * 1024) throw new Rejected("图片须为 1 字节至 4 MiB");
                String id = Util.uuid();
                h.images.put(id, new JSONObject().put("id", id).put("attachmentId", id).put("sessionId", s.optString("sessionId"))
                        .put("name", p.optString("name", "图片")).put("mime", mime).put("size", size).put("ready", false).put("sent", false));
                h.imageBytes.put(id, new ByteArrayOutputStream());
                return new JSONObject().put("attachmentId", id);
            }
            case "attachment.upload": {
                JSONObject a = h.images.get(p.optString("attachmentId"));
                if (a == null) throw new Rejected("图片上传已失效，请重新添加");
                ByteArrayOutputStream bytes = h.imageBytes.get(a.optString("id"));
                if (a.optBoolean("ready")) throw new Rejected("图片已上传完成");
                if (p.optLong("offset", -1) != bytes.size()) throw new Rejected("图片分块位置不连续（已收到 " + bytes.size() + " 字节）");
                byte[] chunk;
                try {
                    chunk = Base64.getDecoder().decode(p.optString("content"));
                } catch (IllegalArgumentException e) {
                    throw new Rejected("图片分块编码无效");
                }
                if (chunk.length == 0 || bytes.size() + chunk.length > a.optLong("size")) throw new Rejected("图片分块长度无效");
                bytes.writeBytes(chunk);
                boolean complete = bytes.size() == a.optLong("size");
                if (p.optBoolean("final") != complete) throw new Rejected("图片分块结束标记与大小不符");
                if (complete) a.put("ready", true);
                return new JSONObject().put("attachmentId", a.optString("id")).put("received", bytes.size()).put("complete", complete);
            }
            case "attachment.discard": {
                JSONObject a = h.images.get(p.optString("attachmentId"));
                if (a == null) return new JSONObject().put("attachmentId", p.optString("attachmentId")).put("discarded", true);
                if (a.optBoolean("sent")) throw new Rejected("图片已随消息发送，不能清理");
                h.images.remove(a.optString("id"));
                h.imageBytes.remove(a.optString("id"));
                return new JSONObject().put("attachmentId", a.optString("id")).put("discarded", true);
            }
            case "attachment.read": {
                JSONObject a = h.images.get(p.optString("attachmentId"));
                if (a == null || !a.optBoolean("ready")) throw new Rejected("此图片尚未发送或不可读取");
                byte[] all = h.imageBytes.get(a.optString("id")).toByteArray();
                int offset = (int) p.optLong("offset", -1);
                if (offset < 0 || offset >= all.length) throw new Rejected("读取位置无效");
                int end = Math.min(all.length, offset + CHUNK);
                byte[] chunk = java.util.Arrays.copyOfRange(all, offset, end);
                return new JSONObject().put("attachmentId", a.optString("id")).put("name", a.optString("name"))
                        .put("mime", a.optString("mime")).put("size", all.length).put("offset", offset).put("nextOffset", end)
                        .put("content", Base64.getEncoder().encodeToString(chunk)).put("final", end == all.length);
            }
            default:
                throw new Rejected("不支持的操作");
        }
    }

    private static JSONObject send(Host h, JSONObject env, JSONObject p) throws Exception {
        JSONObject s = session(h, env);
        String status = s.optString("status");
        if (!(status.equals("idle") || status.equals("stopped") || (status.equals("running") && s.optJSONObject("capabilities").optBoolean("steer")))) {
            throw new Rejected("当前会话尚不能输入");
        }
        String text = p.optString("text");
        List<String> ids = Util.stringList(p.optJSONArray("attachments"));
        if (text.trim().isEmpty() && ids.isEmpty()) throw new Rejected("请输入消息或添加图片");
        for (String id : ids) {
            JSONObject a = h.images.get(id);
            if (a == null || !a.optBoolean("ready") || !a.optString("sessionId").equals(s.optString("sessionId"))) {
                throw new Rejected("图片尚未上传完成");
            }
        }
        if (p.has("modelRevision") && p.optLong("modelRevision") != s.optLong("modelRevision")) {
            throw new Rejected("会话模型已变化，请刷新后重试");
        }
        for (String id : ids) h.images.get(id).put("sent", true);
        JSONObject user = addTurn(s, "user", text, Util.strings(ids), Instant.now());
        String run = Util.uuid();
        String where = s.optString("cwd");
        String reply = "[" + s.optString("agent") + "] 已在 " + where + " 处理你的消息：「" + Util.clip(text, 200) + "」"
                + (ids.isEmpty() ? "" : "（收到 " + ids.size() + " 张图片）");
        if (text.contains("审批") || text.toLowerCase(java.util.Locale.ROOT).contains("approve")) {
            // the agent wants to run something and asks first
            // its question, shaped as the app's card reads it; "选择：甲/乙" offers those choices, 多选 lets several be taken
            JSONObject question = new JSONObject().put("header", "执行命令").put("question", "在 " + where + " 执行：" + Util.clip(text, 40))
                    .put("description", "智能体请求执行一条命令").put("multiSelect", text.contains("多选"));
            java.util.regex.Matcher choices = java.util.regex.Pattern.compile("选择：([^\\s，。]+)").matcher(text);
            if (choices.find()) {
                JSONArray options = new JSONArray();
                for (String label : choices.group(1).split("/")) if (!label.isEmpty()) options.put(new JSONObject().put("label", label));
                question.put("options", options);
            }
            JSONObject item = new JSONObject().put("id", Util.uuid()).put("type", "approval").put("state", "open").put("open", true)
                    .put("resolved", false).put("title", "需要审批").put("questions", new JSONArray().put(question))
                    .put("options", new JSONArray().put("allow").put("deny")).put("_reply", reply);
            s.optJSONArray("items").put(item);
            s.put("status", "running").put("runId", run).put("attemptId", Util.uuid()).put("summary", "等待审批");
        } else {
            addTurn(s, "assistant", reply, new JSONArray(), Instant.now().plusMillis(5));
            s.put("status", "idle").put("runId", JSONObject.NULL).put("attemptId", JSONObject.NULL).put("summary", JSONObject.NULL);
        }
        bump(s);
        return new JSONObject().put("sessionId", s.optString("sessionId")).put("turnId", user.optString("id"))
                .put("runId", run).put("status", s.optString("status"));
    }

    /** Pages of at most 20 turns, newest page first; a page whose JSON exceeds 8 KiB arrives in chunks of at most 4096 bytes. */
    private static JSONObject history(Host h, JSONObject env, JSONObject p) throws Exception {
        JSONObject s = session(h, env);
        JSONArray turns = s.optJSONArray("_turns");
        int total = turns.length();
        int limit = Math.max(1, Math.min(20, p.optInt("limit", 20)));
        int end = p.has("before") ? p.optInt("before") : total;
        if (end < 0 || end > total) throw new Rejected("历史位置无效");
        int start = Math.max(0, end - limit);
        JSONObject head = new JSONObject().put("sessionId", s.optString("sessionId")).put("start", start).put("end", end)
                .put("total", total).put("hasOlder", start > 0);
        String pageId = p.optString("pageId", "");
        if (!pageId.isEmpty()) return chunk(h, head, pageId, p.optInt("offset", -1));
        JSONArray messages = new JSONArray();
        for (int i = start; i < end; i++) {
            JSONObject t = turns.optJSONObject(i);
            messages.put(new JSONObject().put("id", t.optString("id")).put("role", t.optString("role")).put("text", t.optString("text"))
                    .put("attachments", t.optJSONArray("attachments")).put("createdAt", t.optString("createdAt")));
        }
        String text = messages.toString();
        if (text.getBytes(StandardCharsets.UTF_8).length <= 8192) return head.put("messages", messages);
        String id = Util.uuid();
        h.pages.put(id, text);
        return chunk(h, head, id, 0);
    }

    private static JSONObject chunk(Host h, JSONObject head, String pageId, int offset) throws Exception {
        String text = h.pages.get(pageId);
        if (text == null) throw new Rejected("历史分页已失效，请重新读取");
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (offset < 0 || offset >= bytes.length) throw new Rejected("历史分页位置无效");
        int end = Math.min(bytes.length, offset + 4096);
        while (end < bytes.length && (bytes[end] & 0xC0) == 0x80) end--;
        String content = new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
        return head.put("pageId", pageId).put("totalBytes", bytes.length).put("offset", offset)
                .put("content", content).put("nextOffset", end);
    }
}
