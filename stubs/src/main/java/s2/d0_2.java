package s2;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

/** androidx.compose.ui.text.SpanStyle under its minified name, over a real one; the fields are its properties. */
public class d0_2 implements w0.Real {
    public final SpanStyle real;
    /** textForegroundStyle */
    public final d3.o_2 a;
    /** fontSize */
    public final long b_4;
    /** fontWeight */
    public final w2.k_2 c;
    /** fontStyle */
    public final w2.i_2 d;
    /** fontSynthesis */
    public final w2.j_2 e;
    /** fontFamily */
    public final w2.p_2 f;
    /** fontFeatureSettings */
    public final String g;
    /** letterSpacing */
    public final long h;
    /** baselineShift */
    public final d3.a_2 i;
    /** textGeometricTransform */
    public final d3.p_2 j;
    /** background */
    public final long l;
    /** textDecoration */
    public final d3.l_2 m;
    /** shadow */
    public final p1.h0_2 n;
    /** drawStyle */
    public final r1.e_2 p;

    public d0_2(SpanStyle real) {
        this.real = real;
        this.a = new d3.o_2(real.getTextForegroundStyle$ui_text_release());
        this.b_4 = Texts.fontSize(real);
        this.c = real.getFontWeight() == null ? null : new w2.k_2(real.getFontWeight());
        Object fontStyle = Texts.fontStyle(real);
        this.d = fontStyle == null ? null : new w2.i_2((FontStyle) fontStyle);
        Object fontSynthesis = Texts.fontSynthesis(real);
        this.e = fontSynthesis == null ? null : new w2.j_2((FontSynthesis) fontSynthesis);
        this.f = real.getFontFamily() == null ? null : new w2.p_2(real.getFontFamily());
        this.g = real.getFontFeatureSettings();
        this.h = Texts.letterSpacing(real);
        Object baselineShift = Texts.baselineShift(real);
        this.i = baselineShift == null ? null : new d3.a_2(baselineShift);
        this.j = real.getTextGeometricTransform() == null ? null : new d3.p_2(real.getTextGeometricTransform());
        this.l = Texts.background(real);
        this.m = real.getTextDecoration() == null ? null : new d3.l_2(real.getTextDecoration());
        this.n = real.getShadow() == null ? null : new p1.h0_2(real.getShadow());
        this.p = real.getDrawStyle() == null ? null : r1.e_2.of(real.getDrawStyle());
    }

    /** SpanStyle(color, fontSize, ..., shadow) with its default mask. */
    public d0_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this(Texts.spanStyle(color, fontSize, (FontWeight) w0.Real.of(fontWeight), (FontStyle) w0.Real.of(fontStyle),
                (FontSynthesis) w0.Real.of(fontSynthesis), (FontFamily) w0.Real.of(fontFamily), fontFeatureSettings,
                letterSpacing, (BaselineShift) w0.Real.of(baselineShift),
                (TextGeometricTransform) w0.Real.of(textGeometricTransform), (LocaleList) w0.Real.of(localeList),
                background, (TextDecoration) w0.Real.of(textDecoration), (Shadow) w0.Real.of(shadow), mask));
    }

    @Override
    public Object real() {
        return real;
    }

    /** merge(other) */
    public d0_2 c(d0_2 other) {
        return new d0_2(real.merge(other == null ? null : other.real));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && real.equals(((d0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
