// Platform stand-in: small helpers shared by its handlers (ids, times, JSON copies, paging, amounts).
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

final class Util {
    /** The platform counts days in UTC+8, as the app's "timeZone" checks expect. */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    private Util() {}

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return Instant.now().toString();
    }

    static String at(Instant i) {
        return i.toString();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static LocalDate dayOf(String instant) {
        return Instant.parse(instant).atOffset(ZONE).toLocalDate();
    }

    static boolean isUuid(String s) {
        try {
            return UUID.fromString(s).toString().equals(s);
        } catch (Exception e) {
            return false;
        }
    }

    /** Copy for the wire: fields whose name starts with "_" stay inside the stand-in. */
    static JSONObject out(JSONObject row) throws Exception {
        JSONObject copy = new JSONObject();
        for (Iterator<String> it = row.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.startsWith("_")) continue;
            Object v = row.opt(k);
            if (v instanceof JSONObject) v = out((JSONObject) v);
            else if (v instanceof JSONArray) v = outArray((JSONArray) v);
            copy.put(k, v);
        }
        return copy;
    }

    static JSONArray outArray(JSONArray array) throws Exception {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            Object v = array.opt(i);
            if (v instanceof JSONObject) v = out((JSONObject) v);
            else if (v instanceof JSONArray) v = outArray((JSONArray) v);
            copy.put(v);
        }
        return copy;
    }

    static JSONArray outAll(Collection<JSONObject> rows) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject r : rows) a.put(out(r));
        return a;
    }

    static JSONArray strings(Collection<String> values) throws Exception {
        JSONArray a = new JSONArray();
        for (String v : values) a.put(v);
        return a;
    }

    static List<String> stringList(JSONArray a) {
        List<String> list = new ArrayList<>();
        if (a == null) return list;
        for (int i = 0; i < a.length(); i++) {
            String s = a.optString(i, "").trim();
            if (!s.isEmpty() && !list.contains(s)) list.add(s);
        }
        return list;
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a == null) return list;
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null) list.add(o);
        }
        return list;
    }

    /**
     * One page of a list, honouring whichever paging the request uses: {@code cursor} (the
     * nextCursor of the previous page), {@code offset}, or {@code page}+{@code size}; {@code limit}
     * (or size) defaults to 20, at most 100. The envelope always has items, total, hasMore,
     * nextCursor (null on the last page), offset and limit.
     */
    static JSONObject page(List<JSONObject> all, Platform.Call c) throws Exception {
        int limit = parseInt(c.q("limit"), 0);
        if (limit <= 0) limit = parseInt(c.q("size"), 20);
        limit = Math.max(1, Math.min(limit, 100));
        int start;
        if (!c.q("cursor").isEmpty()) start = parseInt(c.q("cursor"), 0);
        else if (!c.q("offset").isEmpty()) start = parseInt(c.q("offset"), 0);
        else if (!c.q("page").isEmpty()) start = (Math.max(1, parseInt(c.q("page"), 1)) - 1) * limit;
        else start = 0;
        start = Math.max(0, Math.min(start, all.size()));
        int end = Math.min(all.size(), start + limit);
        JSONArray items = new JSONArray();
        for (JSONObject row : all.subList(start, end)) items.put(out(row));
        boolean more = end < all.size();
        JSONObject env = new JSONObject()
                .put("items", items)
                .put("total", all.size())
                .put("hasMore", more)
                .put("nextCursor", more ? String.valueOf(end) : JSONObject.NULL)
                .put("offset", start)
                .put("limit", limit);
        if (!c.q("page").isEmpty()) env.put("page", Math.max(1, parseInt(c.q("page"), 1))).put("size", limit);
        return env;
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    static BigDecimal dec(Object v) {
        if (v == null || v == JSONObject.NULL) return BigDecimal.ZERO;
        try {
            return new BigDecimal(v.toString().trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** Amounts on the wire are plain decimal strings ("12.5", "0", "0.000123"). */
    static String amount(BigDecimal d) {
        BigDecimal s = d.setScale(6, RoundingMode.HALF_UP).stripTrailingZeros();
        if (s.signum() == 0) return "0";
        return s.toPlainString();
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean contains(String haystack, String needle) {
        return needle.isEmpty() || haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    /** Length in code points, the stand-in's token count. */
    static long tokens(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    static String clip(String text, int max) {
        if (text == null) return "";
        if (text.codePointCount(0, text.length()) <= max) return text;
        return text.substring(0, text.offsetByCodePoints(0, max)) + "…";
    }

    static long version(JSONObject body) {
        Object v = body.opt("version");
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException ignored) {
                // falls through
            }
        }
        return -1;
    }

    /** Checks the version a write carries against the stored one: missing or stale gets 409. */
    static void requireVersion(JSONObject body, JSONObject row) throws Exception {
        long sent = version(body);
        long current = row.optLong("version");
        if (sent < 0) throw Platform.fail(400, "version_required", "请求缺少版本号，请刷新后重试");
        if (sent != current) {
            throw Platform.fail(409, "stale_version", "内容已被更新（当前版本 " + current + "），请刷新后重试",
                    new JSONObject().put("currentVersion", current));
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        java.util.concurrent.ThreadLocalRandom r = java.util.concurrent.ThreadLocalRandom.current();
        for (int i = 0; i < n; i++) sb.append((char) ('0' + r.nextInt(10)));
        return sb.toString();
    }

    static String randomToken(int n) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        java.security.SecureRandom r = new java.security.SecureRandom();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(r.nextInt(chars.length())));
        return sb.toString();
    }
}
