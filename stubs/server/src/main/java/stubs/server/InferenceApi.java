// Platform stand-in: the model endpoints /v1/chat/completions, /v1/responses and /v1/messages, streaming replies made from each request.
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reply repeats the last user message ("收到：「…」"); after a tool result it reports that
 * result. When the request declares tools and the last user message asks for one (usage or points
 * → account_usage, an https URL → read_webpage, "搜索" → web_search, a document id →
 * read_document), the reply is that tool call instead. Token counts are code-point counts of the
 * request's texts and of the reply. Each call gets a request id (header X-Alrevik-Request) and a
 * consumption record, and is charged in points unless the model is free for the caller.
 */
final class InferenceApi {
    static final String REQUEST_HEADER = "X-Alrevik-Request";
    static final int PIECE = 6;
    static final long PAUSE_MS = 12;

    private InferenceApi() {}

    static String protocolName(String path) throws Exception {
        switch (path) {
            case "/v1/responses":
                return "responses";
            case "/v1/messages":
                return "messages";
            default:
                return "chat";
        }
    }

    /** Points for a call: base 100 (input) and 300 (output) points per million tokens, times the model's multiplier. */
    static BigDecimal cost(JSONObject model, long in, long out) throws Exception {
        JSONObject per = model.optJSONObject("pointsMultipliers");
        BigDecimal mIn = Util.dec(per != null ? per.optString("input", "1") : model.optString("pointsMultiplier", "1"));
        BigDecimal mOut = Util.dec(per != null ? per.optString("output", "1") : model.optString("pointsMultiplier", "1"));
        return BigDecimal.valueOf(in).multiply(new BigDecimal("100")).multiply(mIn)
                .add(BigDecimal.valueOf(out).multiply(new BigDecimal("300")).multiply(mOut))
                .divide(new BigDecimal("1000000"), 6, RoundingMode.HALF_UP);
    }

    /** What the request holds, read the same way for all three protocols. */
    private static final class Conversation {
        final StringBuilder allText = new StringBuilder();
        final List<String> tools = new ArrayList<>();
        String lastUser = "";
        String lastToolName;
        String lastToolResult;
        boolean endsWithTool;
        final List<String> callNames = new ArrayList<>();
    }

    static Platform.Reply handle(Platform.Call c) throws Exception {
        if (!c.method.equals("POST")) throw fail(405, "method_not_allowed", "推理入口只接受 POST");
        if (!ModelApi.PATHS.contains(c.path)) throw fail(404, "not_found", "没有这个推理入口");
        String protocol = protocolName(c.path);
        String secret = c.header("Authorization").regionMatches(true, 0, "Bearer ", 0, 7)
                ? c.header("Authorization").substring(7).trim() : c.header("x-api-key");
        JSONObject body = c.body();
        Conversation conv = read(protocol, body);
        if (conv.lastUser.isEmpty() && !conv.endsWithTool) throw fail(400, "invalid_request", "请求中没有用户消息");
        if (!body.optBoolean("stream")) throw fail(400, "stream_required", "仅支持流式调用（stream: true）");
        JSONObject model;
        JSONObject record;
        String reply;
        JSONObject toolCall;
        synchronized (Platform.LOCK) {
            JSONObject key = null;
            String accountId = null;
            for (JSONObject k : state.keys.values()) {
                if (!secret.isEmpty() && secret.equals(k.optString("_secret"))) {
                    key = k;
                    accountId = k.isNull("_account") ? null : k.optString("_account");
                }
            }
            JSONObject system = state.systemSecrets.get(secret);
            if (system != null) {
                key = state.keys.get(system.optString("keyId"));
                accountId = system.optString("accountId");
            }
            if (key == null || ModelApi.revoked(key)) throw fail(401, "invalid_api_key", "API 密钥无效或已撤销");
            if (key.optBoolean("paused")) throw fail(403, "key_paused", "API 密钥已暂停");
            if (ModelApi.expired(key)) throw fail(403, "key_expired", "API 密钥已过期");
            model = find(key, body.optString("model"));
            if (!model.optString("inferencePath").equals(c.path)) throw fail(404, "wrong_endpoint", "该模型不在此推理入口提供");
            toolCall = chooseTool(conv);
            reply = toolCall == null ? answer(conv) : null;
            long in = Util.tokens(conv.allText.toString());
            long out = toolCall == null ? Util.tokens(reply) : Util.tokens(toolCall.optString("name") + toolCall.optString("arguments"));
            boolean free = accountId == null || key.isNull("_account") || model.optString("providerType").equals("charity")
                    || model.optString("visibility").equals("private") || ModelApi.isOwner(accountId, model);
            BigDecimal points = free ? BigDecimal.ZERO : cost(model, in, out);
            if (points.signum() > 0) {
                if (state.balance(accountId).compareTo(points) < 0) throw fail(429, "insufficient_points", "积分不足，请充值后再试");
                if (!key.isNull("pointsLimit") && Util.dec(key.optString("pointsUsed")).add(points).compareTo(Util.dec(key.optString("pointsLimit"))) > 0) {
                    throw fail(429, "key_limit_reached", "该密钥的积分上限已用完");
                }
            }
            long pieces = toolCall == null ? Math.max(1, (Util.tokens(reply) + PIECE - 1) / PIECE) : 2;
            record = UsageApi.record(key, accountId, model, protocol, in, out, 40 + pieces * PAUSE_MS, points);
        }
        Platform.Reply r = new Platform.Reply();
        r.contentType = "text/event-stream; charset=utf-8";
        r.headers.put(REQUEST_HEADER, record.optString("requestId"));
        String modelName = model.optString("model");
        long in = Util.parseInt(record.optString("inputTokens"), 0);
        long out = Util.parseInt(record.optString("outputTokens"), 0);
        String requestId = record.optString("requestId");
        switch (protocol) {
            case "responses":
                r.stream = o -> responses(o, requestId, modelName, reply, toolCall, in, out);
                break;
            case "messages":
                r.stream = o -> messages(o, requestId, modelName, reply, toolCall, in, out);
                break;
            default:
                r.stream = o -> chat(o, requestId, modelName, reply, toolCall, in, out);
        }
        return r;
    }

    /** The model by id, model name or display name among those the key may call. */
    private static JSONObject find(JSONObject key, String name) throws Exception {
        if (name.trim().isEmpty()) throw fail(400, "model_required", "请求缺少模型");
        JSONObject known = null;
        for (JSONObject m : state.models.values()) {
            if (name.equals(m.optString("id")) || name.equalsIgnoreCase(m.optString("model")) || name.equals(m.optString("name"))) known = m;
        }
        if (known == null) throw fail(404, "model_not_found", "所选模型或推理入口当前不可用");
        boolean granted = false;
        for (JSONObject m : ModelApi.granted(key)) granted |= m.optString("id").equals(known.optString("id"));
        if (!granted) throw fail(403, "model_not_granted", "当前密钥没有该模型的调用权限");
        if (!ModelApi.usable(known) || !known.optString("modelType").equals("llm")) throw fail(404, "model_offline", "所选模型当前不可用");
        return known;
    }

    // ---- reading the request ----

    private static String text(Object content) throws Exception {
        if (content == null || content == JSONObject.NULL) return "";
        if (content instanceof String) return (String) content;
        StringBuilder sb = new StringBuilder();
        if (content instanceof JSONArray) {
            JSONArray parts = (JSONArray) content;
            for (int i = 0; i < parts.length(); i++) {
                Object part = parts.opt(i);
                if (part instanceof String) sb.append(part);
                else if (part instanceof JSONObject) {
                    JSONObject p = (JSONObject) part;
                    if (p.has("text")) sb.append(p.optString("text"));
                    else if (p.has("content")) sb.append(text(p.opt("content")));
                }
            }
        }
        return sb.toString();
    }

    private static void user(Conversation conv, String t) throws Exception {
        conv.allText.append(t);
        conv.lastUser = t;
        conv.endsWithTool = false;
    }

    private static void toolResult(Conversation conv, String name, String t) throws Exception {
        conv.allText.append(t);
        conv.lastToolName = name;
        conv.lastToolResult = t;
        conv.endsWithTool = true;
    }

    private static void assistant(Conversation conv, String t) throws Exception {
        conv.allText.append(t);
        conv.endsWithTool = false;
    }

    private static Conversation read(String protocol, JSONObject body) throws Exception {
        Conversation conv = new Conversation();
        JSONArray tools = body.optJSONArray("tools");
        for (JSONObject t : Util.objects(tools)) {
            JSONObject f = t.optJSONObject("function");
            conv.tools.add(f != null ? f.optString("name") : t.optString("name"));
        }
        switch (protocol) {
            case "responses": {
                conv.allText.append(body.optString("instructions", ""));
                Object input = body.opt("input");
                if (input instanceof String) user(conv, (String) input);
                for (JSONObject item : Util.objects(input instanceof JSONArray ? (JSONArray) input : null)) {
                    String type = item.optString("type", "message");
                    if (type.equals("function_call")) {
                        conv.callNames.add(item.optString("call_id") + " " + item.optString("name"));
                        assistant(conv, item.optString("arguments"));
                    } else if (type.equals("function_call_output")) {
                        toolResult(conv, nameOf(conv, item.optString("call_id")), text(item.opt("output")));
                    } else if (item.optString("role").equals("user")) {
                        user(conv, text(item.opt("content")));
                    } else {
                        String t = text(item.opt("content"));
                        if (item.optString("role").equals("assistant")) assistant(conv, t);
                        else conv.allText.append(t);
                    }
                }
                break;
            }
            case "messages": {
                conv.allText.append(text(body.opt("system")));
                for (JSONObject m : Util.objects(body.optJSONArray("messages"))) {
                    Object content = m.opt("content");
                    boolean isUser = m.optString("role").equals("user");
                    if (content instanceof JSONArray) {
                        StringBuilder said = new StringBuilder();
                        for (JSONObject part : Util.objects((JSONArray) content)) {
                            String type = part.optString("type");
                            if (type.equals("tool_use")) {
                                conv.callNames.add(part.optString("id") + " " + part.optString("name"));
                                assistant(conv, String.valueOf(part.opt("input")));
                            } else if (type.equals("tool_result")) {
                                toolResult(conv, nameOf(conv, part.optString("tool_use_id")), text(part.opt("content")));
                            } else {
                                said.append(part.optString("text"));
                            }
                        }
                        if (said.length() > 0) {
                            if (isUser) user(conv, said.toString());
                            else assistant(conv, said.toString());
                        }
                    } else if (isUser) {
                        user(conv, text(content));
                    } else {
                        assistant(conv, text(content));
                    }
                }
                break;
            }
            default:
                for (JSONObject m : Util.objects(body.optJSONArray("messages"))) {
                    String role = m.optString("role");
                    if (role.equals("user")) user(conv, text(m.opt("content")));
                    else if (role.equals("tool")) toolResult(conv, nameOf(conv, m.optString("tool_call_id")), text(m.opt("content")));
                    else if (role.equals("assistant")) {
                        for (JSONObject call : Util.objects(m.optJSONArray("tool_calls"))) {
                            JSONObject f = call.optJSONObject("function");
                            conv.callNames.add(call.optString("id") + " " + (f == null ? "" : f.optString("name")));
                            if (f != null) conv.allText.append(f.optString("arguments"));
                        }
                        assistant(conv, text(m.opt("content")));
                    } else {
                        conv.allText.append(text(m.opt("content")));
                    }
                }
        }
        return conv;
    }

    private static String nameOf(Conversation conv, String callId) throws Exception {
        for (String s : conv.callNames) if (s.startsWith(callId + " ")) return s.substring(callId.length() + 1);
        return "tool";
    }

    // ---- deciding the answer ----

    private static final Pattern URL = Pattern.compile("https://[^\\s\"'<>）)]+");
    private static final Pattern DOCUMENT = Pattern.compile("read_document[^A-Za-z0-9_-]{0,20}([A-Za-z0-9_-]{8,200})");

    private static JSONObject chooseTool(Conversation conv) throws Exception {
        if (conv.endsWithTool || conv.tools.isEmpty()) return null;
        String u = conv.lastUser;
        String lower = u.toLowerCase(Locale.ROOT);
        JSONObject args = null;
        String name = null;
        Matcher doc = DOCUMENT.matcher(u);
        Matcher url = URL.matcher(u);
        if (conv.tools.contains("read_document") && doc.find()) {
            name = "read_document";
            args = new JSONObject().put("documentId", doc.group(1));
        } else if (conv.tools.contains("read_webpage") && url.find()) {
            name = "read_webpage";
            args = new JSONObject().put("url", url.group());
        } else if (conv.tools.contains("web_search") && (u.contains("搜索") || lower.contains("search"))) {
            name = "web_search";
            String q = u.replace("搜索", "").replaceAll("(?i)search", "").trim();
            args = new JSONObject().put("query", q.isEmpty() ? u : Util.clip(q, 200));
        } else if (conv.tools.contains("account_usage")
                && (u.contains("用量") || u.contains("积分") || u.contains("消耗") || lower.contains("usage") || lower.contains("token"))) {
            name = "account_usage";
            args = new JSONObject().put("range", u.contains("30") ? "30" : u.contains("7") ? "7" : "today");
        }
        if (name == null) return null;
        return new JSONObject().put("name", name).put("arguments", args.toString());
    }

    private static String answer(Conversation conv) throws Exception {
        if (conv.endsWithTool) {
            return "根据工具 " + conv.lastToolName + " 的结果：" + Util.clip(conv.lastToolResult.replaceAll("\\s+", " "), 300);
        }
        return "收到：「" + conv.lastUser + "」";
    }

    private static List<String> pieces(String text) throws Exception {
        List<String> list = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int end = text.offsetByCodePoints(i, Math.min(PIECE, text.codePointCount(i, text.length())));
            list.add(text.substring(i, end));
            i = end;
        }
        return list;
    }

    // ---- the three event shapes ----

    private static void event(OutputStream o, String name, JSONObject data) throws Exception {
        String frame = (name == null ? "" : "event: " + name + "\n") + "data: " + data + "\n\n";
        o.write(frame.getBytes(StandardCharsets.UTF_8));
        o.flush();
        Thread.sleep(PAUSE_MS);
    }

    private interface Chunk {
        JSONObject apply(JSONObject choice) throws Exception;
    }

    private interface Event {
        JSONObject apply(String type, JSONObject data) throws Exception;
    }

    private static String callId(String prefix) throws Exception {
        return prefix + Util.randomToken(24);
    }

    private static void chat(OutputStream o, String requestId, String model, String reply, JSONObject tool, long in, long out)
            throws Exception {
        String id = "chatcmpl-" + requestId.replace("-", "");
        long created = System.currentTimeMillis() / 1000;
        Chunk chunk = choice -> new JSONObject().put("id", id)
                .put("object", "chat.completion.chunk").put("created", created).put("model", model)
                .put("choices", new JSONArray().put(choice.put("index", 0)));
        event(o, null, chunk.apply(new JSONObject().put("delta", new JSONObject().put("role", "assistant").put("content", "")).put("finish_reason", JSONObject.NULL)));
        String finish;
        if (tool == null) {
            for (String p : pieces(reply)) {
                event(o, null, chunk.apply(new JSONObject().put("delta", new JSONObject().put("content", p)).put("finish_reason", JSONObject.NULL)));
            }
            finish = "stop";
        } else {
            String args = tool.optString("arguments");
            event(o, null, chunk.apply(new JSONObject().put("delta", new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject()
                    .put("index", 0).put("id", callId("call_")).put("type", "function")
                    .put("function", new JSONObject().put("name", tool.optString("name")).put("arguments", ""))))).put("finish_reason", JSONObject.NULL)));
            event(o, null, chunk.apply(new JSONObject().put("delta", new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject()
                    .put("index", 0).put("function", new JSONObject().put("arguments", args))))).put("finish_reason", JSONObject.NULL)));
            finish = "tool_calls";
        }
        event(o, null, chunk.apply(new JSONObject().put("delta", new JSONObject()).put("finish_reason", finish)));
        event(o, null, new JSONObject().put("id", id).put("object", "chat.completion.chunk").put("created", created).put("model", model)
                .put("choices", new JSONArray()).put("usage", new JSONObject().put("prompt_tokens", in).put("completion_tokens", out)
                        .put("total_tokens", in + out).put("prompt_tokens_details", new JSONObject().put("cached_tokens", 0))));
        o.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        o.flush();
    }

    private static void responses(OutputStream o, String requestId, String model, String reply, JSONObject tool, long in, long out)
            throws Exception {
        String rid = "resp_" + requestId.replace("-", "");
        int[] seq = {0};
        Event ev = (type, data) -> data.put("type", type).put("sequence_number", seq[0]++);
        JSONObject response = new JSONObject().put("id", rid).put("object", "response").put("created_at", System.currentTimeMillis() / 1000)
                .put("status", "in_progress").put("model", model).put("output", new JSONArray()).put("error", JSONObject.NULL)
                .put("incomplete_details", JSONObject.NULL);
        event(o, "response.created", ev.apply("response.created", new JSONObject().put("response", new JSONObject(response.toString()))));
        event(o, "response.in_progress", ev.apply("response.in_progress", new JSONObject().put("response", new JSONObject(response.toString()))));
        JSONObject item;
        if (tool == null) {
            String itemId = "msg_" + Util.randomToken(24);
            event(o, "response.output_item.added", ev.apply("response.output_item.added", new JSONObject().put("output_index", 0)
                    .put("item", new JSONObject().put("id", itemId).put("type", "message").put("status", "in_progress")
                            .put("role", "assistant").put("content", new JSONArray()))));
            JSONObject where = new JSONObject().put("item_id", itemId).put("output_index", 0).put("content_index", 0);
            event(o, "response.content_part.added", ev.apply("response.content_part.added", new JSONObject(where.toString())
                    .put("part", new JSONObject().put("type", "output_text").put("text", "").put("annotations", new JSONArray()))));
            for (String p : pieces(reply)) {
                event(o, "response.output_text.delta", ev.apply("response.output_text.delta", new JSONObject(where.toString()).put("delta", p)));
            }
            event(o, "response.output_text.done", ev.apply("response.output_text.done", new JSONObject(where.toString()).put("text", reply)));
            JSONObject part = new JSONObject().put("type", "output_text").put("text", reply).put("annotations", new JSONArray());
            event(o, "response.content_part.done", ev.apply("response.content_part.done", new JSONObject(where.toString()).put("part", part)));
            item = new JSONObject().put("id", itemId).put("type", "message").put("status", "completed").put("role", "assistant")
                    .put("content", new JSONArray().put(new JSONObject(part.toString())));
        } else {
            String itemId = "fc_" + Util.randomToken(24);
            String call = callId("call_");
            String args = tool.optString("arguments");
            event(o, "response.output_item.added", ev.apply("response.output_item.added", new JSONObject().put("output_index", 0)
                    .put("item", new JSONObject().put("id", itemId).put("type", "function_call").put("status", "in_progress")
                            .put("call_id", call).put("name", tool.optString("name")).put("arguments", ""))));
            event(o, "response.function_call_arguments.delta", ev.apply("response.function_call_arguments.delta",
                    new JSONObject().put("item_id", itemId).put("output_index", 0).put("delta", args)));
            event(o, "response.function_call_arguments.done", ev.apply("response.function_call_arguments.done",
                    new JSONObject().put("item_id", itemId).put("output_index", 0).put("arguments", args)));
            item = new JSONObject().put("id", itemId).put("type", "function_call").put("status", "completed")
                    .put("call_id", call).put("name", tool.optString("name")).put("arguments", args);
        }
        event(o, "response.output_item.done", ev.apply("response.output_item.done", new JSONObject().put("output_index", 0)
                .put("item", new JSONObject(item.toString()))));
        response.put("status", "completed").put("output", new JSONArray().put(item)).put("usage", new JSONObject()
                .put("input_tokens", in).put("output_tokens", out).put("total_tokens", in + out)
                .put("input_tokens_details", new JSONObject().put("cached_tokens", 0))
                .put("output_tokens_details", new JSONObject().put("reasoning_tokens", 0)));
        event(o, "response.completed", ev.apply("response.completed", new JSONObject().put("response", response)));
    }

    private static void messages(OutputStream o, String requestId, String model, String reply, JSONObject tool, long in, long out)
            throws Exception {
        event(o, "message_start", new JSONObject().put("type", "message_start").put("message", new JSONObject()
                .put("id", "msg_" + requestId.replace("-", "")).put("type", "message").put("role", "assistant").put("model", model)
                .put("content", new JSONArray()).put("stop_reason", JSONObject.NULL).put("stop_sequence", JSONObject.NULL)
                .put("usage", new JSONObject().put("input_tokens", in).put("output_tokens", 0)
                        .put("cache_creation_input_tokens", 0).put("cache_read_input_tokens", 0))));
        String stop;
        if (tool == null) {
            event(o, "content_block_start", new JSONObject().put("type", "content_block_start").put("index", 0)
                    .put("content_block", new JSONObject().put("type", "text").put("text", "")));
            for (String p : pieces(reply)) {
                event(o, "content_block_delta", new JSONObject().put("type", "content_block_delta").put("index", 0)
                        .put("delta", new JSONObject().put("type", "text_delta").put("text", p)));
            }
            stop = "end_turn";
        } else {
            event(o, "content_block_start", new JSONObject().put("type", "content_block_start").put("index", 0)
                    .put("content_block", new JSONObject().put("type", "tool_use").put("id", callId("toolu_"))
                            .put("name", tool.optString("name")).put("input", new JSONObject())));
            event(o, "content_block_delta", new JSONObject().put("type", "content_block_delta").put("index", 0)
                    .put("delta", new JSONObject().put("type", "input_json_delta").put("partial_json", tool.optString("arguments"))));
            stop = "tool_use";
        }
        event(o, "content_block_stop", new JSONObject().put("type", "content_block_stop").put("index", 0));
        event(o, "message_delta", new JSONObject().put("type", "message_delta")
                .put("delta", new JSONObject().put("stop_reason", stop).put("stop_sequence", JSONObject.NULL))
                .put("usage", new JSONObject().put("output_tokens", out)));
        event(o, "message_stop", new JSONObject().put("type", "message_stop"));
    }
}
