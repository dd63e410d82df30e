package app.tasks;

/**
 * The state of the app's copy of the core text field (foundation's LegacyTextFieldState) that its
 * drawing, key and layout code read: which handles show, the field's layout coordinates (the
 * matrix), the layout of its text and the keyboard controller.
 */
public final class SessionState {
    public final i2.r2_2 keyboardController;
    private final SelectionMode mode;
    private final layout.PointMatrix matrix;
    private final PointClamper layoutResult;

    public SessionState(i2.r2_2 keyboardController, SelectionMode mode, layout.PointMatrix matrix, PointClamper layoutResult) {
        this.keyboardController = keyboardController;
        this.mode = mode;
        this.matrix = matrix;
        this.layoutResult = layoutResult;
    }

    /** The handles shown. */
    public final SelectionMode getMode() {
        return this.mode;
    }

    /** The field's layout coordinates, or null before the field is placed. */
    public final layout.PointMatrix getMatrix() {
        return this.matrix;
    }

    /** The layout of the field's text, or null before the first layout. */
    public final PointClamper current() {
        return this.layoutResult;
    }
}
