package saving;

/** androidx.savedstate.SavedStateRegistry.SavedStateProvider under a second name. */
public interface SavedStateProvider extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
