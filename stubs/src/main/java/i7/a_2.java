package i7;

import java.util.concurrent.CancellationException;

/**
 * AbortFlowException under its minified name: thrown by a collector to stop collection early; owner
 * is the collector. (The real class is final, so this one extends its base.)
 */
public final class a_2 extends CancellationException {
    public final transient Object owner;

    /**
     * Unlike kotlinx.coroutines' AbortFlowException, which overrides fillInStackTrace to skip the
     * stack trace, this one fills in the full trace.
     */
    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
