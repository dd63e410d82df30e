package app.tasks;

/**
 * Which handles the app's copy of the core text field shows (foundation's HandleState): none,
 * the two selection handles, or the cursor handle.
 */
public enum SelectionMode {
    None,
    Selection,
    Cursor
}
