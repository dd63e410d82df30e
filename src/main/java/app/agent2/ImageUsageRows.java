/*
 * Turns a model row's JSON into image usage data for display. imageUsageRows builds one entry per
 * token key, in tokenKeys order, holding a token count and a rate that each default to "0".
 * ImageUsage draws a heading and two setting rows per entry. imageUsageItems builds label and
 * formatted-value pairs with a fallback of its own. Both builders walk tokenKeys and read
 * tokenLabels at the same index.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

// Image usage and request-fee rows.
public abstract class ImageUsageRows {

    // Keys and labels are paired by position.
    public static final List<String> tokenKeys = g6.k_2.z(new String[]{
            "textInputTokens",
            "cachedTextInputTokens",
            "imageInputTokens",
            "cachedImageInputTokens",
            "imageOutputTokens"
    });
    public static final List<String> tokenLabels = g6.k_2.z(new String[]{
            "文本输入",
            "缓存文本输入",
            "图片输入",
            "缓存图片输入",
            "图片输出"
    });

    /**
     * A token value is kept only when digitsPattern.b accepts it; any other value is treated as
     * missing.
     */
    public static final c7.g_2 digitsPattern = new c7.g_2("[0-9]+");

    // Emits nothing when there are no image usage rows.
    public static final void ImageUsage(JSONObject row, w0.r_2 composer, int changed) {
        composer.f0(-208241396);
        // dirty adds 4 when composer.h(row) is true and 2 otherwise. For example, changed 0 with h
        // true gives dirty 4, and dirty & 3 = 0, so the second argument to V is true.
        int dirty = (composer.h(row) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            List<ImageCallUsageField> imageRows = imageUsageRows(row);
            // This early return skips both the heading and the restart registration at the end, so
            // a kind 0 JsonActionRunner is registered here instead.
            if (imageRows.isEmpty()) {
                w0.t1_2 emptyScope = composer.u();
                if (emptyScope != null) {
                    emptyScope.d = new JsonActionRunner(row, changed, 0);
                }
                return;
            }
            s0.n9.b("图片用量与请求费率", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
            Iterator<ImageCallUsageField> imageRowIterator = imageRows.iterator();
            while (imageRowIterator.hasNext()) {
                ImageCallUsageField usageRow = imageRowIterator.next();
                // Each entry yields two rows, tokens then rate, so five entries give ten rows.
                ApiUtils.settingRow(b.n_2.B(usageRow.label, " Token"), usageRow.tokens, composer, 0);
                ApiUtils.settingRow(b.n_2.B(usageRow.label, "费率（积分／百万 Token）"), usageRow.rate, composer, 0);
            }
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The runner captures the caller's changed value, not dirty.
            restartScope.d = new JsonActionRunner(row, changed, 1);
        }
    }

    public static final List<ImageCallUsageField> imageUsageRows(JSONObject row) {
        u6.j_2.f("row", row);
        // A row whose model kind is not "image" returns g6.q_2.a before any usage or pricing is
        // read.
        if (!u6.j_2.b(ModelScreens.modelKind(row), "image")) {
            return g6.q_2.a;
        }
        JSONObject usage = row.optJSONObject("imageUsage");
        JSONObject pricing = row.optJSONObject("imagePricing");
        JSONObject rates = pricing != null ? pricing.optJSONObject("rates") : null;
        Iterable token = tokenKeys;
        ArrayList destination = new ArrayList<>(g6.m_2.C(token));
        Iterator entryIterator = token.iterator();
        int index = 0;
        while (entryIterator.hasNext()) {
            Object entry = entryIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                h5.d_2.A();
                throw null;
            }
            String tokenKey = (String) entry;
            String label = tokenLabels.get(index);
            String tokens;
            // tokens becomes null when usage is absent, when ApiUtils.optString returns null, or
            // when digitsPattern.b rejects the value. For example, "12a" ends up as "0" below.
            if (usage == null || (tokens = ApiUtils.optString(tokenKey, "", usage)) == null || !digitsPattern.b(tokens)) {
                tokens = null;
            }
            String orZero = "0";
            if (tokens == null) {
                tokens = "0";
            }
            // ModelPricing.imageLabels is read at the same index, so it needs at least as many
            // entries as tokenKeys.
            String rateText = ModelPricing.parseUsageNumber(rates != null ? rates.opt((String) ((f6.g_2) ModelPricing.imageLabels.get(index)).a) : null);
            // orZero starts as "0" and is replaced only by a non-null parsed rate, so a row
            // without rates gets the rate "0".
            if (rateText != null) {
                orZero = rateText;
            }
            destination.add(new ImageCallUsageField(label, tokens, orZero));
            index = nextIndex;
        }
        return destination;
    }

    /**
     * Unlike imageUsageRows, this checks no model kind and reads no rates. A missing or non-digit
     * token count becomes "0" only when the row's requests value is "0"; otherwise formatNumber
     * receives null. For example, requests "3" with no imageUsage passes null for all five labels.
     */
    public static final ArrayList imageUsageItems(JSONObject row) {
        u6.j_2.f("row", row);
        JSONObject usage = row.optJSONObject("imageUsage");
        Iterable tk = tokenKeys;
        ArrayList destination = new ArrayList<>(g6.m_2.C(tk));
        Iterator entryIterator = tk.iterator();
        int index = 0;
        while (entryIterator.hasNext()) {
            Object entry = entryIterator.next();
            int nextIndex = index + 1;
            String value = null;
            if (index < 0) {
                h5.d_2.A();
                throw null;
            }
            String tokenKey = (String) entry;
            String label = tokenLabels.get(index) + " Token";
            String tokens;
            if (usage == null || (tokens = ApiUtils.optString(tokenKey, "", usage)) == null || !digitsPattern.b(tokens)) {
                tokens = null;
            }
            if (tokens == null) {
                if (u6.j_2.b(ApiUtils.optString("requests", "", row), "0")) {
                    value = "0";
                }
            } else {
                value = tokens;
            }
            String formatted = AgentScreensKt.formatNumber(value);
            // Each label and its formatted value are paired in an f6.g_2, in tokenKeys order.
            destination.add(new f6.g_2(label, formatted));
            index = nextIndex;
        }
        return destination;
    }
}
