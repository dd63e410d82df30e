/*
 * Reads the library's default cursor thickness once, when the class initializes, and keeps it as a
 * constant.
 */
package app.tasks;

/** The width of a text field's cursor (in dp): the library's default cursor thickness. */
public final class DefaultSize {
    public static final float value = androidx.compose.foundation.text.TextFieldCursorKt.getDefaultCursorThickness();

    private DefaultSize() {
    }
}
