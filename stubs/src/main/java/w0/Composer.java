package w0;

/** Compose's Composer under a second name in the minified package: a w0.r_2. */
public abstract class Composer extends composeruntime.ComposerContext {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
