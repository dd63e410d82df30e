package b;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;
import w0.Real;

/**
 * The R8 outline class: code the minifier moved out of many methods into one, written from what
 * it does (string joins, data-class hash steps, the composite-key-hash update of a layout node,
 * the draw-context restore after a clipped draw).
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * The composite key hash of a new or changed node: remember it and apply the setter
     * (ComposeUiNode.SetCompositeKeyHash) to the node.
     */
    public static void w(int hash, Composer composer, int applied, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), (Function2) Real.of(setter));
    }

    /** a + b */
    public static String n(String a, String b) {
        return a + b;
    }

    /** a + b */
    public static String B(String a, String b) {
        return a + b;
    }

    /** a + b + c */
    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c */
    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    /** One data-class hash step: (hash + value.hashCode()) * factor. */
    public static int h(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** One data-class hash step: (hash + Boolean.hashCode(value)) * factor. */
    public static int j(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** A JSON object with one entry. */
    public static JSONObject u(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** After a clipped draw: restore the canvas and give the draw context its saved size back. */
    public static void y(Object drawContext, long savedSize) {
        Draw.restore(Real.of(drawContext), savedSize);
    }
}
