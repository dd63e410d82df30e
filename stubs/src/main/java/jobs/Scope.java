package jobs;

/** kotlinx.coroutines.CoroutineScope under a second name (a parameter type only). */
public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
