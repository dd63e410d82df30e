// Platform stand-in: models, vendors, pricing, favourites, private deployments and publication checks, model groups, API keys.
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class ModelApi {
    static final List<String> PATHS = List.of("/v1/chat/completions", "/v1/responses", "/v1/messages");

    private ModelApi() {}

    static void register() throws Exception {
        Platform.open("GET", "/models", c -> Util.page(filter(catalog(c.account), c), c));
        Platform.open("GET", "/models/vendors", c -> vendors());
        Platform.open("GET", "/models/pricing", ModelApi::pricing);
        Platform.open("GET", "/models/official-pricing", c -> officialPricing());
        Platform.open("GET", "/models/{id}", c -> row(c.account, visibleModel(c.account, c.var("id"))));
        Platform.on("GET", "/me/models/accessible", c -> Util.page(filter(accessible(c.accountId()), c), c));
        Platform.on("GET", "/me/favorites", c -> Util.page(filter(favourites(c.accountId()), c), c));
        Platform.on("PUT", "/me/favorites/{id}", ModelApi::favourite);

        Platform.on("GET", "/me/deployments", c -> Util.page(filter(owned(c.accountId()), c), c));
        Platform.on("GET", "/me/deployments/{id}", c -> detail(c.account, own(c, c.var("id"))));
        Platform.on("POST", "/me/deployments/{id}/revisions", ModelApi::revision);
        Platform.on("POST", "/me/deployments/{id}/listing", c -> listing(c, "private"));
        Platform.on("POST", "/me/deployments/{id}/public-listing", c -> listing(c, "public"));
        Platform.on("POST", "/me/deployments/{id}/limits", ModelApi::limits);
        Platform.on("PUT", "/me/deployments/{id}/sharing", ModelApi::sharing);
        Platform.on("DELETE", "/me/deployments/{id}", ModelApi::deleteDeployment);
        Platform.on("POST", "/me/publication-checks", ModelApi::createCheck);
        Platform.on("GET", "/me/publication-checks/{id}", ModelApi::readCheck);

        Platform.on("GET", "/me/model-groups", ModelApi::listGroups);
        Platform.on("POST", "/me/model-groups", ModelApi::createGroup);
        Platform.on("POST", "/me/model-groups/{id}", ModelApi::editGroup);
        Platform.on("DELETE", "/me/model-groups/{id}", ModelApi::deleteGroup);

        Platform.on("GET", "/me/api-keys", ModelApi::listKeys);
        Platform.on("GET", "/me/api-keys/policy", c -> keyPolicy(c.accountId()));
        Platform.on("POST", "/me/api-keys", ModelApi::createKey);
        Platform.on("POST", "/me/api-keys/{id}/grants", ModelApi::grants);
        Platform.on("POST", "/me/api-keys/{id}/status", ModelApi::keyStatus);
        Platform.on("DELETE", "/me/api-keys/{id}", ModelApi::revokeKey);
        Platform.on("POST", "/me/api-keys/{id}/copy-secret", ModelApi::copySecret);
        Platform.on("GET", "/me/model-tests/keys", ModelApi::testKeys);
        Platform.on("GET", "/me/model-tests/models", ModelApi::testModels);
        Platform.on("GET", "/me/tickets/models", c -> Util.page(filter(ticketModels(c.accountId()), c), c));
    }

    // ---- who sees what ----

    static boolean isOwner(String accountId, JSONObject m) throws Exception {
        return accountId != null && accountId.equals(m.optString("account_id"));
    }

    static boolean sharedWith(JSONObject account, JSONObject m) throws Exception {
        return account != null && Util.stringList(m.optJSONArray("emails")).contains(account.optString("email"));
    }

    static boolean visible(JSONObject account, JSONObject m) throws Exception {
        String id = account == null ? null : account.optString("id");
        return m.optString("visibility").equals("public") || isOwner(id, m) || sharedWith(account, m);
    }

    static boolean usable(JSONObject m) throws Exception {
        return m.optString("status").equals("approved") && m.optBoolean("online");
    }

    static JSONObject visibleModel(JSONObject account, String id) throws Exception {
        JSONObject m = state.models.get(id);
        if (m == null || !visible(account, m)) throw fail(404, "model_not_found", "模型不存在或不可见");
        return m;
    }

    /** A model row for this reader: with its favourite flag and version. */
    static JSONObject row(JSONObject account, JSONObject m) throws Exception {
        JSONObject r = Util.out(m);
        r.remove("emails");
        r.remove("revisions");
        r.remove("active_revision");
        if (account != null) {
            JSONObject f = state.favorites.get(account.optString("id") + " " + m.optString("id"));
            r.put("favorite", f != null && f.optBoolean("favorite"));
            if (f != null) r.put("favoriteVersion", f.optLong("version"));
        } else {
            r.put("favorite", false);
        }
        return r;
    }

    private static List<JSONObject> rows(JSONObject account, List<JSONObject> models) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : models) out.add(row(account, m));
        return out;
    }

    static List<JSONObject> catalog(JSONObject account) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : state.models.values()) if (m.optString("visibility").equals("public")) list.add(m);
        return rows(account, list);
    }

    static List<JSONObject> accessible(String accountId) throws Exception {
        JSONObject account = state.accounts.get(accountId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : state.models.values()) {
            if (isOwner(accountId, m)) continue;
            if ((m.optString("visibility").equals("public") && usable(m)) || sharedWith(account, m)) list.add(m);
        }
        return rows(account, list);
    }

    static List<JSONObject> owned(String accountId) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : state.models.values()) if (isOwner(accountId, m)) list.add(m);
        return rows(state.accounts.get(accountId), list);
    }

    static List<JSONObject> favourites(String accountId) throws Exception {
        JSONObject account = state.accounts.get(accountId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : state.models.values()) {
            JSONObject f = state.favorites.get(accountId + " " + m.optString("id"));
            if (f != null && f.optBoolean("favorite") && visible(account, m)) list.add(m);
        }
        return rows(account, list);
    }

    static List<JSONObject> ticketModels(String accountId) throws Exception {
        List<JSONObject> list = new ArrayList<>(owned(accountId));
        list.addAll(accessible(accountId));
        return list;
    }

    /** q (name/model/vendor), vendor, onlyOnline, modelType ("asr" means audio; "" any). */
    static List<JSONObject> filter(List<JSONObject> rows, Platform.Call c) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        String q = c.q("q");
        String vendor = c.q("vendor");
        String type = c.q("modelType");
        boolean onlyOnline = c.q("onlyOnline").equals("true");
        for (JSONObject r : rows) {
            if (!Util.contains(r.optString("name") + " " + r.optString("model") + " " + r.optString("vendor"), q)) continue;
            if (!vendor.isEmpty() && !r.optString("vendor").equalsIgnoreCase(vendor)
                    && !r.optString("vendorNameZh").equals(vendor)) continue;
            if (onlyOnline && !r.optBoolean("online")) continue;
            if (type.equals("asr") && !(r.optString("modelType").equals("asr") || r.optString("modelType").equals("audio"))) continue;
            if (type.equals("image") && !r.optString("modelType").equals("image")) continue;
            if (type.equals("llm") && !r.optString("modelType").equals("llm")) continue;
            out.add(r);
        }
        return out;
    }

    private static JSONObject vendors() throws Exception {
        JSONArray items = new JSONArray();
        for (JSONObject v : state.vendors) {
            int count = 0;
            for (JSONObject m : state.models.values()) {
                if (m.optString("visibility").equals("public") && m.optString("vendor").equals(v.optString("name"))) count++;
            }
            items.put(Util.out(v).put("modelCount", count));
        }
        return new JSONObject().put("items", items).put("total", items.length()).put("hasMore", false).put("nextCursor", JSONObject.NULL);
    }

    // ---- pricing: points per million tokens, base price x multiplier ----

    static final Map<String, String> TEXT_BASE = new LinkedHashMap<>();
    static final Map<String, String> IMAGE_BASE = new LinkedHashMap<>();

    static {
        TEXT_BASE.put("input", "100");
        TEXT_BASE.put("output", "300");
        TEXT_BASE.put("cacheWrite", "125");
        TEXT_BASE.put("cachedInput", "10");
        IMAGE_BASE.put("input", "100");
        IMAGE_BASE.put("cachedInput", "10");
        IMAGE_BASE.put("imageInput", "200");
        IMAGE_BASE.put("cachedImageInput", "20");
        IMAGE_BASE.put("imageOutput", "400");
    }

    private static Object pricing(Platform.Call c) throws Exception {
        String category = c.q("modelCategory").equals("image") ? "image" : "text";
        JSONObject multipliers;
        try {
            multipliers = c.q("pointsMultipliers").isEmpty() ? new JSONObject() : new JSONObject(c.q("pointsMultipliers"));
        } catch (Exception e) {
            throw fail(400, "bad_multipliers", "倍率格式不正确");
        }
        Map<String, String> base = category.equals("image") ? IMAGE_BASE : TEXT_BASE;
        JSONObject out = new JSONObject().put("modelCategory", category)
                .put("pointsMultipliers", multipliers)
                .put("longContextPricing", c.q("longContextPricing").equals("true"))
                .put("unit", "points/1M tokens");
        for (Map.Entry<String, String> e : base.entrySet()) {
            BigDecimal m = Util.dec(multipliers.optString(e.getKey(), "1"));
            if (m.signum() <= 0) throw fail(400, "bad_multipliers", "倍率必须大于 0");
            out.put(e.getKey(), new BigDecimal(e.getValue()).multiply(m).stripTrailingZeros().toPlainString());
        }
        return out;
    }

    private static JSONObject officialPricing() throws Exception {
        JSONArray items = new JSONArray();
        for (JSONObject m : state.models.values()) {
            if (!m.has("officialUsdPricing")) continue;
            JSONObject p = m.optJSONObject("officialUsdPricing");
            items.put(new JSONObject().put("model", m.optString("model")).put("name", m.optString("name"))
                    .put("providerType", m.optString("providerType")).put("officialUsdPricing", p)
                    .put("periods", new JSONArray().put(new JSONObject(p.toString()).put("from", "2024-01-01"))));
        }
        return new JSONObject().put("items", items).put("total", items.length()).put("hasMore", false)
                .put("nextCursor", JSONObject.NULL).put("currency", "USD").put("unit", "USD/1M tokens");
    }

    private static Object favourite(Platform.Call c) throws Exception {
        JSONObject m = visibleModel(c.account, c.var("id"));
        JSONObject body = c.body();
        if (!(body.opt("active") instanceof Boolean)) throw fail(400, "invalid_input", "缺少收藏状态");
        String slot = c.accountId() + " " + m.optString("id");
        JSONObject f = state.favorites.get(slot);
        long current = f == null ? 0 : f.optLong("version");
        if (body.has("version") && Util.version(body) != current) {
            throw fail(409, "stale_version", "收藏状态已变化，请刷新后重试", new JSONObject().put("currentVersion", current));
        }
        boolean active = body.optBoolean("active");
        state.favorites.put(slot, new JSONObject().put("favorite", active).put("version", current + 1));
        return new JSONObject().put("id", m.optString("id")).put("favorite", active)
                .put("favoriteVersion", current + 1).put("operationId", body.optString("operationId"));
    }

    // ---- private deployments ----

    private static JSONObject own(Platform.Call c, String id) throws Exception {
        JSONObject m = state.models.get(id);
        if (m == null || !isOwner(c.accountId(), m)) throw fail(404, "deployment_not_found", "模型不存在或不属于当前账户");
        return m;
    }

    private static JSONObject detail(JSONObject account, JSONObject m) throws Exception {
        JSONObject r = row(account, m);
        r.put("emails", m.optJSONArray("emails") == null ? new JSONArray() : m.optJSONArray("emails"));
        // Each revision with its review status (the stand-in approves every saved revision), and
        // active_revision as the number of the revision in effect, as the supply detail shows them.
        JSONArray revisions = new JSONArray();
        JSONArray stored = m.optJSONArray("revisions");
        for (int i = 0; stored != null && i < stored.length(); i++) {
            JSONObject rev = new JSONObject(stored.getJSONObject(i).toString());
            if (!rev.has("status")) rev.put("status", "approved");
            revisions.put(rev);
        }
        r.put("revisions", revisions);
        Object active = m.opt("active_revision");
        r.put("active_revision", active instanceof JSONObject ? ((JSONObject) active).opt("revision") : active == null ? JSONObject.NULL : active);
        JSONObject ms = state.membership(account.optString("id"));
        r.put("modelShareMemberLimit", shareLimit(ms));
        return r;
    }

    private static int shareLimit(JSONObject membership) throws Exception {
        if (membership == null) return 0;
        switch (membership.optString("tier")) {
            case "team-vip":
                return 20;
            case "business-team":
                return 100;
            default:
                return 5;
        }
    }

    private static void checkRevision(JSONObject body) throws Exception {
        if (body.optString("name").trim().isEmpty() || body.optString("model").trim().isEmpty()) {
            throw fail(400, "invalid_input", "名称与模型标识不能为空");
        }
        if (!body.optString("endpoint").startsWith("https://")) throw fail(400, "invalid_endpoint", "上游地址须为 HTTPS");
        if (!PATHS.contains(body.optString("inferencePath"))) throw fail(400, "invalid_protocol", "不支持的推理协议");
    }

    private static Object revision(Platform.Call c) throws Exception {
        JSONObject m = own(c, c.var("id"));
        JSONObject body = c.body();
        Util.requireVersion(body, m);
        checkRevision(body);
        // A new connection (address, model, protocol or upstream key) needs a passed check; a
        // revision that keeps it (name, card multiplier) needs none, but a check it names must hold.
        boolean connectionChanged = body.has("apiKey");
        for (String k : new String[]{"endpoint", "model", "inferencePath"}) {
            connectionChanged |= !body.optString(k).trim().equals(m.optString(k));
        }
        JSONObject check = state.checks.get(body.optString("publicationCheckId"));
        if (connectionChanged || body.has("publicationCheckId")) {
            if (check == null || !check.optString("deploymentId").equals(m.optString("id"))) {
                throw fail(409, "publication_check_required", "请先完成发布检测");
            }
            settle(check);
            if (!check.optString("status").equals("succeeded") || Instant.parse(check.optString("expiresAt")).isBefore(Instant.now())) {
                throw fail(409, "publication_check_invalid", "发布检测未通过或已过期，请重新检测");
            }
        }
        for (String k : new String[]{"name", "endpoint", "model", "inferencePath", "displayMultiplier"}) {
            if (body.has(k)) m.put(k, body.get(k) instanceof String ? body.optString(k).trim() : body.get(k));
        }
        if (body.has("apiKey")) m.put("_upstreamKey", body.optString("apiKey"));
        long version = m.optLong("version") + 1;
        int revision = m.optInt("revision") + 1;
        m.put("version", version).put("revision", revision).put("updatedAt", Util.now());
        JSONObject rev = new JSONObject().put("revision", revision).put("version", version)
                .put("name", m.optString("name")).put("model", m.optString("model")).put("endpoint", m.optString("endpoint"))
                .put("inferencePath", m.optString("inferencePath")).put("displayMultiplier", m.opt("displayMultiplier"))
                .put("publicationCheckId", check != null ? check.optString("id") : JSONObject.NULL).put("operationId", body.optString("operationId"))
                .put("createdAt", Util.now());
        if (m.optJSONArray("revisions") == null) m.put("revisions", new JSONArray());
        m.optJSONArray("revisions").put(rev);
        m.put("active_revision", rev);
        return detail(c.account, m).put("updated", true);
    }

    private static Object listing(Platform.Call c, String visibility) throws Exception {
        JSONObject m = own(c, c.var("id"));
        if (!m.optString("visibility").equals(visibility)) throw fail(409, "wrong_listing", "该模型不适用此上下架入口");
        JSONObject body = c.body();
        Util.requireVersion(body, m);
        if (!(body.opt("listed") instanceof Boolean)) throw fail(400, "invalid_input", "缺少上架状态");
        if (!List.of("approved", "offline").contains(m.optString("status"))) throw fail(409, "not_listable", "当前状态不能上下架");
        boolean listed = body.optBoolean("listed");
        m.put("listed", listed).put("status", listed ? "approved" : "offline").put("online", listed)
                .put("version", m.optLong("version") + 1).put("updatedAt", Util.now());
        return detail(c.account, m).put("updated", true);
    }

    private static Object limits(Platform.Call c) throws Exception {
        JSONObject m = own(c, c.var("id"));
        JSONObject body = c.body();
        Util.requireVersion(body, m);
        for (String k : new String[]{"concurrencyLimit", "waitingLimit"}) {
            int v = Util.parseInt(String.valueOf(body.opt(k)), -1);
            if (v < 1 || v > 10000) throw fail(400, "invalid_limit", "请输入 1 至 10000 的整数");
        }
        m.put("concurrencyLimit", body.opt("concurrencyLimit")).put("waitingLimit", body.opt("waitingLimit"))
                .put("version", m.optLong("version") + 1).put("updatedAt", Util.now());
        return detail(c.account, m).put("updated", true);
    }

    private static Object sharing(Platform.Call c) throws Exception {
        JSONObject m = own(c, c.var("id"));
        JSONObject body = c.body();
        Util.requireVersion(body, m);
        List<String> emails = new ArrayList<>();
        for (String e : Util.stringList(body.optJSONArray("emails"))) {
            String mail = e.toLowerCase(java.util.Locale.ROOT);
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "invalid_email", "邮箱格式不正确：" + e);
            if (mail.equals(c.account.optString("email"))) throw fail(400, "invalid_email", "不能共享给自己");
            if (!emails.contains(mail)) emails.add(mail);
        }
        int limit = shareLimit(state.membership(c.accountId()));
        if (emails.size() > limit) throw fail(403, "share_limit", "共享人数超过当前会员上限（" + limit + " 人）");
        m.put("emails", Util.strings(emails)).put("version", m.optLong("version") + 1).put("updatedAt", Util.now());
        return new JSONObject().put("updated", true).put("id", m.optString("id"))
                .put("version", m.optLong("version")).put("emails", Util.strings(emails));
    }

    private static Object deleteDeployment(Platform.Call c) throws Exception {
        JSONObject m = own(c, c.var("id"));
        JSONObject body = c.body();
        if (body.has("version")) Util.requireVersion(body, m);
        String id = m.optString("id");
        state.models.remove(id);
        for (JSONObject g : state.groups.values()) dropMember(g, id);
        for (JSONObject k : state.keys.values()) dropMember(k, id);
        return new JSONObject().put("deleted", true).put("id", id);
    }

    private static void dropMember(JSONObject row, String id) throws Exception {
        List<String> ids = Util.stringList(row.optJSONArray("deploymentIds"));
        if (ids.remove(id)) row.put("deploymentIds", Util.strings(ids)).put("version", row.optLong("version") + 1);
    }

    private static Object createCheck(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        JSONObject m = own(c, body.optString("deploymentId"));
        JSONObject check = new JSONObject().put("id", Util.uuid()).put("status", "running")
                .put("deploymentId", m.optString("id")).put("requestId", body.optString("requestId"))
                .put("endpoint", body.optString("endpoint")).put("model", body.optString("model"))
                .put("inferencePath", body.optString("inferencePath")).put("createdAt", Util.now())
                .put("_account", c.accountId())
                .put("_readyAt", Util.at(Instant.now().plusMillis(800)));
        state.checks.put(check.optString("id"), check);
        return Util.out(check);
    }

    /** A check settles a moment after it starts: it probes nothing, it checks the revision's shape. */
    private static void settle(JSONObject check) throws Exception {
        if (!check.optString("status").equals("running")) return;
        if (Instant.parse(check.optString("_readyAt")).isAfter(Instant.now())) return;
        String problem = null;
        if (!check.optString("endpoint").startsWith("https://")) problem = "上游地址须为 HTTPS";
        else if (check.optString("model").trim().isEmpty()) problem = "缺少模型标识";
        else if (!PATHS.contains(check.optString("inferencePath"))) problem = "不支持的推理协议";
        if (problem == null) {
            check.put("status", "succeeded").put("expiresAt", Util.at(Instant.now().plus(Duration.ofMinutes(10))))
                    .put("result", new JSONObject().put("protocol", check.optString("inferencePath")).put("latencyMs", 420));
        } else {
            check.put("status", "failed").put("reason", problem);
        }
        check.put("finishedAt", Util.now());
    }

    private static Object readCheck(Platform.Call c) throws Exception {
        JSONObject check = state.checks.get(c.var("id"));
        if (check == null || !check.optString("_account").equals(c.accountId())) throw fail(404, "check_not_found", "发布检测不存在");
        settle(check);
        return Util.out(check);
    }

    // ---- model groups ----

    static boolean ownsGroup(String accountId, JSONObject g) throws Exception {
        return accountId.equals(g.optString("_account"));
    }

    private static JSONObject groupRow(JSONObject account, JSONObject g) throws Exception {
        JSONObject r = Util.out(g);
        JSONArray members = new JSONArray();
        for (String id : Util.stringList(g.optJSONArray("deploymentIds"))) {
            JSONObject m = state.models.get(id);
            if (m != null) {
                members.put(new JSONObject().put("id", id).put("name", m.optString("name")).put("model", m.optString("model"))
                        .put("online", m.optBoolean("online")).put("status", m.optString("status")));
            }
        }
        return r.put("models", members).put("modelCount", members.length());
    }

    private static Object listGroups(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : state.groups.values()) {
            if (!g.optBoolean("system") && !ownsGroup(c.accountId(), g)) continue;
            if (!c.q("groupId").isEmpty() && !g.optString("id").equals(c.q("groupId"))) continue;
            if (!Util.contains(g.optString("name"), c.q("q"))) continue;
            list.add(groupRow(c.account, g));
        }
        return Util.page(list, c);
    }

    private static List<String> members(Platform.Call c, JSONObject body) throws Exception {
        List<String> ids = Util.stringList(body.optJSONArray("deploymentIds"));
        if (ids.size() > 100) throw fail(400, "too_many_models", "每个分组最多 100 个模型");
        for (String id : ids) {
            JSONObject m = state.models.get(id);
            if (m == null || !(isOwner(c.accountId(), m) || (visible(c.account, m) && usable(m)))) {
                throw fail(400, "model_not_accessible", "分组包含不可用的模型：" + id);
            }
        }
        return ids;
    }

    private static String groupName(Platform.Call c, JSONObject body, String exceptId) throws Exception {
        String name = body.optString("name", "").trim();
        if (name.isEmpty() || name.length() > 50) throw fail(400, "invalid_name", "分组名称须为 1 至 50 个字符");
        for (JSONObject g : state.groups.values()) {
            if (ownsGroup(c.accountId(), g) && g.optString("name").equals(name) && !g.optString("id").equals(exceptId)) {
                throw fail(409, "duplicate_name", "已有同名分组");
            }
        }
        return name;
    }

    private static Object createGroup(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String name = groupName(c, body, null);
        List<String> ids = members(c, body);
        JSONObject g = new JSONObject().put("id", Util.uuid()).put("name", name)
                .put("description", body.optString("description", "").trim()).put("system", false)
                .put("deploymentIds", Util.strings(ids)).put("version", 1).put("createdAt", Util.now())
                .put("_account", c.accountId());
        state.groups.put(g.optString("id"), g);
        return groupRow(c.account, g).put("created", true);
    }

    private static JSONObject ownGroup(Platform.Call c) throws Exception {
        JSONObject g = state.groups.get(c.var("id"));
        if (g == null || !(g.optBoolean("system") || ownsGroup(c.accountId(), g))) throw fail(404, "group_not_found", "分组不存在");
        if (g.optBoolean("system")) throw fail(403, "read_only", "系统分组只读");
        return g;
    }

    private static Object editGroup(Platform.Call c) throws Exception {
        JSONObject g = ownGroup(c);
        JSONObject body = c.body();
        Util.requireVersion(body, g);
        String name = groupName(c, body, g.optString("id"));
        List<String> ids = members(c, body);
        g.put("name", name).put("description", body.optString("description", "").trim())
                .put("deploymentIds", Util.strings(ids)).put("version", g.optLong("version") + 1).put("updatedAt", Util.now());
        return groupRow(c.account, g).put("updated", true).put("action", "group.edit");
    }

    private static Object deleteGroup(Platform.Call c) throws Exception {
        JSONObject g = ownGroup(c);
        Util.requireVersion(c.body(), g);
        String id = g.optString("id");
        state.groups.remove(id);
        // keys granted through the group lose that grant
        for (JSONObject k : state.keys.values()) {
            if (id.equals(k.optString("groupId"))) {
                k.put("groupId", JSONObject.NULL).put("deploymentIds", new JSONArray()).put("version", k.optLong("version") + 1);
            }
        }
        return new JSONObject().put("updated", true).put("action", "group.delete").put("deleted", true)
                .put("id", id).put("version", g.optLong("version"));
    }

    // ---- API keys ----

    static boolean expired(JSONObject k) throws Exception {
        String at = k.optString("expiresAt", "");
        return !at.isEmpty() && !at.equals("null") && Instant.parse(at).isBefore(Instant.now());
    }

    static boolean revoked(JSONObject k) throws Exception {
        return k.has("revoked_at") && !k.isNull("revoked_at");
    }

    /** The models a key may call: its group's or its own list, still there and still visible to its owner. */
    static List<JSONObject> granted(JSONObject k) throws Exception {
        List<String> ids;
        String groupId = k.isNull("groupId") ? "" : k.optString("groupId");
        if (!groupId.isEmpty()) {
            JSONObject g = state.groups.get(groupId);
            ids = g == null ? new ArrayList<>() : Util.stringList(g.optJSONArray("deploymentIds"));
        } else {
            ids = Util.stringList(k.optJSONArray("deploymentIds"));
        }
        JSONObject owner = k.isNull("_account") ? null : state.accounts.get(k.optString("_account"));
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids) {
            JSONObject m = state.models.get(id);
            if (m != null && (owner == null || visible(owner, m))) out.add(m);
        }
        return out;
    }

    static JSONObject keyRow(JSONObject k) throws Exception {
        JSONObject r = Util.out(k);
        r.put("expired", expired(k));
        r.put("expires_at", k.opt("expiresAt"));
        String groupId = k.isNull("groupId") ? "" : k.optString("groupId");
        JSONObject g = groupId.isEmpty() ? null : state.groups.get(groupId);
        r.put("groupName", g == null ? JSONObject.NULL : g.optString("name"));
        if (k.isNull("_account")) r.put("system", true);
        return r;
    }

    private static Object listKeys(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject k : state.keys.values()) {
            if (!c.accountId().equals(k.optString("_account"))) continue;
            if (!Util.contains(k.optString("name") + " " + k.optString("prefix"), c.q("q"))) continue;
            list.add(keyRow(k));
        }
        return Util.page(list, c);
    }

    private static JSONObject keyPolicy(String accountId) throws Exception {
        int count = 0;
        for (JSONObject k : state.keys.values()) if (accountId.equals(k.optString("_account")) && !revoked(k)) count++;
        return new JSONObject().put("keyIdFence", true).put("plaintextReplay", false)
                .put("maxKeys", 20).put("activeKeys", count).put("canCreate", count < 20)
                .put("expiryDays", new JSONArray().put(7).put(30).put(90));
    }

    private static void applyGrants(Platform.Call c, JSONObject k, JSONObject body) throws Exception {
        String groupId = body.optString("groupId", "").trim();
        if (!groupId.isEmpty()) {
            JSONObject g = state.groups.get(groupId);
            if (g == null || !(g.optBoolean("system") || ownsGroup(c.accountId(), g))) throw fail(400, "group_not_found", "所选分组不存在");
            k.put("groupId", groupId).put("deploymentIds", new JSONArray());
        } else {
            k.put("groupId", JSONObject.NULL).put("deploymentIds", Util.strings(members(c, body)));
        }
        if (body.has("pointsLimit")) {
            Object limit = body.opt("pointsLimit");
            if (limit == null || limit == JSONObject.NULL || limit.toString().trim().isEmpty()) {
                k.put("pointsLimit", JSONObject.NULL);
            } else {
                BigDecimal v = Util.dec(limit);
                if (v.signum() <= 0) throw fail(400, "invalid_limit", "积分上限须大于 0");
                k.put("pointsLimit", limit.toString().trim());
            }
        }
    }

    private static Object createKey(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String keyId = body.optString("keyId");
        if (!Util.isUuid(keyId)) throw fail(400, "invalid_key_id", "密钥标识无效");
        if (state.keys.containsKey(keyId)) throw fail(409, "key_exists", "该密钥已创建，请刷新列表核对");
        if (!keyPolicy(c.accountId()).optBoolean("canCreate")) throw fail(403, "key_limit", "密钥数量已达上限");
        String name = body.optString("name", "").trim();
        if (name.isEmpty() || name.length() > 40) throw fail(400, "invalid_name", "密钥名称须为 1 至 40 个字符");
        String secret = "sk-" + Util.randomToken(40);
        JSONObject k = new JSONObject().put("id", keyId).put("name", name)
                .put("prefix", secret.substring(0, 7)).put("suffix", secret.substring(secret.length() - 4))
                .put("paused", false).put("revoked_at", JSONObject.NULL).put("expiresAt", JSONObject.NULL)
                .put("pointsLimit", JSONObject.NULL).put("pointsUsed", "0").put("version", 1).put("createdAt", Util.now())
                .put("_account", c.accountId()).put("_secret", secret);
        applyGrants(c, k, body);
        if (body.has("expiresAt") && !body.isNull("expiresAt")) {
            Instant at;
            try {
                at = Instant.parse(body.optString("expiresAt"));
            } catch (Exception e) {
                throw fail(400, "invalid_expiry", "有效期格式不正确");
            }
            if (!at.isAfter(Instant.now())) throw fail(400, "invalid_expiry", "有效期须晚于当前时间");
            k.put("expiresAt", Util.at(at));
        }
        state.keys.put(keyId, k);
        return keyRow(k).put("secret", secret);
    }

    private static JSONObject ownKey(Platform.Call c) throws Exception {
        JSONObject k = state.keys.get(c.var("id"));
        if (k == null || !c.accountId().equals(k.optString("_account"))) throw fail(404, "key_not_found", "密钥不存在");
        return k;
    }

    private static Object grants(Platform.Call c) throws Exception {
        JSONObject k = ownKey(c);
        if (revoked(k)) throw fail(409, "key_revoked", "密钥已撤销");
        JSONObject body = c.body();
        Util.requireVersion(body, k);
        applyGrants(c, k, body);
        k.put("version", k.optLong("version") + 1).put("updatedAt", Util.now());
        return keyRow(k).put("operationId", body.optString("operationId"));
    }

    private static Object keyStatus(Platform.Call c) throws Exception {
        JSONObject k = ownKey(c);
        if (revoked(k)) throw fail(409, "key_revoked", "密钥已撤销");
        JSONObject body = c.body();
        Util.requireVersion(body, k);
        if (!(body.opt("paused") instanceof Boolean)) throw fail(400, "invalid_input", "缺少暂停状态");
        k.put("paused", body.optBoolean("paused")).put("version", k.optLong("version") + 1).put("updatedAt", Util.now());
        return keyRow(k).put("operationId", body.optString("operationId"));
    }

    private static Object revokeKey(Platform.Call c) throws Exception {
        JSONObject k = ownKey(c);
        if (!revoked(k)) k.put("revoked_at", Util.now()).put("version", k.optLong("version") + 1);
        return keyRow(k).put("revoked", true);
    }

    private static Object copySecret(Platform.Call c) throws Exception {
        JSONObject k = state.keys.get(c.var("id"));
        if (k == null || !(k.isNull("_account") || c.accountId().equals(k.optString("_account")))) {
            throw fail(404, "key_not_found", "密钥不存在");
        }
        if (revoked(k)) throw fail(409, "key_revoked", "密钥已撤销");
        if (k.isNull("_account")) {
            // a system key has a secret of its own for each account, so its calls are the account's
            for (java.util.Map.Entry<String, JSONObject> e : state.systemSecrets.entrySet()) {
                JSONObject owner = e.getValue();
                if (owner.optString("keyId").equals(k.optString("id")) && owner.optString("accountId").equals(c.accountId())) {
                    return new JSONObject().put("id", k.optString("id")).put("secret", e.getKey());
                }
            }
            String secret = "sk-" + Util.randomToken(40);
            state.systemSecrets.put(secret, new JSONObject().put("keyId", k.optString("id")).put("accountId", c.accountId()));
            return new JSONObject().put("id", k.optString("id")).put("secret", secret);
        }
        return new JSONObject().put("id", k.optString("id")).put("secret", k.optString("_secret"));
    }

    /** Keys the account may test or chat with (its own, not revoked, and the system keys), each with its models. */
    private static Object testKeys(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject k : state.keys.values()) {
            boolean system = k.isNull("_account");
            if (!system && !c.accountId().equals(k.optString("_account"))) continue;
            if (revoked(k)) continue;
            if (!c.q("keyId").isEmpty() && !k.optString("id").equals(c.q("keyId"))) continue;
            if (!c.q("systemKind").isEmpty() && !k.optString("systemKind").equals(c.q("systemKind"))) continue;
            if (!Util.contains(k.optString("name"), c.q("q"))) continue;
            JSONObject r = keyRow(k);
            JSONArray models = new JSONArray();
            for (JSONObject m : granted(k)) {
                if (!c.q("modelId").isEmpty() && !m.optString("id").equals(c.q("modelId"))) continue;
                models.put(row(c.account, m));
            }
            list.add(r.put("models", models));
        }
        // the system key comes after the account's own keys
        list.sort((a, b) -> Boolean.compare(a.optBoolean("system"), b.optBoolean("system")));
        return Util.page(list, c);
    }

    private static Object testModels(Platform.Call c) throws Exception {
        JSONObject k = state.keys.get(c.q("keyId"));
        if (k == null || !(k.isNull("_account") || c.accountId().equals(k.optString("_account"))) || revoked(k)) {
            throw fail(404, "key_not_found", "密钥不存在");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : granted(k)) {
            JSONObject r = row(c.account, m);
            if (!Util.contains(r.optString("name") + " " + r.optString("model"), c.q("q"))) continue;
            list.add(r.put("keyId", k.optString("id")));
        }
        return Util.page(list, c);
    }
}
