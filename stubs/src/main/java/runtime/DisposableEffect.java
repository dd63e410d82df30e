package runtime;

/**
 * The restart scope from endRestartGroup() under a second name: the code writes the restart
 * lambda into updateBlock (see w0.t1_2).
 */
public abstract class DisposableEffect extends app.runtime.DisposableEffect {
    /** The restart lambda (a Function2 of composer and changed flags). */
    public Object updateBlock;
}
