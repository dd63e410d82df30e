package app.tasks;

/**
 * The core text field's state (foundation's LegacyTextFieldState, d0.k1_2) under the name the
 * copy's drawing, key and layout code give it, with the members that code reads: which handles
 * show, the field's layout coordinates (the matrix), the layout of its text and the keyboard
 * controller. The library's own text fields keep theirs; like d0.k1_2 this is the shape those
 * branches read.
 */
public abstract class SessionState extends d0.k1_2 {
    /** The keyboard controller, or null without one. */
    public i2.r2_2 keyboardController;

    /** The handles shown (foundation's HandleState). */
    public abstract d0.y0_2 getMode();

    /** The field's layout coordinates, or null before the field is placed. */
    public abstract layout.PointMatrix getMatrix();

    /** The layout of the field's text, or null before the first layout. */
    public abstract PointClamper current();
}
