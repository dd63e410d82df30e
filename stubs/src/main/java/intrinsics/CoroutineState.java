package intrinsics;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under a second name: the real suspension marker. */
public final class CoroutineState {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
