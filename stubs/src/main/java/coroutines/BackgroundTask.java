package coroutines;

/** kotlinx.coroutines.Job under a second name; every job stand-in (e7.x0_2) is one. */
public interface BackgroundTask extends kotlinx.coroutines.Job {
}
