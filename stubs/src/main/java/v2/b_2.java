package v2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.compose.ui.text.android.style.TypefaceSpan;

/**
 * The text library's android spans R8 merged under one minified name, tagged by kind: kind 1 is
 * TypefaceSpan(typeface), which this hands its paint to.
 */
public final class b_2 extends MetricAffectingSpan implements w0.Real {
    public final int kind;
    private final MetricAffectingSpan span;

    public b_2(int kind, Object value) {
        this.kind = kind;
        if (kind != 1) {
            throw new IllegalArgumentException("span kind " + kind);
        }
        this.span = new TypefaceSpan((Typeface) value);
    }

    @Override
    public Object real() {
        return span;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        span.updateDrawState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        span.updateMeasureState(paint);
    }
}
