package e7;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines.CoroutineStart under its minified name; real() is the real constant. */
public enum v_2 implements w0.Real {
    DEFAULT(CoroutineStart.DEFAULT);

    private final CoroutineStart start;

    v_2(CoroutineStart start) {
        this.start = start;
    }

    @Override
    public Object real() {
        return start;
    }
}
