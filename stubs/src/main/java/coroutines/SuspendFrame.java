package coroutines;

/** kotlin.coroutines.Continuation under another name (a parameter type only). */
public interface SuspendFrame<T> extends kotlin.coroutines.Continuation<T> {
}
