package payment.ui;

/**
 * activity-compose's ManagedActivityResultLauncher under a fourth name: the one rememberLauncher
 * makes, so it passes for every other name of the launcher.
 */
public final class StateBinding extends ResultLauncher {
    public StateBinding(androidx.activity.result.ActivityResultLauncher real) {
        super(real);
    }
}
