package t0;

import androidx.compose.material3.internal.CalendarDate;

/** material3's calendar date under its minified name: d is its UTC time (ms). */
public final class v_2 implements w0.Real {
    public final CalendarDate real;
    public final long d;

    public v_2(CalendarDate real) {
        this.real = real;
        this.d = real.getUtcTimeMillis();
    }

    @Override
    public Object real() {
        return real;
    }
}
