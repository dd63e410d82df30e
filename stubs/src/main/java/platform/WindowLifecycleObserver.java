package platform;

import androidx.lifecycle.LifecycleEventObserver;

/** The window recomposer's lifecycle observer (a LifecycleEventObserver) under a second name. */
public interface WindowLifecycleObserver extends LifecycleEventObserver {
}
