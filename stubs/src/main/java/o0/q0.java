package o0;

/** Foundation's selection magnifier constants under a minified name: a, the unspecified animation vector (NaN, NaN). */
public final class q0 {
    public static final m.m_2 a = new m.m_2(Float.NaN, Float.NaN);

    private q0() {
    }
}
