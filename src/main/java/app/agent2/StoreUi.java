/*
 * Static forwards from the redeem page to AgentScreensKt and ApiUtils. stockCount is the one
 * helper with its own logic: it reads a product's stock and turns it into a Number or null.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

/** The JSON and row helpers of the store's redeem page, under the names it calls them by; each hands on to the shared helper. */
public final class StoreUi {
    private StoreUi() {
    }

    public static String jsonText(String key, String fallback, JSONObject json) {
        return AgentScreensKt.jsonText(key, fallback, json);
    }

    public static String addressId(JSONObject address) {
        return AgentScreensKt.getId(address);
    }

    public static List objectList(Object value) {
        return ApiUtils.objectList(value);
    }

    public static void infoRow(String label, String value, w0.r_2 composer, int changed) {
        AgentScreensKt.LabelValueRow(label, value, composer, changed);
    }

    /** The status of one loaded section (loading, its error with a retry). */
    public static void loadSection(int changed, int defaults, RemoteData data, String label, t6.a_2 onRetry, w0.r_2 composer, boolean flag) {
        AgentScreensKt.ListState(changed, defaults, data, label, onRetry, composer, flag);
    }

    /**
     * A product's stock: a whole number, or null when the platform gives none (JSON null, missing
     * or not a number), which the page treats as unknown and so not orderable.
     */
    public static Number stockCount(JSONObject product) {
        // opt yields null for a missing key and JSONObject.NULL for a JSON null. Neither is a
        // Number or a String, so both end at null.
        Object stock = product.opt("stock");
        if (stock instanceof Number) {
            return (Number) stock;
        }
        // Only digit strings of 1 to 18 characters are parsed, which always fit in a long. For
        // example, "42" gives 42, while "-1", "3.5" or a 19-digit string give null.
        if (stock instanceof String && ((String) stock).matches("[0-9]{1,18}")) {
            return Long.valueOf((String) stock);
        }
        return null;
    }
}
