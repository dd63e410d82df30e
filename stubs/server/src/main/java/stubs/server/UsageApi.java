// Platform stand-in: request records and their consumption, usage summaries and charts, points, daily claim, redeem codes, membership.
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class UsageApi {
    static final List<String> ACQUIRED = List.of("store_reward", "store_refund", "daily_claim", "recharge", "recharge_bonus",
            "admin_grant", "redemption", "referral_reward", "model_income");
    static final List<String> CONSUMED = List.of("model_usage", "usage_return", "store_purchase");
    static final String[] TOKENS = {"inputTokens", "outputTokens", "cacheWriteTokens", "cachedInputTokens"};
    static final BigDecimal CLAIM = new BigDecimal("50");
    static final BigDecimal POOL = new BigDecimal("10000");

    private UsageApi() {}

    static void register() throws Exception {
        Platform.on("GET", "/me/requests/summary", UsageApi::summary);
        Platform.on("GET", "/me/requests", c -> Util.page(rows(c), c));
        Platform.on("GET", "/me/requests/keys", UsageApi::usageKeys);
        Platform.on("GET", "/me/requests/accounts", UsageApi::usageAccounts);
        Platform.on("GET", "/me/requests/models", UsageApi::usageModels);
        Platform.on("GET", "/me/requests/analytics", UsageApi::analytics);
        Platform.on("GET", "/me/requests/platforms", c -> platforms(c, false));
        Platform.on("GET", "/me/requests/platforms/spend", c -> platforms(c, true));
        Platform.on("GET", "/client/requests/{id}/consumption", UsageApi::consumption);
        Platform.on("GET", "/me/points", c -> points(c.accountId()));
        Platform.on("POST", "/me/points/claim", UsageApi::claim);
        Platform.on("GET", "/me/points/records", UsageApi::pointsRecords);
        Platform.on("GET", "/me/points/trend", UsageApi::pointsTrend);
        Platform.on("POST", "/me/points/redeem", UsageApi::redeem);
        Platform.on("GET", "/me/membership", c -> membership(c.accountId()));
    }

    // ---- request records ----

    /** Writes the record of one model call and charges it; called by the model endpoints. */
    static JSONObject record(JSONObject key, String accountId, JSONObject model, String protocol, long input, long output,
                             long durationMs, BigDecimal points) throws Exception {
        JSONObject caller = accountId == null ? null : state.accounts.get(accountId);
        String requestId = Util.uuid();
        Instant end = Instant.now();
        JSONObject r = new JSONObject()
                .put("id", requestId).put("requestId", requestId).put("request_id", requestId)
                .put("keyId", key.optString("id")).put("key_name", key.optString("name")).put("key_prefix", key.optString("prefix"))
                .put("deploymentId", model.optString("id")).put("model", model.optString("model")).put("model_name", model.optString("name"))
                .put("modelCategory", model.optString("modelCategory", "text")).put("platform", platformOf(model, protocol)).put("callerSource", "api")
                .put("status", "succeeded").put("created_at", Util.at(end.minusMillis(durationMs))).put("finished_at", Util.at(end))
                .put("inputTokens", String.valueOf(input)).put("outputTokens", String.valueOf(output))
                .put("cacheWriteTokens", "0").put("cachedInputTokens", "0")
                .put("inputTokensKnown", String.valueOf(input)).put("outputTokensKnown", String.valueOf(output))
                .put("pointsConsumed", Util.amount(points)).put("pointsStatus", "settled").put("billingPhase", "final")
                .put("durationMs", durationMs).put("firstTokenMs", Math.min(durationMs, 120))
                .put("outputTps", durationMs == 0 ? "0" : Util.amount(BigDecimal.valueOf(output * 1000).divide(BigDecimal.valueOf(durationMs), 2, RoundingMode.HALF_UP)))
                .put("account_email", caller == null ? "" : caller.optString("email"))
                .put("callerAccountId", accountId == null ? "" : accountId)
                .put("referenceUsage", new JSONArray()).put("referenceModel", model.has("officialUsdPricing") ? model.optString("model") : null)
                .put("pointsMultiplier", model.opt("pointsMultiplier")).put("pointsMultipliers", model.opt("pointsMultipliers"))
                .put("_account", accountId == null ? JSONObject.NULL : accountId)
                .put("_owner", model.isNull("account_id") ? JSONObject.NULL : model.optString("account_id"));
        state.requests.add(snakeTokens(r));
        if (accountId != null && points.signum() > 0) {
            state.credit(accountId, points.negate(), "model_usage", "模型调用 · " + model.optString("name"),
                    new JSONObject().put("model", model.optString("model")).put("modelName", model.optString("name"))
                            .put("sourceId", requestId).put("requests", 1).put("modelCategory", model.optString("modelCategory", "text"))
                            .put("pointsConsumed", Util.amount(points)));
            key.put("pointsUsed", Util.amount(Util.dec(key.optString("pointsUsed")).add(points)));
        }
        return r;
    }

    /** The token counts under the record list's names too (input_tokens, ...), as the records screen reads them. */
    private static JSONObject snakeTokens(JSONObject r) throws Exception {
        return r.put("input_tokens", r.opt("inputTokens")).put("output_tokens", r.opt("outputTokens"))
                .put("cache_write_tokens", r.opt("cacheWriteTokens")).put("cached_input_tokens", r.opt("cachedInputTokens"));
    }

    private static Object consumption(Platform.Call c) throws Exception {
        for (JSONObject r : state.requests) {
            if (r.optString("requestId").equals(c.var("id")) && c.accountId().equals(r.optString("_account"))) {
                JSONObject out = new JSONObject();
                for (String k : new String[]{"requestId", "keyId", "deploymentId", "inputTokens", "outputTokens", "cacheWriteTokens",
                        "cachedInputTokens", "pointsConsumed", "pointsStatus", "billingPhase", "model", "model_name", "created_at", "status"}) {
                    out.put(k, r.opt(k));
                }
                return out;
            }
        }
        throw fail(404, "request_not_found", "暂无用量，请稍后刷新");
    }

    /** from/to (YYYY-MM-DD, UTC+8, inclusive) or range today|7|30|all; default today. */
    static LocalDate[] span(Platform.Call c) throws Exception {
        LocalDate today = Util.today();
        try {
            if (!c.q("from").isEmpty()) {
                LocalDate from = LocalDate.parse(c.q("from"));
                LocalDate to = c.q("to").isEmpty() ? today : LocalDate.parse(c.q("to"));
                if (to.isBefore(from)) throw fail(400, "bad_range", "结束日期早于开始日期");
                return new LocalDate[]{from, to};
            }
        } catch (java.time.format.DateTimeParseException e) {
            throw fail(400, "bad_range", "日期格式应为 YYYY-MM-DD");
        }
        switch (c.q("range")) {
            case "7":
                return new LocalDate[]{today.minusDays(6), today};
            case "30":
                return new LocalDate[]{today.minusDays(29), today};
            case "all":
                return new LocalDate[]{LocalDate.of(2000, 1, 1), today};
            default:
                return new LocalDate[]{today, today};
        }
    }

    private static boolean supply(Platform.Call c) throws Exception {
        return c.q("direction").equals("supply");
    }

    /** The records the filters pick, newest first: direction, dates, keyId/callerAccountId, model, modelCategory, status, q. */
    static List<JSONObject> rows(Platform.Call c) throws Exception {
        LocalDate[] span = span(c);
        boolean supply = supply(c);
        String model = c.q("model");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : state.requests) {
            if (supply ? !c.accountId().equals(r.optString("_owner")) : !c.accountId().equals(r.optString("_account"))) continue;
            LocalDate day = Util.dayOf(r.optString("created_at"));
            if (day.isBefore(span[0]) || day.isAfter(span[1])) continue;
            if (!c.q("keyId").isEmpty() && !r.optString("keyId").equals(c.q("keyId"))) continue;
            if (!c.q("callerAccountId").isEmpty() && !r.optString("callerAccountId").equals(c.q("callerAccountId"))) continue;
            if (!model.isEmpty() && !model.equals("all") && !model.equals(r.optString("deploymentId")) && !model.equals(r.optString("model"))) continue;
            if (!c.q("modelCategory").isEmpty() && !categoryOf(r).equals(c.q("modelCategory"))) continue;
            if (!c.q("status").isEmpty() && !c.q("status").equals("all") && !r.optString("status").equals(c.q("status"))) continue;
            if (!Util.contains(r.optString("model") + " " + r.optString("model_name") + " " + r.optString("requestId")
                    + " " + r.optString("key_name"), c.q("q"))) continue;
            out.add(r);
        }
        Collections.reverse(out);
        return out;
    }

    private static String categoryOf(JSONObject r) throws Exception {
        String cat = r.optString("modelCategory", "text");
        return cat.equals("asr") ? "audio" : cat;
    }

    /** Totals of some records, numbers as strings. */
    static JSONObject totals(List<JSONObject> rows, boolean supply) throws Exception {
        long[] t = new long[TOKENS.length];
        BigDecimal points = BigDecimal.ZERO;
        JSONArray reference = new JSONArray();
        for (JSONObject r : rows) {
            for (int i = 0; i < TOKENS.length; i++) t[i] += Util.parseInt(r.optString(TOKENS[i]), 0);
            // A call of a model priced in official USD, as the app's USD rows price it: the UTC day, tier = input tokens
            JSONObject m = state.models.get(r.optString("deploymentId"));
            if (m != null && m.has("officialUsdPricing")) {
                reference.put(new JSONObject().put("model", r.optString("model")).put("category", categoryOf(r))
                        .put("day", Instant.parse(r.optString("created_at")).atOffset(java.time.ZoneOffset.UTC).toLocalDate().toString())
                        .put("points", r.optString("pointsConsumed")).put("tier", r.optString("inputTokens")).put("complete", true)
                        .put("input", r.optString("inputTokens")).put("output", r.optString("outputTokens"))
                        .put("cached", r.optString("cachedInputTokens")).put("writes", r.optString("cacheWriteTokens")));
            }
            points = points.add(Util.dec(r.optString("pointsConsumed")));
        }
        JSONObject s = new JSONObject().put("requests", String.valueOf(rows.size()));
        for (int i = 0; i < TOKENS.length; i++) {
            s.put(TOKENS[i], String.valueOf(t[i])).put(TOKENS[i] + "Known", String.valueOf(t[i]));
        }
        s.put("textInputTokens", String.valueOf(t[0])).put("imageInputTokens", "0").put("imageOutputTokens", "0")
                .put("cachedTextInputTokens", "0").put("cachedImageInputTokens", "0");
        s.put("consumedPoints", supply ? "0" : Util.amount(points)).put("earnedPoints", supply ? Util.amount(points) : "0");
        // The points the calls cost, under the names the platform cards ("points") and the trend buckets ("pointsConsumed") read.
        s.put("points", Util.amount(points)).put("pointsConsumed", Util.amount(points));
        s.put("spend", new JSONObject().put("currency", "USD").put("pointsPerUsd", "100")
                .put("usd", Util.money(points.divide(new BigDecimal("100"), 6, RoundingMode.HALF_UP))).put("referenceUsage", reference));
        s.put("referenceUsage", reference);
        return s;
    }

    private static Object summary(Platform.Call c) throws Exception {
        LocalDate[] span = span(c);
        boolean supply = supply(c);
        List<JSONObject> selected = rows(c);
        // "today" always means today, whatever the span
        Map<String, String> q = new LinkedHashMap<>(c.query);
        q.remove("from");
        q.remove("to");
        q.put("range", "today");
        List<JSONObject> today = rows(c.with(q));
        return new JSONObject().put("direction", supply ? "supply" : "consumption")
                .put("from", span[0].toString()).put("to", span[1].toString()).put("range", c.q("range"))
                .put("timeZone", "UTC+8").put("asOf", Util.now()).put("aggregatedThrough", Util.now())
                .put("today", totals(today, supply)).put("selected", totals(selected, supply))
                .put("points", Util.amount(state.balance(c.accountId())));
    }

    private static Object usageKeys(Platform.Call c) throws Exception {
        Map<String, JSONObject> byKey = new LinkedHashMap<>();
        for (JSONObject k : state.keys.values()) {
            if (c.accountId().equals(k.optString("_account"))) {
                byKey.put(k.optString("id"), ModelApi.keyRow(k).put("requests", "0"));
            }
        }
        for (JSONObject r : rows(c)) {
            tally(byKey, r.optString("keyId"), new JSONObject().put("id", r.optString("keyId"))
                    .put("name", r.optString("key_name")).put("prefix", r.optString("key_prefix")));
        }
        return Util.page(new ArrayList<>(byKey.values()), c);
    }

    private static Object usageAccounts(Platform.Call c) throws Exception {
        Map<String, JSONObject> byCaller = new LinkedHashMap<>();
        Map<String, String> q = new LinkedHashMap<>(c.query);
        q.put("direction", "supply");
        for (JSONObject r : rows(c.with(q))) {
            tally(byCaller, r.optString("callerAccountId"), new JSONObject().put("id", r.optString("callerAccountId"))
                    .put("email", r.optString("account_email")).put("name", r.optString("account_email")));
        }
        return Util.page(new ArrayList<>(byCaller.values()), c);
    }

    private static Object usageModels(Platform.Call c) throws Exception {
        Map<String, JSONObject> byModel = new LinkedHashMap<>();
        for (JSONObject r : rows(c)) {
            tally(byModel, r.optString("deploymentId"), new JSONObject().put("id", r.optString("deploymentId"))
                    .put("name", r.optString("model_name")).put("model", r.optString("model")));
        }
        return Util.page(new ArrayList<>(byModel.values()), c);
    }

    /** Counts one more request on the row for id (made from fresh the first time). */
    private static void tally(Map<String, JSONObject> by, String id, JSONObject fresh) throws Exception {
        JSONObject row = by.get(id);
        if (row == null) by.put(id, row = fresh.put("requests", "0"));
        row.put("requests", String.valueOf(Util.parseInt(row.optString("requests"), 0) + 1));
    }

    /** Buckets by hour (granularity=hour, or a one-day span) or by day. */
    private static Object analytics(Platform.Call c) throws Exception {
        LocalDate[] span = span(c);
        boolean hourly = c.q("granularity").equals("hour") || (c.q("granularity").isEmpty() && span[0].equals(span[1]));
        boolean supply = supply(c);
        List<JSONObject> rows = rows(c);
        JSONArray buckets = new JSONArray();
        for (ZonedDateTime[] b : buckets(span, hourly)) {
            List<JSONObject> in = new ArrayList<>();
            for (JSONObject r : rows) {
                Instant at = Instant.parse(r.optString("created_at"));
                if (!at.isBefore(b[0].toInstant()) && at.isBefore(b[1].toInstant())) in.add(r);
            }
            buckets.put(totals(in, supply).put("start", b[0].toOffsetDateTime().toString()).put("end", b[1].toOffsetDateTime().toString())
                    .put("date", b[0].toLocalDate().toString()).put("label", hourly ? String.format(Locale.ROOT, "%02d:00", b[0].getHour()) : b[0].toLocalDate().toString()));
        }
        return new JSONObject().put("timeZone", "UTC+8").put("granularity", hourly ? "hour" : "day")
                .put("from", span[0].toString()).put("to", span[1].toString()).put("buckets", buckets)
                .put("totals", totals(rows, supply));
    }

    private static List<ZonedDateTime[]> buckets(LocalDate[] span, boolean hourly) throws Exception {
        List<ZonedDateTime[]> list = new ArrayList<>();
        ZonedDateTime t = span[0].atStartOfDay(Util.ZONE);
        ZonedDateTime end = span[1].plusDays(1).atStartOfDay(Util.ZONE);
        if (Duration.between(t, end).toDays() > 400) t = end.minusDays(400);
        while (t.isBefore(end)) {
            ZonedDateTime next = hourly ? t.plusHours(1) : t.plusDays(1);
            list.add(new ZonedDateTime[]{t, next});
            t = next;
        }
        return list;
    }

    /** The platform a call counts under, as the app's usage cards name them: the charity models, else by protocol. */
    static String platformOf(JSONObject model, String protocol) throws Exception {
        if (model.optString("providerType").equals("charity")) return "charity";
        return protocol.equals("messages") ? "claude" : "openai";
    }

    /** Cards per platform: openai (chat and responses calls), claude (messages calls), charity (the charity models). */
    private static Object platforms(Platform.Call c, boolean spend) throws Exception {
        Map<String, List<JSONObject>> by = new LinkedHashMap<>();
        for (String p : new String[]{"openai", "claude", "charity"}) by.put(p, new ArrayList<>());
        for (JSONObject r : rows(c)) by.computeIfAbsent(r.optString("platform"), k -> new ArrayList<>()).add(r);
        JSONArray cards = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : by.entrySet()) {
            JSONObject card = totals(e.getValue(), supply(c)).put("platform", e.getKey());
            if (!spend) card.remove("spend");
            cards.put(card);
        }
        LocalDate[] span = span(c);
        return new JSONObject().put("timeZone", "UTC+8").put("from", span[0].toString()).put("to", span[1].toString())
                .put("cards", cards).put("referenceUsage", c.q("referenceUsage").equals("true"));
    }

    // ---- points ----

    static JSONObject points(String accountId) throws Exception {
        String today = Util.today().toString();
        BigDecimal todayConsumed = BigDecimal.ZERO;
        BigDecimal last24 = BigDecimal.ZERO;
        Instant dayAgo = Instant.now().minus(Duration.ofHours(24));
        for (JSONObject row : state.ledger) {
            if (!accountId.equals(row.optString("_account")) || !row.optString("kind").equals("model_usage")) continue;
            BigDecimal p = Util.dec(row.optString("points")).negate();
            if (row.optString("date").equals(today)) todayConsumed = todayConsumed.add(p);
            if (Instant.parse(row.optString("at")).isAfter(dayAgo)) last24 = last24.add(p);
        }
        BigDecimal remaining = state.poolRemaining.getOrDefault(today, POOL);
        boolean claimedToday = today.equals(state.lastClaimDay.get(accountId));
        BigDecimal available = state.balance(accountId);
        return new JSONObject().put("available", Util.amount(available)).put("balance", Util.amount(available))
                .put("frozen", "0").put("todayConsumed", Util.amount(todayConsumed)).put("last24HoursConsumed", Util.amount(last24))
                .put("canClaim", !claimedToday && remaining.compareTo(CLAIM) >= 0)
                .put("claimedToday", claimedToday)
                .put("dailyPool", new JSONObject().put("date", today).put("total", Util.amount(POOL))
                        .put("remaining", Util.amount(remaining)).put("perClaim", Util.amount(CLAIM)))
                .put("timeZone", "UTC+8").put("asOf", Util.now());
    }

    private static Object claim(Platform.Call c) throws Exception {
        String today = Util.today().toString();
        BigDecimal remaining = state.poolRemaining.getOrDefault(today, POOL);
        if (today.equals(state.lastClaimDay.get(c.accountId())) || remaining.compareTo(CLAIM) < 0) {
            return new JSONObject().put("claimed", false).put("claimedAmount", "0")
                    .put("reason", today.equals(state.lastClaimDay.get(c.accountId())) ? "already_claimed" : "pool_empty")
                    .put("available", Util.amount(state.balance(c.accountId())));
        }
        state.lastClaimDay.put(c.accountId(), today);
        state.poolRemaining.put(today, remaining.subtract(CLAIM));
        JSONObject row = state.credit(c.accountId(), CLAIM, "daily_claim", "每日抢积分", null);
        return new JSONObject().put("claimed", true).put("claimedAmount", Util.amount(CLAIM)).put("at", row.optString("at"))
                .put("available", Util.amount(state.balance(c.accountId())));
    }

    /** direction acquired|consumed, kind, from/to (default all time), modelCategory; offset paging; summary.points = sum. */
    private static Object pointsRecords(Platform.Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        boolean dated = !c.q("from").isEmpty() || !c.q("range").isEmpty();
        LocalDate[] span = dated ? span(c) : null;
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject row : state.ledger) {
            if (!c.accountId().equals(row.optString("_account"))) continue;
            String kind = row.optString("kind");
            if (c.q("direction").equals("acquired") && !ACQUIRED.contains(kind)) continue;
            if (c.q("direction").equals("consumed") && !CONSUMED.contains(kind)) continue;
            if (!c.q("kind").isEmpty() && !c.q("kind").equals("all") && !kind.equals(c.q("kind"))) continue;
            if (!c.q("modelCategory").isEmpty() && !row.optString("modelCategory").equals(c.q("modelCategory"))) continue;
            if (span != null) {
                LocalDate day = LocalDate.parse(row.optString("date"));
                if (day.isBefore(span[0]) || day.isAfter(span[1])) continue;
            }
            // Rows carry the size of the change; the kind and the side tell its sign.
            list.add(new JSONObject(row.toString()).put("points", Util.amount(Util.dec(row.optString("points")).abs())));
            sum = sum.add(Util.dec(row.optString("points")));
        }
        Collections.reverse(list);
        // The consumed side sums to the net consumption (usage returns taken off), a positive figure.
        if (c.q("direction").equals("consumed")) sum = sum.negate();
        return Util.page(list, c).put("summary", new JSONObject().put("points", Util.amount(sum)).put("count", list.size()))
                .put("aggregatedThrough", Util.today().toString());
    }

    private static Object pointsTrend(Platform.Call c) throws Exception {
        LocalDate[] span = span(c);
        boolean hourly = c.q("granularity").equals("hour");
        JSONArray buckets = new JSONArray();
        List<JSONObject> calls = rows(c);
        for (ZonedDateTime[] b : buckets(span, hourly)) {
            BigDecimal debit = BigDecimal.ZERO;
            BigDecimal credit = BigDecimal.ZERO;
            int entries = 0;
            List<JSONObject> inBucket = new ArrayList<>();
            for (JSONObject r : calls) {
                Instant at = Instant.parse(r.optString("created_at"));
                if (!at.isBefore(b[0].toInstant()) && at.isBefore(b[1].toInstant())) inBucket.add(r);
            }
            for (JSONObject row : state.ledger) {
                if (!c.accountId().equals(row.optString("_account"))) continue;
                Instant at = Instant.parse(row.optString("at"));
                if (at.isBefore(b[0].toInstant()) || !at.isBefore(b[1].toInstant())) continue;
                entries++;
                BigDecimal p = Util.dec(row.optString("points"));
                if (p.signum() < 0) debit = debit.add(p.negate());
                else credit = credit.add(p);
            }
            buckets.put(new JSONObject().put("start", b[0].toOffsetDateTime().toString()).put("end", b[1].toOffsetDateTime().toString())
                    .put("date", b[0].toLocalDate().toString()).put("debit", Util.amount(debit)).put("credit", Util.amount(credit))
                    .put("entries", entries).put("requests", String.valueOf(inBucket.size())).put("referenceUsage", totals(inBucket, false).get("referenceUsage")));
        }
        return new JSONObject().put("timeZone", "UTC+8").put("granularity", hourly ? "hour" : "day").put("buckets", buckets);
    }

    // ---- redeem codes and membership ----

    private static Object redeem(Platform.Call c) throws Exception {
        String code = c.body().optString("code", "").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) throw fail(400, "invalid_code", "请输入兑换码");
        JSONObject rc = state.redeemCodes.get(code);
        if (rc == null) throw fail(404, "code_not_found", "兑换码无效");
        if (rc.has("_usedBy")) throw fail(409, "code_used", "兑换码已被使用");
        if (rc.has("expiresAt") && Instant.parse(rc.optString("expiresAt")).isBefore(Instant.now())) throw fail(410, "code_expired", "兑换码已过期");
        if (rc.optString("codeOwnership").equals("purchaser") && !c.accountId().equals(rc.optString("_purchaser"))) {
            throw fail(403, "code_not_owned", "该兑换码仅限购买账户使用");
        }
        JSONObject result = new JSONObject().put("redeemed", true).put("code", code);
        if (rc.has("points")) {
            BigDecimal p = Util.dec(rc.optString("points"));
            state.credit(c.accountId(), p, "redemption", "兑换码 " + code, new JSONObject().put("sourceId", code));
            result.put("points", Util.amount(p));
        } else {
            String tier = rc.optString("membershipTier");
            int days = rc.optInt("membershipDays");
            JSONObject current = state.membership(c.accountId());
            if (current != null && rc.optString("membershipStacking").equals("reject_active")) {
                throw fail(409, "membership_active", "有有效会员时不可兑换");
            }
            if (current != null && !current.optString("tier").equals(tier)) {
                throw fail(409, "membership_active", "已有其他等级的有效会员，暂不可兑换");
            }
            Instant base = current == null ? Instant.now() : Instant.parse(current.optString("expiresAt"));
            JSONObject m = new JSONObject().put("tier", tier).put("expiresAt", Util.at(base.plus(Duration.ofDays(days))))
                    .put("startedAt", current == null ? Util.now() : current.optString("startedAt"));
            state.memberships.put(c.accountId(), m);
            result.put("membership", m);
        }
        rc.put("_usedBy", c.accountId()).put("redeemedAt", Util.now());
        StoreApi.codeRedeemed(code);
        result.put("available", Util.amount(state.balance(c.accountId())));
        return result;
    }

    static JSONArray tiers() throws Exception {
        JSONArray a = new JSONArray();
        a.put(tier("personal-vip", "个人会员", "29", "299", "4", "40", 2, 5, 3, "私有模型上架、模型共享、优先排队"));
        a.put(tier("team-vip", "团队会员", "99", "999", "14", "140", 5, 20, 10, "团队共享、更多私有模型、更高并发"));
        a.put(tier("business-team", "企业团队", "299", "2999", "42", "420", 20, 100, 50, "企业级并发、专属支持"));
        return a;
    }

    private static JSONObject tier(String id, String name, String mCny, String yCny, String mUsd, String yUsd,
                                   int frp, int share, int privateModels, String features) throws Exception {
        return new JSONObject().put("tier", id).put("name", name)
                .put("monthlyPriceCny", mCny).put("yearlyPriceCny", yCny).put("monthlyPriceUsd", mUsd).put("yearlyPriceUsd", yUsd)
                .put("frpConcurrencyLimit", String.valueOf(frp)).put("modelShareMemberLimit", String.valueOf(share))
                .put("privateModelLimit", String.valueOf(privateModels)).put("frpBandwidthBytesPerSecond", "1048576")
                .put("featuresZh", features);
    }

    static JSONObject membership(String accountId) throws Exception {
        JSONObject m = state.membership(accountId);
        JSONObject out = new JSONObject().put("purchaseEnabled", false).put("tiers", tiers());
        if (m == null) return out.put("tier", JSONObject.NULL).put("active", false);
        out.put("tier", m.optString("tier")).put("expiresAt", m.optString("expiresAt")).put("startedAt", m.optString("startedAt"))
                .put("active", true);
        for (JSONObject t : Util.objects(tiers())) {
            if (t.optString("tier").equals(m.optString("tier"))) {
                for (String k : new String[]{"frpConcurrencyLimit", "modelShareMemberLimit", "privateModelLimit", "frpBandwidthBytesPerSecond", "name"}) {
                    out.put(k, t.opt(k));
                }
            }
        }
        return out;
    }

    /** A few earlier calls of the demo account, so the charts and lists are not empty at first. */
    static void seedHistory(State s, JSONObject key, List<JSONObject> models) throws Exception {
        Instant now = Instant.now();
        int n = 0;
        for (int day = 6; day >= 1; day--) {
            for (JSONObject m : models) {
                long in = 120 + 37L * n;
                long out = 80 + 21L * n;
                BigDecimal points = InferenceApi.cost(m, in, out);
                Instant at = now.minus(day, ChronoUnit.DAYS).minus(n % 5, ChronoUnit.HOURS);
                String id = State.seedId("request:" + n++);
                JSONObject r = new JSONObject().put("id", id).put("requestId", id).put("request_id", id)
                        .put("keyId", key.optString("id")).put("key_name", key.optString("name")).put("key_prefix", key.optString("prefix"))
                        .put("deploymentId", m.optString("id")).put("model", m.optString("model")).put("model_name", m.optString("name"))
                        .put("modelCategory", "text").put("platform", platformOf(m, InferenceApi.protocolName(m.optString("inferencePath"))))
                        .put("callerSource", "api").put("status", "succeeded")
                        .put("created_at", Util.at(at)).put("finished_at", Util.at(at.plusMillis(900)))
                        .put("inputTokens", String.valueOf(in)).put("outputTokens", String.valueOf(out))
                        .put("cacheWriteTokens", "0").put("cachedInputTokens", "0")
                        .put("inputTokensKnown", String.valueOf(in)).put("outputTokensKnown", String.valueOf(out))
                        .put("pointsConsumed", Util.amount(points)).put("pointsStatus", "settled").put("billingPhase", "final")
                        .put("durationMs", 900).put("firstTokenMs", 120).put("outputTps", "88.9")
                        .put("account_email", State.DEMO_EMAIL).put("callerAccountId", key.optString("_account"))
                        .put("referenceUsage", new JSONArray()).put("referenceModel", m.has("officialUsdPricing") ? m.optString("model") : null)
                        .put("pointsMultiplier", m.opt("pointsMultiplier")).put("pointsMultipliers", m.opt("pointsMultipliers"))
                        .put("_account", key.optString("_account")).put("_owner", JSONObject.NULL);
                s.requests.add(snakeTokens(r));
                JSONObject row = s.credit(key.optString("_account"), points.negate(), "model_usage", "模型调用 · " + m.optString("name"),
                        new JSONObject().put("model", m.optString("model")).put("modelName", m.optString("name"))
                                .put("sourceId", id).put("requests", 1).put("modelCategory", "text").put("pointsConsumed", Util.amount(points)));
                row.put("at", Util.at(at)).put("date", Util.dayOf(Util.at(at)).toString());
            }
        }
    }
}
