package t0;

/** The cancellation a latest-value flow operator sends its previous child under its minified name (no stack trace, like the library's). */
public final class f_2 extends java.util.concurrent.CancellationException {
    public f_2() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
