package app.support;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * androidx.activity.result.ActivityResultRegistry under a second name: the real registry, with its
 * own (private) tables shown under the names the code reads: savedState the undelivered results,
 * pendingResults the parsed ones, keyToCode / codeToKey the request codes, launchers the callbacks,
 * keys the launched keys and callbacks the lifecycle containers.
 */
public abstract class ActivityResultRegistry extends androidx.activity.result.ActivityResultRegistry {
    public final Bundle savedState = table("pendingResults");
    public final LinkedHashMap pendingResults = table("parsedPendingResults");
    public final LinkedHashMap keyToCode = table("keyToRc");
    public final Map codeToKey = table("rcToKey");
    public final Map launchers = table("keyToCallback");
    public final List keys = table("launchedKeys");
    public final Map callbacks = table("keyToLifecycleContainers");

    /**
     * Fetches the registry's own private field by reflection at construction, so writes change the
     * registry; a missing name throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private <T> T table(String name) {
        try {
            Field field = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
