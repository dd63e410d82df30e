/*
 * Composes one element whose modifier comes from the constant 18 and whose draw lambda is built
 * from the stored timestamp. The lambda is cached in the composer and rebuilt only when the
 * composer reports the timestamp as changed or nothing is cached yet.
 */
package app.agent2;

public final class LongValueContent implements t6.e_2 {
    public final long timestamp;

    public LongValueContent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int changed = (Integer) obj2;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i1.r_2 modifier = androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 18);
            long timestamp = this.timestamp;
            boolean changedValue = composer.e(timestamp);
            Object onDraw = composer.Q();
            if (changedValue || onDraw == w0.n_2.a) {
                onDraw = new d0.c_2(4, timestamp);
                composer.o0(onDraw);
            }
            w6.a_2.a(modifier, (t6.c_2) onDraw, composer, 6);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
