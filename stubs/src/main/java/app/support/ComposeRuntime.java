package app.support;

import androidx.compose.runtime.Composer;

/** The R8 outline class under a second name (see b.n_2): each member does what it says. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    // The composite key hash of a node (b.n_2.w), under the names the code gives it.

    public static void applyKeyHash(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void reconcileNode(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void createNode(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void startCompoundGroup(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    public static void setKeyHash(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }

    /** A layout's content, then the end of its node: content(composer, changed); end(isNode). */
    public static void emitContent(int changed, e1.e_2 content, w0.ComposerImpl composer, boolean isNode) {
        content.d(composer, changed);
        composer.q(isNode);
    }

    /** A layout's content, then the end of its node: content(composer, changed); end(isNode). */
    public static void invokeContent(int changed, e1.e_2 content, w0.r_2 composer, boolean isNode) {
        content.d(composer, changed);
        composer.q(isNode);
    }

    // Data-class hash steps: (hash + value.hashCode()) * factor.

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashWithString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashCombine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    // String joins.

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String B(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** The end of a data-class toString(): sb + value + suffix. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The end of a data-class toString(): sb + value + suffix. */
    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The end of a data-class toString(): sb + value + suffix. */
    public static String appendClosing(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A JSON object with one entry. */
    public static org.json.JSONObject jsonObjectOf(String key, String value) {
        return b.n_2.u(key, value);
    }

    /** The composite key hash of a node (b.n_2.w), under one more name the code gives it. */
    public static void updateKey(int hash, Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }
}
