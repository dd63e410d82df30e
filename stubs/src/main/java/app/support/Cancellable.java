package app.support;

/** androidx.activity.Cancellable under a second name. */
public interface Cancellable extends androidx.activity.Cancellable {
}
