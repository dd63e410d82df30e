package lambdas;

/** ComposableLambdaKt under a second name: composableLambda is rememberComposableLambda (e1.k_2.d). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static e1.e_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return e1.k_2.d(key, block, composer);
    }
}
