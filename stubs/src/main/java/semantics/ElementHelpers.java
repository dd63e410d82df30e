package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;

/** SemanticsPropertiesKt under a second name. */
public final class ElementHelpers {
    /** $$delegatedProperties, the library's own, seen with the element type the code declares */
    public static final reflect.PropertyKey[] PROPERTIES = p2.v_2.delegated(reflect.PropertyKey.class);

    private ElementHelpers() {
    }

    /** contentDescription = value */
    public static void applyText(Element receiver, String value) {
        p2.v_2.b(receiver, value);
    }

    /** role = value */
    public static void setAlignment(Element receiver, int role) {
        p2.v_2.f(receiver, role);
    }

    /** text = value */
    public static void setLayout(Element receiver, Object text) {
        SemanticsPropertiesKt.setText(receiver, (AnnotatedString) w0.Real.of(text));
    }

    /** stateDescription = value */
    public static void setLabel(Element receiver, String value) {
        SemanticsPropertiesKt.setStateDescription(receiver, value);
    }

    /** liveRegion = mode */
    public static void setStyle(Element receiver, int mode) {
        p2.v_2.c(receiver, mode);
    }
}
