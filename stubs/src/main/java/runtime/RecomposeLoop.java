package runtime;

/** The recompose-and-apply loop under a second name (see w0.w1_2). */
public class RecomposeLoop extends w0.w1_2 {
    public RecomposeLoop(w0.x1_2 recomposer, kotlin.coroutines.Continuation completion) {
        super(recomposer, completion);
    }
}
