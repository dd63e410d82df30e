package s0;

import androidx.compose.material3.SheetValue;

/** material3 SheetValue under its minified name (an enum of the same constants; real() is the library value). */
public enum v6_2 implements w0.Real {
    Hidden, Expanded, PartiallyExpanded;

    @Override
    public Object real() {
        return SheetValue.valueOf(name());
    }

    /** The constant of a real or minified sheet value. */
    public static v6_2 of(Object value) {
        return value instanceof v6_2 ? (v6_2) value : valueOf(((Enum<?>) value).name());
    }
}
