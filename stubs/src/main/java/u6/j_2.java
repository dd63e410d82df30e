package u6;

import java.util.Arrays;

/**
 * kotlin.jvm.internal.Intrinsics under its minified name, with the argument order the minified
 * code uses (name first). Each check throws what the real one throws: the same exception, message
 * and a stack trace that starts at the caller. The second names of Intrinsics extend this class.
 */
public class j_2 {
    /** Frames of these classes are left out of a thrown exception's stack trace. */
    private static final String[] OWN = {
        "u6.j_2", "u6.Intrinsics", "jvm.Intrinsics", "internal.Intrinsics", "app.lang.Intrinsics",
        "checks.NullChecks"
    };

    protected j_2() {
    }

    /** areEqual(first, second) */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNullParameter(value, paramName) */
    public static void f(String paramName, Object value) {
        if (value == null) {
            throwParameterIsNullNPE(paramName);
        }
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void e(String expression, Object value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"));
        }
    }

    /** checkNotNull(value) */
    public static void c(Object value) {
        if (value == null) {
            throwJavaNpe();
        }
    }

    /** throwUninitializedPropertyAccessException(propertyName) */
    public static void k(String propertyName) {
        throw sanitizeStackTrace(new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    protected static void throwJavaNpe() {
        throw sanitizeStackTrace(new NullPointerException());
    }

    protected static void throwParameterIsNullNPE(String paramName) {
        throw sanitizeStackTrace(new NullPointerException(createParameterIsNullExceptionMessage(paramName)));
    }

    private static String createParameterIsNullExceptionMessage(String paramName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // #0 Thread.getStackTrace()
        // #1 createParameterIsNullExceptionMessage
        // #2 throwParameterIsNullNPE
        // #3 the check
        // #4 its caller
        StackTraceElement caller = stackTraceElements[4];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName;
    }

    /**
     * Kotlin's Intrinsics cuts the trace after the last frame of kotlin.jvm.internal.Intrinsics
     * alone, but this cuts it after the last frame of any class named in OWN. With no such frame,
     * lastIntrinsic stays -1 and the whole trace is kept.
     */
    private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (Arrays.asList(OWN).contains(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }
}
