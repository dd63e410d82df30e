package m7;

/** kotlinx.coroutines.sync.Mutex under its minified name. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
