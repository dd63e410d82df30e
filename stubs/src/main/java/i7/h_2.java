package i7;

import java.util.concurrent.CancellationException;

/**
 * The minifier's merged flow exception class; kind 0 is ChildCancelledException (a child of a
 * scoped flow was cancelled). The real class is final, so this one extends its base.
 */
public final class h_2 extends CancellationException {
    public final int kind;

    public h_2(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
