package runtime;

/** The restart scope from endRestartGroup() under a second name (see w0.t1_2). */
public abstract class RestartScope extends DisposableEffect {
}
