package h5;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * kotlin.collections.SetsKt under its minified name, merged by the minifier with the getter of
 * the material icon Icons.Filled.Close (h) and TextFieldValue.getSelectedText (k).
 */
public final class f_2 {
    private f_2() {
    }

    /** Icons.Filled.Close */
    public static v1.e_2 h() {
        return new v1.e_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** getSelectedText(textFieldValue) */
    public static androidx.compose.ui.text.AnnotatedString k(Object textFieldValue) {
        return androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText(
                (androidx.compose.ui.text.input.TextFieldValue) w0.Real.of(textFieldValue));
    }

    /** minus(set, element) */
    public static Set r(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** plus(set, elements) */
    public static LinkedHashSet u(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** plus(set, element) */
    public static Set v(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(element) */
    public static Set x(Object element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg elements) */
    public static Set y(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
