package composeruntime;

/** Compose's Composer under a second name: a w0.r_2 (the wrapper composer is one). */
public abstract class ComposerContext extends w0.r_2 {
    protected ComposerContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
