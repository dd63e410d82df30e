package text;

import android.text.Spannable;

/**
 * The emoji processor's spannable (UnprecomputeTextOnModificationSpannable) under a second name:
 * a Spannable over the text it is given, which takes the spans the code sets on it.
 */
public final class SpannedText implements Spannable, w0.Real {
    public final Spannable real;

    public SpannedText(Spannable real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Spans go straight onto the given Spannable here, whereas emoji2's spannable first copies
        // PrecomputedText into a new SpannableString before its first span change.
        real.setSpan(w0.Real.of(what), start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        real.removeSpan(w0.Real.of(what));
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return real.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return real.getSpanStart(w0.Real.of(tag));
    }

    @Override
    public int getSpanEnd(Object tag) {
        return real.getSpanEnd(w0.Real.of(tag));
    }

    @Override
    public int getSpanFlags(Object tag) {
        return real.getSpanFlags(w0.Real.of(tag));
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return real.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return real.length();
    }

    @Override
    public char charAt(int index) {
        return real.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return real.subSequence(start, end);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
