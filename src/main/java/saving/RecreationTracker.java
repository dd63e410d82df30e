/*
 * Registers itself with the given registry at construction. When asked to save, it writes the
 * collected class names into a Bundle as one string list.
 */
package saving;

import android.os.Bundle;

import app.core.TaggedHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The saved-state recreator's provider (Recreator.SavedStateProvider) under a second name: it
 * registers itself on the registry under the restarter key, and saves the names of the classes to
 * rebuild after recreation.
 */
public final class RecreationTracker implements SavedStateProvider {
    /**
     * A LinkedHashSet keeps names in first-added order and drops repeats, so each class is listed
     * once.
     */
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RecreationTracker(TaggedHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        // Bundle stores string lists only as ArrayList, hence the copy; an empty set saves an
        // empty list.
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
