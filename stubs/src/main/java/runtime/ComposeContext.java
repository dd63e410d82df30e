package runtime;

/** Compose's Composer under a second name (the composer of w0.r_2 is one). */
public abstract class ComposeContext extends Composer {
    /** changed(int) */
    public final boolean changedInt(int value) {
        return changed(value);
    }

    public abstract LocalMap currentLocalMap();

    @Override
    public abstract RestartScope endRestartGroup();
}
