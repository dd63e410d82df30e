/*
 * A mutable record for one task: a fixed id, a title and subtitle, and started and finished flags.
 * The methods only ever set the flags to true; `subtitle` has no accessor.
 */
package app.agent2;

public final class TaskState {
    public boolean finished;
    public final String id;
    public String title;
    public boolean started;
    public String subtitle;

    public TaskState(String id) {
        this.id = id;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void markStarted() {
        this.started = true;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void markFinished() {
        this.finished = true;
    }
}
