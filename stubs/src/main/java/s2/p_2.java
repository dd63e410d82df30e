package s2;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;

/** androidx.compose.ui.text.ParagraphInfo under its minified name: a paragraph, f top. */
public final class p_2 implements w0.Real {
    /**
     * Unlike ParagraphInfo's data-class equals, this stub compares wrappers by identity.
     */
    public final ParagraphInfo real;
    /** paragraph */
    public final a_2 a;
    /** top */
    public final float f;

    public p_2(ParagraphInfo real) {
        this.real = real;
        this.a = new a_2((AndroidParagraph) real.getParagraph());
        this.f = real.getTop();
    }

    @Override
    public Object real() {
        return real;
    }

    /** toLocalIndex(index) */
    public int d(int index) {
        return real.toLocalIndex(index);
    }
}
