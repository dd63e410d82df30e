// Platform stand-in: everything it remembers, in memory, and the small seed it starts from.
package stubs.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows are JSONObjects in their wire shape; fields starting with "_" are the stand-in's own and
 * never leave it (see {@link Util#out}). Seed ids are fixed (name-based UUIDs), so a test can
 * name them: {@link #seedId}.
 */
final class State {
    static final String DEMO_EMAIL = "demo@example.com";
    static final String FRESH_EMAIL = "fresh@example.com";
    static final String PASSWORD = "Passw0rd!";

    boolean registrationEnabled = true;
    boolean challengeAlways = false;

    final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    final Map<String, JSONObject> sessions = new HashMap<>();
    final Map<String, Platform.Reply> replays = new HashMap<>();
    final List<JSONObject> outbox = new ArrayList<>();
    final Map<String, JSONObject> emailCodes = new HashMap<>();
    final Map<String, JSONObject> challenges = new HashMap<>();
    final Set<String> challengeNeeded = new HashSet<>();
    final Map<String, Instant> challengePassed = new HashMap<>();

    final List<JSONObject> vendors = new ArrayList<>();
    final Map<String, JSONObject> models = new LinkedHashMap<>();
    final Map<String, JSONObject> favorites = new HashMap<>();
    final Map<String, JSONObject> keys = new LinkedHashMap<>();
    /** Secrets of system keys, one per account that copied one: secret -> {keyId, accountId}. */
    final Map<String, JSONObject> systemSecrets = new HashMap<>();
    final Map<String, JSONObject> groups = new LinkedHashMap<>();
    final Map<String, JSONObject> checks = new HashMap<>();
    final List<JSONObject> requests = new ArrayList<>();

    final Map<String, BigDecimal> balances = new HashMap<>();
    final List<JSONObject> ledger = new ArrayList<>();
    final Map<String, String> lastClaimDay = new HashMap<>();
    final Map<String, BigDecimal> poolRemaining = new HashMap<>();
    final Map<String, JSONObject> memberships = new HashMap<>();
    final Map<String, JSONObject> redeemCodes = new LinkedHashMap<>();

    final Map<String, JSONObject> products = new LinkedHashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final Map<String, JSONObject> addresses = new LinkedHashMap<>();
    /** CNY per USD of Alipay recharges (a test may move it). */
    BigDecimal cnyPerUsd = new BigDecimal("7.2");
    final List<JSONObject> payments = new ArrayList<>();

    final Map<String, JSONObject> tickets = new LinkedHashMap<>();
    final Map<String, JSONObject> attachments = new HashMap<>();
    final List<JSONObject> articles = new ArrayList<>();

    final Map<String, RemoteApi.Host> hosts = new LinkedHashMap<>();

    static String seedId(String name) {
        return UUID.nameUUIDFromBytes(("stand-in:" + name).getBytes(StandardCharsets.UTF_8)).toString();
    }

    State() throws Exception {
        seed();
    }

    // ---- lookups ----

    JSONObject accountByEmail(String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (JSONObject a : accounts.values()) if (a.optString("email").equals(e)) return a;
        return null;
    }

    JSONObject mailTo(String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).optString("to").equals(e)) return outbox.get(i);
        return null;
    }

    BigDecimal balance(String accountId) {
        return balances.getOrDefault(accountId, BigDecimal.ZERO);
    }

    /** Adds (or with a negative amount takes) points and writes the ledger row. */
    JSONObject credit(String accountId, BigDecimal points, String kind, String title, JSONObject extra) throws Exception {
        balances.put(accountId, balance(accountId).add(points));
        JSONObject row = new JSONObject()
                .put("id", Util.uuid())
                .put("_account", accountId)
                .put("kind", kind)
                .put("direction", points.signum() < 0 ? "consumed" : "acquired")
                .put("points", Util.amount(points))
                .put("title", title)
                .put("at", Util.now())
                .put("balanceAfter", Util.amount(balance(accountId)));
        row.put("date", Util.dayOf(row.optString("at")).toString());
        if (extra != null) {
            for (java.util.Iterator<String> it = extra.keys(); it.hasNext(); ) {
                String k = it.next();
                row.put(k, extra.opt(k));
            }
        }
        ledger.add(row);
        return row;
    }

    JSONObject membership(String accountId) throws Exception {
        JSONObject m = memberships.get(accountId);
        if (m != null && Instant.parse(m.optString("expiresAt")).isBefore(Instant.now())) {
            memberships.remove(accountId);
            m = null;
        }
        return m;
    }

    // ---- seed ----

    private void seed() throws Exception {
        JSONObject demo = addAccount("account:demo", DEMO_EMAIL, "演示用户", Instant.now().minus(Duration.ofDays(90)));
        JSONObject fresh = addAccount("account:fresh", FRESH_EMAIL, "新用户", Instant.now().minus(Duration.ofHours(2)));
        String demoId = demo.optString("id");

        vendors.add(vendor("Acme", "Acme", "顶点"));
        vendors.add(vendor("Globex", "Globex", "环球"));
        vendors.add(vendor("Initech", "Initech", "启创"));

        // The free model every account may try through the system "charity" key.
        JSONObject spark = model("model:spark", "Spark 2.6 4B", "spark-2.6-4b", "Acme", "llm", "/v1/chat/completions");
        spark.put("providerType", "charity").put("supplySource", "commercial-server").put("pointsMultiplier", "1")
                .put("description", "公益体验模型，调用免费。");
        JSONObject chat = model("model:acme-chat", "Acme Chat Pro", "acme-chat-pro", "Acme", "llm", "/v1/chat/completions");
        chat.put("providerType", "official").put("pointsMultiplier", "1").put("contextLength", "128000")
                .put("description", "通用对话模型，支持长上下文。");
        JSONObject reasoner = model("model:globex-reasoner", "Globex Reasoner", "globex-reasoner", "Globex", "llm", "/v1/responses");
        reasoner.put("providerType", "paid").put("contextLength", "200000")
                .put("pointsMultipliers", new JSONObject().put("input", "1.5").put("output", "2").put("cacheWrite", "1.5").put("cachedInput", "0.5"))
                .put("officialUsdPricing", new JSONObject()
                        .put("rates", new JSONObject().put("input", "3").put("output", "15").put("cacheWrite", "3.75").put("cachedInput", "0.3"))
                        .put("longRates", new JSONObject().put("input", "6").put("output", "22.5").put("cacheWrite", "7.5").put("cachedInput", "0.6"))
                        .put("threshold", 200000).put("thresholdInclusive", false))
                .put("description", "推理模型，按官方 USD 价格计费。");
        JSONObject writer = model("model:initech-writer", "Initech Writer", "initech-writer", "Initech", "llm", "/v1/messages");
        writer.put("providerType", "official").put("pointsMultiplier", "1.2").put("contextLength", "100000")
                .put("description", "写作助手，消息协议。");
        JSONObject vision = model("model:globex-vision", "Globex Vision", "globex-vision", "Globex", "image", "");
        vision.put("providerType", "official").put("modelCategory", "image")
                .put("imagePricing", new JSONObject().put("pointsMultipliers", new JSONObject()
                        .put("input", "1").put("cachedInput", "0.5").put("imageInput", "1").put("cachedImageInput", "0.5").put("imageOutput", "2")))
                .put("description", "图片生成模型。");
        JSONObject offline = model("model:acme-legacy", "Acme Legacy", "acme-legacy", "Acme", "llm", "/v1/chat/completions");
        offline.put("providerType", "official").put("online", false).put("status", "approved").put("pointsMultiplier", "0.8")
                .put("description", "已下线的旧版模型。");
        // The demo account's own private model ("我的模型").
        JSONObject own = model("model:demo-private", "我的私人模型", "demo-llm-8b", "Acme", "llm", "/v1/chat/completions");
        own.put("providerType", "").put("visibility", "private").put("platformManaged", false).put("account_id", demoId)
                .put("endpoint", "https://upstream.example/v1").put("listed", true).put("displayMultiplier", "1")
                .put("pointsMultiplier", "1").put("supplySource", "hosted-api")
                .put("emails", new JSONArray().put(FRESH_EMAIL))
                .put("description", "演示账户的私人线上模型。");
        own.put("revisions", new JSONArray().put(new JSONObject().put("revision", 1).put("version", 1)
                .put("name", own.optString("name")).put("model", own.optString("model"))
                .put("endpoint", own.optString("endpoint")).put("inferencePath", own.optString("inferencePath"))
                .put("createdAt", own.optString("createdAt"))));
        own.put("active_revision", own.optJSONArray("revisions").optJSONObject(0));
        own.put("revision", 1);

        for (JSONObject m : new JSONObject[]{spark, chat, reasoner, writer, vision, offline, own}) models.put(m.optString("id"), m);

        // Groups: one system group (read-only) and one of the demo account's own.
        JSONObject all = new JSONObject().put("id", seedId("group:all-text")).put("name", "全部文本模型")
                .put("description", "平台维护的文本模型分组").put("system", true).put("version", 1)
                .put("deploymentIds", Util.strings(List.of(chat.optString("id"), reasoner.optString("id"), writer.optString("id"))))
                .put("createdAt", Util.now());
        JSONObject mine = new JSONObject().put("id", seedId("group:demo-daily")).put("name", "常用模型")
                .put("description", "日常对话").put("system", false).put("version", 1).put("_account", demoId)
                .put("deploymentIds", Util.strings(List.of(chat.optString("id"), writer.optString("id"))))
                .put("createdAt", Util.now());
        groups.put(all.optString("id"), all);
        groups.put(mine.optString("id"), mine);

        // Keys: the system key everyone may use for the free model, and the demo account's key.
        JSONObject charity = key("key:charity", null, "公益体验密钥", null, List.of(spark.optString("id")));
        charity.put("systemKind", "charity");
        JSONObject demoKey = key("key:demo", demoId, "默认密钥", null,
                List.of(chat.optString("id"), reasoner.optString("id"), writer.optString("id"), own.optString("id"), spark.optString("id")));
        JSONObject groupKey = key("key:demo-group", demoId, "分组密钥", mine.optString("id"), List.of());
        groupKey.put("pointsLimit", "500");
        for (JSONObject k : new JSONObject[]{charity, demoKey, groupKey}) keys.put(k.optString("id"), k);

        favorites.put(demoId + " " + chat.optString("id"), new JSONObject().put("favorite", true).put("version", 1));

        // Points and membership.
        credit(demoId, new BigDecimal("1000"), "admin_grant", "初始积分", null)
                .put("at", demo.optString("createdAt")).put("date", Util.dayOf(demo.optString("createdAt")).toString());
        UsageApi.seedHistory(this, demoKey, List.of(chat, reasoner, writer));
        memberships.put(demoId, new JSONObject().put("tier", "personal-vip")
                .put("expiresAt", Util.at(Instant.now().plus(Duration.ofDays(30)))).put("startedAt", Util.at(Instant.now().minus(Duration.ofDays(5)))));
        redeemCodes.put("POINTS-100-8C1F4A7E2B9D63F05A7C1E4B", new JSONObject().put("code", "POINTS-100-8C1F4A7E2B9D63F05A7C1E4B").put("points", "100"));
        redeemCodes.put("POINTS-500-3E7B1D9A5C2F84E06B3D9A1C", new JSONObject().put("code", "POINTS-500-3E7B1D9A5C2F84E06B3D9A1C").put("points", "500"));
        redeemCodes.put("VIP-TRIAL-7-5A2C8E1F7B3D96A04C8E2F6B", new JSONObject().put("code", "VIP-TRIAL-7-5A2C8E1F7B3D96A04C8E2F6B").put("membershipTier", "personal-vip").put("membershipDays", 7));

        StoreApi.seed(this, demoId, fresh.optString("id"));
        TicketApi.seed(this, demoId, chat.optString("id"), demoKey);
        RemoteApi.seed(this, demoId, demoKey.optString("id"), chat.optString("id"));
        ledger.sort((a, b) -> Instant.parse(a.optString("at")).compareTo(Instant.parse(b.optString("at"))));
        Map<String, BigDecimal> running = new HashMap<>();
        for (JSONObject row : ledger) {
            BigDecimal after = running.getOrDefault(row.optString("_account"), BigDecimal.ZERO).add(Util.dec(row.optString("points")));
            running.put(row.optString("_account"), after);
            row.put("balanceAfter", Util.amount(after));
        }
    }

    private JSONObject addAccount(String seed, String email, String name, Instant created) throws Exception {
        JSONObject a = new JSONObject().put("id", seedId(seed)).put("email", email).put("name", name)
                .put("emailVerified", true).put("createdAt", Util.at(created)).put("_password", PASSWORD);
        accounts.put(a.optString("id"), a);
        return a;
    }

    private static JSONObject vendor(String name, String en, String zh) throws Exception {
        return new JSONObject().put("id", seedId("vendor:" + name)).put("name", name).put("vendorNameEn", en).put("vendorNameZh", zh);
    }

    private JSONObject model(String seed, String name, String model, String vendor, String type, String path) throws Exception {
        JSONObject v = null;
        for (JSONObject x : vendors) if (x.optString("name").equals(vendor)) v = x;
        JSONObject m = new JSONObject()
                .put("id", seedId(seed)).put("name", name).put("model", model)
                .put("vendor", vendor).put("vendorId", v.optString("id"))
                .put("vendorNameEn", v.optString("vendorNameEn")).put("vendorNameZh", v.optString("vendorNameZh"))
                .put("modelType", type).put("modelCategory", type.equals("image") ? "image" : "text")
                .put("status", "approved").put("online", true).put("visibility", "public")
                .put("platformManaged", true).put("account_id", JSONObject.NULL).put("node_id", JSONObject.NULL)
                .put("sourceType", "online").put("supplySource", "hosted-api")
                .put("inferencePath", path).put("contextLength", "32000")
                .put("concurrencyLimit", 8).put("waitingLimit", 32)
                .put("longContextPricing", false).put("version", 1)
                .put("createdAt", Util.at(Instant.now().minus(Duration.ofDays(60))));
        return m;
    }

    private JSONObject key(String seed, String accountId, String name, String groupId, List<String> deployments) throws Exception {
        String secret = "sk-" + Util.randomToken(40);
        JSONObject k = new JSONObject()
                .put("id", seedId(seed)).put("name", name)
                .put("prefix", secret.substring(0, 7)).put("suffix", secret.substring(secret.length() - 4))
                .put("paused", false).put("expired", false).put("revoked_at", JSONObject.NULL)
                .put("expires_at", JSONObject.NULL).put("expiresAt", JSONObject.NULL)
                .put("groupId", groupId == null ? JSONObject.NULL : groupId)
                .put("deploymentIds", Util.strings(deployments))
                .put("pointsLimit", JSONObject.NULL).put("pointsUsed", "0")
                .put("version", 1).put("createdAt", Util.now())
                .put("_account", accountId == null ? JSONObject.NULL : accountId).put("_secret", secret);
        return k;
    }
}
