package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher ActivityResultRegistry.register returns, under a second name: launch marks the key
 * launched and hands the request code to the registry's onLaunch; unregister drops the key.
 */
public final class RegistryLauncher extends ActivityResultLauncher<Object> {
    public final app.support.ActivityResultRegistry registry;
    public final String key;
    private final ActivityResultContract contract;

    public RegistryLauncher(app.support.ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void launch(Object input, ActivityOptionsCompat options) {
        Integer code = (Integer) registry.keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.keys.add(key);
        try {
            registry.onLaunch(code, contract, input, options);
        } catch (Exception e) {
            registry.keys.remove(key);
            throw e;
        }
    }

    @Override
    public void unregister() {
        registry.unregister$activity_release(key);
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
