package t0;

import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import java.time.LocalDate;

/** material3's java.time calendar model under its minified name: e(date) is the month of a date. */
public class y_2 extends w_2 {
    public y_2(CalendarModel real) {
        super(real);
    }

    public Month e(LocalDate date) {
        return new Month(real.getMonth(date.getYear(), date.getMonthValue()));
    }

    /** A calendar month: e is its first day's UTC time (ms). */
    public static final class Month implements w0.Real {
        public final CalendarMonth real;
        public final long e;

        public Month(CalendarMonth real) {
            this.real = real;
            this.e = real.getStartUtcTimeMillis();
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
