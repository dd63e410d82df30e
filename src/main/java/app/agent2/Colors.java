/*
 * Re-exports three inherited colour constants under role names: selected takes colorText,
 * unselected takes colorBorder and secondary takes colorError.
 */
package app.agent2;

/**
 * The app's colours under the name the list footers read them by (SelectionComponents'), and the
 * roles of a selectable row: the selected label and check (the brand green), an unselected label
 * (the dark text colour) and a row's secondary line (the grey).
 */
public abstract class Colors extends SelectionComponents {
    public static final long selectedColor = colorText;
    public static final long unselectedColor = colorBorder;
    public static final long secondaryColor = colorError;
}
