package jobs;

/** kotlinx.coroutines.Job under a second name. */
public interface Job extends kotlinx.coroutines.Job {
}
