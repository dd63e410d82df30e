package o0;

/** Foundation's TextPreparedSelectionState under its minified name: a is the remembered horizontal position (cachedX), or null. */
public final class r1_2 {
    public Float a;
}
