package e7;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.TimeoutCancellationException;

/**
 * TimeoutCancellationException under its minified name. The real class is final, so x_2.B turns a
 * real timeout into this one (the real exception is its cause).
 */
public final class r1_2 extends CancellationException {
    public r1_2(TimeoutCancellationException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
