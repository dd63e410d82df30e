package u6;

/** Intrinsics under its second name: the minified members, and some under their real names. */
public class Intrinsics extends j_2 {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNullParameter(value, paramName), name first. */
    public static void checkNotNullParameter(String paramName, Object value) {
        if (value == null) {
            throwParameterIsNullNPE(paramName);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throwJavaNpe();
        }
    }

    /** checkNotNullExpressionValue(value, expression), expression first. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            e(expression, value);
        }
    }
}
