package jobs;

/** kotlinx.coroutines.Job under a third name; every job stand-in (e7.x0_2) is one. */
public interface Job2 extends Job {
}
