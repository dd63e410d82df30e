package payment.ui;

/** activity-compose's ActivityResultLauncherHolder under a second name: launcher is set once the registry has registered the key. */
public final class LauncherHolder {
    public result.RegistryLauncher launcher;
}
