/*
 * Runs a blocking host lookup and reports the outcome through a continuation. call() collects the
 * resolver's addresses into a list and resumes the continuation with it; any exception instead
 * resumes it with a failure holding a ToolException coded WEB_DNS_FAILED.
 */
package app.agent2;

import app.core.Unit;
import app.coroutines.CancellableContinuation;
import app.dns.DnsResolver;
import app.iterables.IterableUtils;
import app.result.ResultUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class DnsLookupTask implements Callable {
    public final DnsResolver resolver;
    public final String host;
    public final CancellableContinuation future;

    public DnsLookupTask(DnsResolver dnsResolver, String str, CancellableContinuation cancellableContinuation) {
        this.resolver = dnsResolver;
        this.host = str;
        this.future = cancellableContinuation;
    }

    @Override
    public final Object call() {
        CancellableContinuation cancellableContinuation = this.future;
        try {
            List list = IterableUtils.toList(this.resolver.resolve(this.host));
            // Resuming is skipped once the waiter is no longer active, for example after it was
            // cancelled.
            if (cancellableContinuation.isActive()) {
                cancellableContinuation.resume(list);
            }
        } catch (Exception unused) {
            if (cancellableContinuation.isActive()) {
                cancellableContinuation.resume(ResultUtils.failure(new ToolException("WEB_DNS_FAILED")));
            }
        }
        return Unit.instance;
    }
}
