package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The saved-state handles' recreation hook (LegacySavedStateHandleController.OnRecreation) under
 * its minified name: made by class name with no arguments after a recreation, it hands on to the
 * real one.
 */
public final class k_2 implements SavedStateRegistry.AutoRecreated {
    public k_2() {
    }

    @Override
    public void onRecreated(SavedStateRegistryOwner owner) {
        new LegacySavedStateHandleController.OnRecreation().onRecreated(owner);
    }
}
