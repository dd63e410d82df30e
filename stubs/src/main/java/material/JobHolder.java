package material;

/** A material3 holder of a waiting continuation under a second name (cancelled when its composition leaves). */
public final class JobHolder {
    public coroutines.CancellableContinuation continuation;
}
