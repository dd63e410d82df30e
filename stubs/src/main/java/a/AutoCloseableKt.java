package a;

/** kotlin's AutoCloseable.closeFinally under the name the code gives it. */
public final class AutoCloseableKt {
    private AutoCloseableKt() {
    }

    /** resource.closeFinally(cause): closes, adding a close failure to cause when there is one */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
