/*
 * Static checks used around API requests: whether a stored result may be reused, and whether a
 * price string is acceptable.
 */
package app.agent2;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class ApiRequestUtils {
    public static final List apiEndpoints = h5.d_2.p(new String[]{"/v1/chat/completions", "/v1/responses", "/v1/messages"});

    /**
     * True only when the object is present, str is non-null and equals str2, the status check
     * against "succeeded" passes, id parses as a UUID and expiresAt is strictly after the given
     * instant; a malformed id or timestamp yields false, not an exception.
     */
    public static final boolean isReusableResult(JSONObject jSONObject, String str, String str2, Instant instant) {
        u6.j_2.f("current", str2);
        if (jSONObject == null || str == null || !str.equals(str2) || !u6.j_2.b(ApiUtils.stringOf("status", "", jSONObject), "succeeded")) {
            return false;
        }
        try {
            UUID.fromString(ApiUtils.stringOf("id", "", jSONObject));
            return Instant.parse(ApiUtils.stringOf("expiresAt", "", jSONObject)).isAfter(instant);
        } catch (IllegalArgumentException | DateTimeParseException unused) {
            return false;
        }
    }

    /**
     * Needs 1 to 8 integer digits with an optional one or two decimals, then a value from 0.01 to
     * 99999999.99; "0.00" matches the pattern but fails the lower bound, and "12.345" fails the
     * pattern.
     */
    public static final boolean isValidPrice(String str) {
        u6.j_2.f("value", str);
        Pattern compile = Pattern.compile("[0-9]{1,8}(\\.[0-9]{1,2})?");
        u6.j_2.e("compile(...)", compile);
        if (compile.matcher(str).matches()) {
            BigDecimal decimal = c7.o_2.F(str);
            if (decimal != null && decimal.compareTo(new BigDecimal("0.01")) >= 0 && decimal.compareTo(new BigDecimal("99999999.99")) <= 0) {
                return true;
            }
            return false;
        }
        return false;
    }
}
