package coroutines;

/** PLACEHOLDER (owned by another helper): kotlinx.coroutines.CoroutineScope under a second name. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
