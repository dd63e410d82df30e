/** The Alipay stand-in: the payment SDK's per-payment log context (reporter takes its error reports). */
package tracking;

public final class LogTracker {
    public final paylog.ErrorReporter reporter;

    public LogTracker(paylog.ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
