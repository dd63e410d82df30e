package app.runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The restart scope from endRestartGroup() under a second name: the code writes the restart
 * lambda into block (see w0.t1_2, which calls it when the real scope recomposes).
 */
public abstract class DisposableEffect implements ScopeUpdateScope {
    /** The restart lambda (a Function2 of composer and changed flags). */
    public Object block;
}
