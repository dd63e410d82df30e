package checks;

/** kotlin.jvm.internal.Intrinsics under another name, with its checks named after what they check. */
public final class NullChecks extends u6.Intrinsics {
    private NullChecks() {
    }

    /** checkNotNullParameter(value, paramName), name first. */
    public static void checkParameter(String paramName, Object value) {
        if (value == null) {
            throwParameterIsNullNPE(paramName);
        }
    }

    /** checkNotNullExpressionValue(value, expression), expression first. */
    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            e(expression, null);
        }
    }

    /** checkNotNull(value) */
    public static void checkValue(Object value) {
        if (value == null) {
            throwJavaNpe();
        }
    }
}
