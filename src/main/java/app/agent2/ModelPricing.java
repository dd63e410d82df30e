/*
 * Helpers that interpret model rows from the server. getModelCategory classifies a row as text or
 * image, getPriceLabels picks the matching label list, and buildPointsPrices pairs each label key
 * with a price string checked by parsePrice. updateFavorites returns a new resource map in which
 * rows with a given id carry an updated favorite flag. The two predicates filter rows by type,
 * status and visibility.
 */
package app.agent2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModelPricing {
    /**
     * Each entry pairs a key used in pricing JSON with its display label. imageLabels is used for
     * image models and textLabels for the rest, and their keys are what pointsMultipliers must
     * match.
     */
    public static final List imageLabels;
    public static final List textLabels;

    static {
        textLabels = h5.d_2.p(new f6.g_2[]{new f6.g_2("input", "输入"),
                new f6.g_2("output", "输出"), new f6.g_2("cacheWrite", "缓存写入"),
                new f6.g_2("cachedInput", "缓存读取")});
        imageLabels = h5.d_2.p(new f6.g_2[]{new f6.g_2("input", "输入"),
                new f6.g_2("cachedInput", "缓存输入"), new f6.g_2("imageInput", "图片输入"),
                new f6.g_2("cachedImageInput", "缓存图片输入"),
                new f6.g_2("imageOutput", "图片输出")});
    }

    public static final boolean isApprovedLlm(JSONObject jSONObject) {
        u6.j_2.f("row", jSONObject);
        // All three must hold: modelType "llm", online true (a missing key counts as false), and
        // status "approved".
        return u6.j_2.b(ApiUtils.getString("modelType", "", jSONObject), "llm") && jSONObject.optBoolean("online", false) && u6.j_2.b(ApiUtils.getString("status", "", jSONObject), "approved");
    }

    public static final boolean isPrivateNode(JSONObject jSONObject) {
        // Visibility must be "private", and in addition either node_id is present with an explicit
        // JSON null or sourceType is "online"; a missing node_id key does not count.
        return u6.j_2.b(ApiUtils.getString("visibility", "", jSONObject), "private") && ((jSONObject.has("node_id") && jSONObject.isNull("node_id")) || u6.j_2.b(ApiUtils.getString("sourceType", "", jSONObject), "online"));
    }

    public static final LinkedHashMap updateFavorites(Map map, String str, boolean z, Long l) throws JSONException {
        u6.j_2.f("resources", map);
        // Entries are copied in the input's iteration order. Only groups named models, favorites,
        // accessible or supply can be replaced; every other value is reused as is.
        LinkedHashMap linkedHashMap = new LinkedHashMap(g6.u_2.B(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String str2 = (String) entry.getKey();
            RemoteData keyGroupInfo = (RemoteData) entry.getValue();
            if (h5.f_2.y(new String[]{"models", "favorites", "accessible", "supply"}).contains(str2)) {
                Object obj = keyGroupInfo.value;
                List<JSONObject> jsonObjectList = ApiUtils.toJsonObjectList(obj);
                if (!jsonObjectList.isEmpty()) {
                    // the group is only rebuilt when it holds the row with the given id
                    boolean z2 = false;
                    for (JSONObject jSONObject : jsonObjectList) {
                        if (u6.j_2.b(ApiUtils.getId(jSONObject), str)) {
                            z2 = true;
                            break;
                        }
                    }
                    if (z2) {
                        JSONArray jSONArray = new JSONArray();
                        // Every row with the matching id is updated, not just the first, and the
                        // other rows keep their original objects.
                        for (JSONObject jSONObject2 : (List<JSONObject>) ApiUtils.toJsonObjectList(obj)) {
                            JSONObject jSONObject3 = jSONObject2;
                            if (u6.j_2.b(ApiUtils.getId(jSONObject2), str)) {
                                // the matching row is copied before it is changed
                                jSONObject3 = new JSONObject(jSONObject2.toString()).put("favorite", z);
                                // A null version removes favoriteVersion rather than leaving the
                                // old value in place.
                                if (l != null) {
                                    jSONObject3.put("favoriteVersion", l.longValue());
                                } else {
                                    jSONObject3.remove("favoriteVersion");
                                }
                            }
                            jSONArray.put(jSONObject3);
                        }
                        // A group whose value is an array is replaced by the new array. Otherwise
                        // the group's object is copied with its items key replaced, keeping its
                        // other keys. The loading, error, hasMore and errorStatus fields carry
                        // over unchanged.
                        Object jSONObject4 = obj instanceof JSONArray ? jSONArray : new JSONObject(String.valueOf(keyGroupInfo.asJsonObject())).put("items", jSONArray);
                        keyGroupInfo = new RemoteData(jSONObject4, keyGroupInfo.loading, keyGroupInfo.error, keyGroupInfo.hasMore, keyGroupInfo.errorStatus);
                    }
                }
            }
            linkedHashMap.put(key, keyGroupInfo);
        }
        return linkedHashMap;
    }

    /**
     * Returns one pair per price label. Example: a text row with pointsMultiplier "1.5" and no
     * pointsMultipliers pairs input, output, cacheWrite and cachedInput each with "1.5". With
     * pointsMultipliers {"input":"2"} the key sets differ, so all four pairs get null.
     */
    public static final ArrayList buildPointsPrices(JSONObject jSONObject, boolean z) {
        JSONObject optJSONObject;
        // When z is set and the row is an image model with non-null imagePricing, prices come from
        // that object, or from an empty one if it is not an object. The labels still come from the
        // row itself.
        if (z && u6.j_2.b(getModelCategory(jSONObject), "image") && jSONObject.has("imagePricing") && !jSONObject.isNull("imagePricing")) {
            optJSONObject = jSONObject.optJSONObject("imagePricing");
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
            }
        } else {
            optJSONObject = jSONObject;
        }
        boolean z2 = optJSONObject.has("pointsMultipliers") && !optJSONObject.isNull("pointsMultipliers");
        JSONObject optJSONObject2 = optJSONObject.optJSONObject("pointsMultipliers");
        Iterable priceLabels = getPriceLabels(jSONObject);
        if (z2) {
            boolean z3 = false;
            if (optJSONObject2 != null) {
                Iterator<String> keys = optJSONObject2.keys();
                u6.j_2.e("keys(...)", keys);
                Set set = b7.l_2.E(b7.l_2.C(keys));
                ArrayList arrayList = new ArrayList(g6.m_2.C(priceLabels));
                Iterator it = priceLabels.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((f6.g_2) it.next()).a);
                }
                // Only an exact match of key sets passes. A missing key or an extra one fails, and
                // so does a pointsMultipliers value that is not a JSON object.
                z3 = set.equals(g6.l_2.f0(arrayList));
            }
            // per-key multipliers must cover exactly the labels, otherwise no price is given
            if (!z3) {
                ArrayList arrayList2 = new ArrayList(g6.m_2.C(priceLabels));
                Iterator it2 = priceLabels.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(new f6.g_2(((f6.g_2) it2.next()).a, null));
                }
                return arrayList2;
            }
        }
        String parsePrice = parsePrice(optJSONObject.opt("pointsMultiplier"));
        ArrayList arrayList3 = new ArrayList(g6.m_2.C(priceLabels));
        Iterator it3 = priceLabels.iterator();
        while (it3.hasNext()) {
            f6.g_2 label = (f6.g_2) it3.next();
            String str = (String) label.a;
            // With per-key multipliers each label gets its own parsed value, which is still null
            // if that value fails parsePrice. Otherwise all labels share the single
            // pointsMultiplier.
            String parsePrice2 = z2 ? parsePrice(optJSONObject2 != null ? optJSONObject2.opt(str) : null) : parsePrice;
            arrayList3.add(new f6.g_2(str, parsePrice2));
        }
        return arrayList3;
    }

    public static final String getModelCategory(JSONObject jSONObject) {
        u6.j_2.f("row", jSONObject);
        String string = ApiUtils.getString("modelCategory", "", jSONObject);
        // An explicit modelCategory of "text" or "image" wins. Otherwise modelType "image" gives
        // image and anything else gives text. Example: modelCategory "video" with modelType
        // "image" yields "image".
        return (u6.j_2.b(string, "text") || u6.j_2.b(string, "image")) ? string : u6.j_2.b(ApiUtils.getString("modelType", "", jSONObject), "image") ? "image" : "text";
    }

    public static final List getPriceLabels(JSONObject jSONObject) {
        return u6.j_2.b(getModelCategory(jSONObject), "image") ? imageLabels : textLabels;
    }

    /**
     * Accepts only a String of 1 to 8 digits with an optional 1 or 2 digit fraction whose value is
     * positive. Example: "12.5" is returned, and "0.00" matches the pattern but fails the sign
     * check. "123456789", "1.234" and non-String values return null.
     */
    public static final String parsePrice(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        if (str != null) {
            Pattern compile = Pattern.compile("[0-9]{1,8}(\\.[0-9]{1,2})?");
            u6.j_2.e("compile(...)", compile);
            if (compile.matcher(str).matches()) {
                BigDecimal parseDecimal = c7.o_2.F(str);
                if (parseDecimal != null && parseDecimal.signum() == 1) {
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Unlike parsePrice, this accepts any number of digits and zero. "0" and "3.14" pass, while
     * "-1", "1." and ".5" return null.
     */
    public static final String parseUsageNumber(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        if (str != null) {
            Pattern compile = Pattern.compile("[0-9]+(\\.[0-9]+)?");
            u6.j_2.e("compile(...)", compile);
            if (compile.matcher(str).matches()) {
                return str;
            }
        }
        return null;
    }
}
