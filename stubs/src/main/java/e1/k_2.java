package e1;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt under its minified name: d is rememberComposableLambda (tracked). */
public final class k_2 {
    private k_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda remembered in the current
     * slot, updated to the block of this pass.
     */
    public static e_2 d(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new e_2(block, true, key);
            composer.updateRememberedValue(remembered);
        }
        e_2 lambda = (e_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
