package gestures;

/** Compose's Orientation under a second name: each constant stands for the real one of the same name. */
public enum Orientation implements w0.Real {
    Vertical(androidx.compose.foundation.gestures.Orientation.Vertical),
    Horizontal(androidx.compose.foundation.gestures.Orientation.Horizontal);

    private final androidx.compose.foundation.gestures.Orientation real;

    Orientation(androidx.compose.foundation.gestures.Orientation real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The constant standing for a real orientation. */
    public static Orientation of(androidx.compose.foundation.gestures.Orientation orientation) {
        return orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? Vertical : Horizontal;
    }
}
