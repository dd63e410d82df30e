package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines.CancellableContinuationImpl under another name, with the arguments in the
 * order the code passes them: (resumeMode, delegate). result() is getResult().
 */
public class CancellableCont<T> extends CancellableContinuationImpl<T> {
    public CancellableCont(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public void initCancellability() {
        super.initCancellability();
    }

    public Object result() {
        return getResult();
    }
}
