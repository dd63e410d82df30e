package channels;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines.channels.BufferOverflow under another name; real() is the real constant. */
public enum OverflowMode implements w0.Real {
    /**
     * Only SUSPEND here; the real BufferOverflow also has DROP_OLDEST and DROP_LATEST.
     */
    SUSPEND(BufferOverflow.SUSPEND);

    private final BufferOverflow overflow;

    OverflowMode(BufferOverflow overflow) {
        this.overflow = overflow;
    }

    @Override
    public Object real() {
        return overflow;
    }
}
