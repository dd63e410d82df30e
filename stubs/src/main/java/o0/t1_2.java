package o0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

/** Foundation's TextSelectionColorsKt under its minified name: a is LocalTextSelectionColors, seen as s1_2. */
public final class t1_2 {
    public static final w0.r2_2 a = new w0.r2_2(TextSelectionColorsKt.getLocalTextSelectionColors(),
            new kotlin.jvm.functions.Function1<Object, Object>() {
                @Override
                public Object invoke(Object colors) {
                    return new s1_2((TextSelectionColors) colors);
                }
            });

    private t1_2() {
    }
}
