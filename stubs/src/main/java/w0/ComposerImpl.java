package w0;

/**
 * ComposerImpl under its own name: the wrapper composer itself (r_2.of() makes one per real
 * composer), so a cast to any of the composer's names holds.
 */
public final class ComposerImpl extends Composer {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
