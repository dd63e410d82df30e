package s2;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.android.TextLayout;

import java.lang.reflect.Field;

/** androidx.compose.ui.text.AndroidParagraph under its minified name: e its text, d its text layout. */
public final class a_2 implements w0.Real {
    public final AndroidParagraph real;
    /** charSequence */
    public final CharSequence e;
    /** layout */
    public final t2.j_2 d;

    public a_2(AndroidParagraph real) {
        this.real = real;
        this.e = real.getCharSequence$ui_text_release();
        this.d = new t2.j_2(layoutOf(real));
    }

    /** The paragraph's own TextLayout, which it keeps private. */
    private static TextLayout layoutOf(AndroidParagraph paragraph) {
        try {
            Field field = AndroidParagraph.class.getDeclaredField("layout");
            field.setAccessible(true);
            return (TextLayout) field.get(paragraph);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return real;
    }
}
