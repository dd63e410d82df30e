package lambdas;

/** ComposableLambdaKt under a second name: remember is rememberComposableLambda (e1.k_2.d). */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static e1.e_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return e1.k_2.d(key, block, composer);
    }
}
