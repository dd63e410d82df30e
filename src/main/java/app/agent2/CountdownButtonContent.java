/*
 * Draws the label inside a text button: while seconds is above zero it shows that count followed
 * by a fixed suffix, otherwise a different fixed text, passed with 12 through h5.d_2.m.
 */
package app.agent2;

public final class CountdownButtonContent implements t6.f_2 {
    public final long seconds;

    public CountdownButtonContent(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        u.g1_2 textButton = (u.g1_2) p1;
        w0.r_2 composer = (w0.r_2) p2;
        int changed = (Integer) p3;
        u6.j_2.f("$this$TextButton", textButton);
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            long seconds = this.seconds;
            String str;
            // Example: seconds 5 gives the text 5 followed by the suffix; 0 or a negative value
            // gives the other label.
            if (seconds > 0L) {
                str = seconds + "\u79d2\u540e\u91cd\u53d1";
            } else {
                str = "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            }
            s0.n9.b(str, null, 0L, h5.d_2.m(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
